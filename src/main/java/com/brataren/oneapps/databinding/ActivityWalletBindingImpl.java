/*
 * Keeps the wallet screen's views in step with WalletViewModel. setViewModel stores the model,
 * sets the model flag and requests a rebind. The balance and renzheng ObservableFields are
 * registered in slots 0 and 1, so their changes arrive through onFieldChange and set flags 0x1 and
 * 0x2. executeBindings copies and clears mDirtyFlags, reads only the parts whose flags are set,
 * re-registers the observables, then pushes text, a drawable and click commands to views 1 to 6.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

/**
 * Binds the wallet balance, the verification badge and the four rows (withdraw, transfer,
 * payment records, change pay password) to WalletViewModel.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tpl_title is the only view found by id; views 1 to 6 are found through their binding
        // tags and fill the lower slots.
        sViewsWithIds.put(R.id.tpl_title, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ActivityWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root at 0, the six bound views at 1 to 6 and the title panel at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the registration slots used in executeBindings: 0 for balance and
        // 1 for renzheng.
        super(bindingComponent, root, 2
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag and sits in all three masks (0xc, 0xd and 0xe), so the
                // next pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.WalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 marks the model itself; like 0x8 it is in every mask, so swapping the model
            // refreshes the text, the image and the clicks.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 1, the viewModel variable, before the rebind is queued.
        notifyPropertyChanged(1);
        // The rebind runs later, not inside this call, so several setters in a row cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls, 0 for balance and 1 for renzheng; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRenzheng((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        // fieldId 0 is what ObservableField.set reports; other ids return false, so the base
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the balance bit is set, so the next pass updates the text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRenzheng(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRenzheng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the renzheng bit is set, so only the image is reset on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.brataren.oneapps.ui.mine.vm.WalletViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        java.lang.String viewModelBalanceGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelRenzheng = null;
        android.graphics.drawable.Drawable viewModelRenzhengGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTransferClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPayMentRecordClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePwdClick = null;

        // 0xc is the model flag (0x4) or the catch-all (0x8), so the four commands are re-read
        // only when the model was set or everything was invalidated, not when only balance or
        // renzheng changed.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null model the commands stay null, and null is what each click adapter
                // receives.
                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick;
                    // read viewModel.onTransferClick
                    viewModelOnTransferClick = viewModel.onTransferClick;
                    // read viewModel.payMentRecordClick
                    viewModelPayMentRecordClick = viewModel.payMentRecordClick;
                    // read viewModel.changePwdClick
                    viewModelChangePwdClick = viewModel.changePwdClick;
                }
        }
        // 0xd covers a balance change, the model and the catch-all. For example, balance.set
        // raises only 0x1; 0x1 & 0xd = 0x1 runs this block, while 0x1 & 0xc = 0 skips the command
        // block.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                // Slot 0 now listens to the current balance field and drops any listener on an
                // earlier one; a null field leaves the slot empty.
                updateRegistration(0, viewModelBalance);


                // A null field or a null model leaves the text value null, and that null is still
                // passed to setText.
                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
        // 0xe covers a renzheng change, the model and the catch-all; a lone 0x2 change hits this
        // mask but misses 0xd and 0xc.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.renzheng
                    viewModelRenzheng = viewModel.renzheng;
                }
                // Slot 1 follows renzheng the same way slot 0 follows balance.
                updateRegistration(1, viewModelRenzheng);


                if (viewModelRenzheng != null) {
                    // read viewModel.renzheng.get()
                    viewModelRenzhengGet = viewModelRenzheng.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // This write uses the same 0xd mask as the read, so the value set here is always the
            // one just read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null drawable, from a null model or field, clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelRenzhengGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Views 3 to 6 each get one command, in the order onClick, onTransferClick,
            // payMentRecordClick, changePwdClick; reordering these lines swaps which view runs
            // which command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnTransferClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelPayMentRecordClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelChangePwdClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.renzheng
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
