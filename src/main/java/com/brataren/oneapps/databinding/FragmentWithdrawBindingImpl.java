/*
 * Binds the withdraw form layout to a WithDrawViewModel in both directions. Five
 * ObservableField<String> values (bankName, accountName, amount, bankAddress, bankAccount) are
 * written into five EditTexts, and text typed into those EditTexts is copied back into the same
 * fields by five inverse binding listeners. Every change only sets bits in mDirtyFlags
 * (invalidateAll, setViewModel and the onChange* handlers do this), and executeBindings later
 * takes and clears those bits under the object lock, re-reading only the fields whose bits are
 * set. The constructor must end with invalidateAll, because the text watchers that feed the
 * inverse listeners are installed only when bit 0x40 is set.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id instead of by layout tag; each id
        // maps to its slot in the bindings array, giving tpl_title slot 8, linearlayout slot 9 and
        // tv_balance slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tpl_title, 8);
        sViewsWithIds.put(R.id.linearlayout, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private android.databinding.InverseBindingListener edtAccountnameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs whenever edtAccountname's text changes, through the watcher that executeBindings
        // installs on the 0x40 pass. It reads the current text and stores it into
        // viewModel.accountName, and silently drops the text if there is no view model or its
        // accountName field is null. The set notifies the field's observers, so
        // onChangeViewModelAccountName marks bit 0x2 and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName.get()
            //         is viewModel.accountName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccountname);
            // localize variables for thread safety
            // viewModel.accountName
            android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
            // viewModel
            com.brataren.oneapps.ui.mine.vm.WithDrawViewModel viewModel = mViewModel;
            // viewModel.accountName != null
            boolean viewModelAccountNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountName = viewModel.accountName;

                viewModelAccountNameJavaLangObjectNull = (viewModelAccountName) != (null);
                if (viewModelAccountNameJavaLangObjectNull) {




                    // Writing here updates the model without going through executeBindings, so the
                    // model always holds what the user typed even before the next rebind.
                    viewModelAccountName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as the accountName listener, for edtAddress into viewModel.bankAddress;
        // when it changes the field, bit 0x8 is marked.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAddress.get()
            //         is viewModel.bankAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // viewModel.bankAddress != null
            boolean viewModelBankAddressJavaLangObjectNull = false;
            // viewModel.bankAddress
            android.databinding.ObservableField<java.lang.String> viewModelBankAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brataren.oneapps.ui.mine.vm.WithDrawViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAddress = viewModel.bankAddress;

                viewModelBankAddressJavaLangObjectNull = (viewModelBankAddress) != (null);
                if (viewModelBankAddressJavaLangObjectNull) {




                    viewModelBankAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edtAmountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for edtAmount into viewModel.amount; the value stays the raw text, with
        // no number parsing, so any string the EditText holds reaches the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
            // viewModel
            com.brataren.oneapps.ui.mine.vm.WithDrawViewModel viewModel = mViewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.amount;

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edtBankNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for edtBankName into viewModel.bankName, which marks bit 0x1 through
        // onChangeViewModelBankName.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.get()
            //         is viewModel.bankName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtBankName);
            // localize variables for thread safety
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel.bankName
            android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brataren.oneapps.ui.mine.vm.WithDrawViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    viewModelBankName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edtBankaccountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for edtBankaccount into viewModel.bankAccount, which marks bit 0x10
        // through onChangeViewModelBankAccount.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.get()
            //         is viewModel.bankAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtBankaccount);
            // localize variables for thread safety
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount
            android.databinding.ObservableField<java.lang.String> viewModelBankAccount = null;
            // viewModel
            com.brataren.oneapps.ui.mine.vm.WithDrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.bankAccount;

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {




                    viewModelBankAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated hierarchy and fills an 11-slot array: slots 0 to 7 come from
     * views tagged for binding, slots 8 to 10 from the id table in sViewsWithIds.
     */
    public FragmentWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can watch, matching registration ids 0
        // to 4 used in executeBindings and onFieldChange; the casts pick each view out of its
        // fixed slot.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views, so later code sees the views
        // without those lookup tags.
        this.btTransfer.setTag(null);
        this.edtAccountname.setTag(null);
        this.edtAddress.setTag(null);
        this.edtAmount.setTag(null);
        this.edtBankName.setTag(null);
        this.edtBankaccount.setTag(null);
        this.linearlayout2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same root returns
        // this object.
        setRootTag(root);
        // Schedules the first full pass, which fills the EditTexts and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x40 is contained in every mask tested in
                // executeBindings (0x40, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so this one bit
                // already forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this layout has no included
            // bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Callers passing an id other than 1 get false back, telling them this layout has no such
        // variable and nothing was stored.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.WithDrawViewModel viewModel) {
        // Bit 0x20 matches every mask except the 0x40-only watcher block, so the next pass
        // re-reads all five fields and both commands from the new model and moves the field
        // registrations to it. notifyPropertyChanged(1) tells anyone observing this binding that
        // its viewModel changed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration: 0 bankName, 1
        // accountName, 2 amount, 3 bankAddress, 4 bankAccount. A true result tells the base class
        // to request a rebind; an unknown id returns false and causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBankAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBankAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankName(android.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other
        // property id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only the accountName blocks of executeBindings test besides the full
     * passes.
     */
    private boolean onChangeViewModelAccountName(android.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, read by the amount blocks of executeBindings.
     */
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, read by the bankAddress blocks of executeBindings.
     */
    private boolean onChangeViewModelBankAddress(android.databinding.ObservableField<java.lang.String> ViewModelBankAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, read by the bankAccount blocks of executeBindings.
     */
    private boolean onChangeViewModelBankAccount(android.databinding.ObservableField<java.lang.String> ViewModelBankAccount, int fieldId) {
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
        // The bits are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits and is applied by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankNameGet = null;
        com.brataren.oneapps.ui.mine.vm.WithDrawViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelAccountNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelBankAccount = null;
        java.lang.String viewModelAmountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWithdrawClick = null;
        java.lang.String viewModelBankAddressGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelTextChange = null;
        java.lang.String viewModelBankAccountGet = null;

        // The commands are plain fields, not observables, so they are re-read only when the view
        // model is replaced (0x20) or everything is invalidated (0x40).
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textChange
                    viewModelTextChange = viewModel.textChange;
                    // read viewModel.withdrawClick
                    viewModelWithdrawClick = viewModel.withdrawClick;
                }
        }
        // Example: bankName.set("X") makes onChangeViewModelBankName set 0x1, so dirtyFlags is
        // 0x1; 0x1 & 0x61 is non-zero, so this block and the edtBankName setText at the end run,
        // while every other block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.bankName;
                }
                // Runs even when the field is null: registering null drops the listener on a
                // previous model's field, and registering a new field attaches the listener that
                // routes its changes to onFieldChange with id 0.
                updateRegistration(0, viewModelBankName);


                if (viewModelBankName != null) {
                    // read viewModel.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
        }
        // Same pattern as bankName for accountName, registered under id 1 and driven by bit 0x2.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.accountName;
                }
                updateRegistration(1, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.get()
                    viewModelAccountNameGet = viewModelAccountName.get();
                }
        }
        // Same pattern for amount, registered under id 2 and driven by bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(2, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        // Same pattern for bankAddress, registered under id 3 and driven by bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bankAddress
                    viewModelBankAddress = viewModel.bankAddress;
                }
                updateRegistration(3, viewModelBankAddress);


                if (viewModelBankAddress != null) {
                    // read viewModel.bankAddress.get()
                    viewModelBankAddressGet = viewModelBankAddress.get();
                }
        }
        // Same pattern for bankAccount, registered under id 4 and driven by bit 0x10.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bankAccount
                    viewModelBankAccount = viewModel.bankAccount;
                }
                updateRegistration(4, viewModelBankAccount);


                if (viewModelBankAccount != null) {
                    // read viewModel.bankAccount.get()
                    viewModelBankAccountGet = viewModelBankAccount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The withdraw command goes to btTransfer, and the single textChange command is
            // attached to edtAccountname, edtAddress and edtBankName; both may be null when there
            // is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btTransfer, viewModelWithdrawClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtAccountname, viewModelTextChange);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtAddress, viewModelTextChange);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edtBankName, viewModelTextChange);
        }
        // When the model or its field is null the local stays null and that null is what reaches
        // the EditText.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccountname, viewModelAccountNameGet);
        }
        // Only the 0x40 pass installs the watchers, which in practice means the constructor's
        // invalidateAll, since setViewModel sets only 0x20. The listeners read mViewModel each
        // time they fire, so they follow a later model swap without being reinstalled.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccountname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountnameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBankNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankaccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBankaccountandroidTextAttrChanged);
        }
        // Each setText block uses the same mask as the block that read its value, so a field's
        // text is written only when that value was read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewModelBankAddressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankName, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankaccount, viewModelBankAccountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankName
        flag 1 (0x2L): viewModel.accountName
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.bankAddress
        flag 4 (0x10L): viewModel.bankAccount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
