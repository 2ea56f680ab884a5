/*
 * Concrete binding for fragment_mine that copies MineViewModel data into the views. The
 * constructor resolves 13 views into an array, passes them to the superclass, clears the tags of
 * the bound views, then calls invalidateAll. Changes are recorded as bits in mDirtyFlags:
 * setViewModel and the change callbacks of the model's balance, avater and name fields set bits.
 * executeBindings later takes the bits and clears them, then writes text into ivAvater, tvName and
 * tvWalletMoney and attaches click commands to six TextViews. updateRegistration keeps listeners
 * attached to whichever fields the current model holds.
 */
package com.brataren.oneapps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.MineViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps ids of views that have no expressions to their slots 9 to 12 in the bindings array;
    // slots 0 to 8 hold the root and the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view4, 9);
    sViewsWithIds.put(R.id.tpl_title, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.iv_renzheng, 12);
  }

  /**
   * Starts with every bit set. Bits: 0x1 balance, 0x2 avater, 0x4 name, 0x8 view model, 0x10 full
   * refresh. Every access holds the lock on this.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the bindings array size, indexes 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 matches the three observed field slots 0, 1 and 2 that onFieldChange dispatches on.
    super(bindingComponent, root, 3
        , (TextView) bindings[1]
        , (ImageView) bindings[12]
        , (TitlePanelLayout) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[11]
        , (View) bindings[9]
        );
    this.ivAvater.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAbout.setTag(null);
    this.tvLogout.setTag(null);
    this.tvName.setTag(null);
    this.tvPayment.setTag(null);
    this.tvSetting.setTag(null);
    this.tvWallet.setTag(null);
    this.tvWalletMoney.setTag(null);
    // Ties this binding to the root view, so a later lookup from that view finds it.
    setRootTag(root);
    // Forces the first pass to set every view, even while the view model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: 0x10 is in every mask that executeBindings tests (0x1f,
        // 0x18, 0x19, 0x1a, 0x1c), so 0x10 & 0x19 = 0x10 runs each branch.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left over means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the "viewModel" variable
    if (1 == variableId) {
      // A value that is not a MineViewModel throws ClassCastException here.
      setViewModel((MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes the commands and all
      // three fields.
      mDirtyFlags |= 0x8L;
    }
    // Property id 1 tells observers of this binding that the viewModel property changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 balance, 1 avater, 2 name; any
    // other id triggers nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelAvater((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBalance(ObservableField<String> ViewModelBalance, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableField reports, marks the field dirty;
    // returning true asks the base class to rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvater(ObservableField<String> ViewModelAvater, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a change arriving while views are written sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelAvaterGet = null;
    String viewModelBalanceGet = null;
    MineViewModel viewModel = mViewModel;
    BindingCommand viewModelPayMentRecordClick = null;
    BindingCommand viewModelOnLogoutClick = null;
    BindingCommand viewModelOnSettingClick = null;
    BindingCommand viewModelOnWalletClick = null;
    BindingCommand viewModelOnAboutClick = null;
    String viewModelNameGet = null;
    BindingCommand viewModelOnLoginClick = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model every command stays null and is passed to ViewAdapter as null.
                if (viewModel != null) {
                    viewModelPayMentRecordClick = viewModel.payMentRecordClick;
                    viewModelOnLogoutClick = viewModel.onLogoutClick;
                    viewModelOnSettingClick = viewModel.onSettingClick;
                    viewModelOnWalletClick = viewModel.onWalletClick;
                    viewModelOnAboutClick = viewModel.onAboutClick;
                    viewModelOnLoginClick = viewModel.onLoginClick;
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelBalance = null;
            if (viewModel != null) {
                viewModelBalance = viewModel.balance;
            }
            // Runs even when the model or field is null, so a listener left on a previous model's
            // field is replaced. Example: a balance change sets only 0x1; 0x1 & 0x19 is nonzero
            // but 0x1 & 0x18 is zero, so only balance is re-read.
            updateRegistration(0, viewModelBalance);
            if (viewModelBalance != null) {
                viewModelBalanceGet = viewModelBalance.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelAvater = null;
            if (viewModel != null) {
                viewModelAvater = viewModel.avater;
            }
            updateRegistration(1, viewModelAvater);
            if (viewModelAvater != null) {
                viewModelAvaterGet = viewModelAvater.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            updateRegistration(2, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
    }
    // Each view is written only when its field's bit, the model bit or the refresh bit is set.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.ivAvater, viewModelAvaterGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        ViewAdapter.onClickCommand(this.tvAbout, viewModelOnAboutClick, false);
        ViewAdapter.onClickCommand(this.tvLogout, viewModelOnLogoutClick, false);
        // tvName takes the login command here and its text from the name field below.
        ViewAdapter.onClickCommand(this.tvName, viewModelOnLoginClick, false);
        ViewAdapter.onClickCommand(this.tvPayment, viewModelPayMentRecordClick, false);
        ViewAdapter.onClickCommand(this.tvSetting, viewModelOnSettingClick, false);
        ViewAdapter.onClickCommand(this.tvWallet, viewModelOnWalletClick, false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.tvWalletMoney, viewModelBalanceGet);
    }
  }
}
