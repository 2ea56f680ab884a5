/*
 * Feeds five ObservableField strings of a ConfirmMonthlyFeeViewModel into five TextViews, and its
 * nowPayClick command into the commit button, in one direction only. A 64-bit dirty mask links the
 * parts. onFieldChange sets one bit per changed field, while setViewModel and invalidateAll set
 * bits 0x20 and 0x40. Each of them then asks for a rebind, and executeBindings takes the mask,
 * refetches the fields whose bits are set and writes them to their views. The mask is read and
 * written under a lock on this, since change callbacks may arrive while a binding pass runs.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

/**
 * Shows the bill of ConfirmMonthlyFeeViewModel and binds the pay button to nowPayClick.
 * Slot 1 (linearlayout) is tagged but not bound.
 */
public class FragmentConfirmMonthlyfeeBindingImpl extends FragmentConfirmMonthlyfeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view4 and tplTitle have ids but no expressions, so mapBindings places them by id at
        // slots 8 and 9.
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.tpl_title, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mboundView2 to mboundView6 show billNo, fuwushang, account, accountName and amount in that
     * order, as written at the end of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentConfirmMonthlyfeeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 slots: 0 to 7 from binding tags, and 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmMonthlyfeeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the commit button; the 5 is the number of observable slots, ids 0 to 4, that
        // updateRegistration uses.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Binding tags are cleared once each view is held, since only mapBindings needs them.
        this.btCommit.setTag(null);
        this.linearlayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts the first bind, which fills every text and the click binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask in executeBindings (0x40 & 0x61 is 0x40, and so on),
                // so it alone rebinds everything and needs no OR.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is known; other ids return false and change nothing.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.ConfirmMonthlyFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.ConfirmMonthlyFeeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 sits in every mask, so a new view model refetches all five fields, moves
            // all five listener slots and rebinds the click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the slot given to updateRegistration for that field; a false
        // result, as for an unknown slot, requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBillNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFuwushang((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        // Only field id 0, the whole-value notice that ObservableField.set sends, marks bit 0x1;
        // the other handlers below apply the same rule to bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillNo(android.databinding.ObservableField<java.lang.String> ViewModelBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuwushang(android.databinding.ObservableField<java.lang.String> ViewModelFuwushang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(android.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under one lock, so a field set during this pass marks
            // a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brataren.oneapps.ui.main.vm.ConfirmMonthlyFeeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillNo = null;
        java.lang.String viewModelBillNoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFuwushang = null;
        java.lang.String viewModelFuwushangGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        java.lang.String viewModelAccountNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNowPayClick = null;

        // The command is refetched only on 0x20 or 0x40, because no field bit is in 0x60.
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nowPayClick
                    viewModelNowPayClick = viewModel.nowPayClick;
                }
        }
        // A block runs when its field bit, 0x20 or 0x40 is set. Example: a set on billNo leaves
        // flags 0x2; 0x2 & 0x62 is nonzero and the other masks give 0, so only billNo is refetched
        // and only mboundView2 is written.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                // Moves the slot 0 listener onto the current amount field, or removes it when the
                // view model or field is null, so sets on a replaced field stop marking this
                // binding.
                updateRegistration(0, viewModelAmount);


                // A null view model or field leaves the value null, and setText then empties the
                // view unless it is already empty.
                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.billNo
                    viewModelBillNo = viewModel.billNo;
                }
                updateRegistration(1, viewModelBillNo);


                if (viewModelBillNo != null) {
                    // read viewModel.billNo.get()
                    viewModelBillNoGet = viewModelBillNo.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fuwushang
                    viewModelFuwushang = viewModel.fuwushang;
                }
                updateRegistration(2, viewModelFuwushang);


                if (viewModelFuwushang != null) {
                    // read viewModel.fuwushang.get()
                    viewModelFuwushangGet = viewModelFuwushang.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.accountName;
                }
                updateRegistration(3, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.get()
                    viewModelAccountNameGet = viewModelAccountName.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                updateRegistration(4, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Each write uses the same mask as the read of its value, so a view is written only
            // when its value was fetched in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBillNoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFuwushangGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCommit, viewModelNowPayClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel.billNo
        flag 2 (0x4L): viewModel.fuwushang
        flag 3 (0x8L): viewModel.accountName
        flag 4 (0x10L): viewModel.account
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
