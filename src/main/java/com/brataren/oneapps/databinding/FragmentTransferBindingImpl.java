/*
 * Keeps a transfer screen in step with the TransferViewModel held in mViewModel. Payee name, phone
 * and own balance flow one way into three text views, the amount flows both ways with edtBalance,
 * and the transfer button gets the view model's click command. setViewModel, invalidateAll and the
 * per-field change callbacks record changes as bits in mDirtyFlags. executeBindings later takes
 * and clears those bits and redraws only the views whose bits were raised. The text-change
 * listener writes edited text back into transferBalance, which raises that field's bit again for
 * the next pass.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

/**
 * Binds the transfer form to TransferViewModel: payee name and phone, own balance, the
 * amount (two-way) and the transfer button.
 */
public class FragmentTransferBindingImpl extends FragmentTransferBinding {

    /**
     * No included layouts here, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: title panel to slot 6 and the two linear
        // layouts to slots 7 and 8. The slots before them are for the views the layout tags for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tpl_title, 6);
        sViewsWithIds.put(R.id.linearlayout, 7);
        sViewsWithIds.put(R.id.linearlayout2, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.name and is redrawn when bit 0x8, the view-model bit or the full-pass bit is
     * set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows viewModel.phone and is redrawn on bit 0x2, the view-model bit or the full-pass bit.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows viewModel.balance and is redrawn on bit 0x1, the view-model bit or the full-pass bit.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtBalanceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each edit of edtBalance once executeBindings has attached it, and copies the
        // current text as a String into viewModel.transferBalance. If the view model or that field
        // is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.transferBalance.get()
            //         is viewModel.transferBalance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtBalance);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.mine.vm.TransferViewModel viewModel = mViewModel;
            // viewModel.transferBalance
            android.databinding.ObservableField<java.lang.String> viewModelTransferBalance = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.transferBalance != null
            boolean viewModelTransferBalanceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTransferBalance = viewModel.transferBalance;

                viewModelTransferBalanceJavaLangObjectNull = (viewModelTransferBalance) != (null);
                if (viewModelTransferBalanceJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelTransferBalance, which raises bit
                    // 0x4, so the next pass writes this same text back into edtBalance.
                    viewModelTransferBalance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills nine slots: slots 0 to 5 come from the
     * layout's binding tags, and slots 6 to 8 come through sViewsWithIds.
     */
    public FragmentTransferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks, matching local ids 0 to 3
        // in updateRegistration and onFieldChange. Slot 5 is the button and slot 4 the amount
        // field.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[6]
            );
        // Clearing the tags removes the markers the layout used to locate these views.
        this.btTransfer.setTag(null);
        this.edtBalance.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on that root can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so one full pass reads every
                // field. It is also the only bit that attaches the text watcher. Plain assignment
                // is enough because this bit already covers every other pending bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any raised bit until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.TransferViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new view model, or null, refreshes every view
            // and moves each registration to the new object's fields. The watcher is not attached
            // again, because only 0x20 does that.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the bindable viewModel property, id 1, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 balance, 1 phone, 2
        // transferBalance, 3 name. Returning true asks for another binding pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTransferBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        // ObservableField.set reports field id 0 for a whole-value change. Other ids are ignored
        // and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferBalance(android.databinding.ObservableField<java.lang.String> ViewModelTransferBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set raises a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brataren.oneapps.ui.mine.vm.TransferViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        java.lang.String viewModelBalanceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTransferBalance = null;
        java.lang.String viewModelTransferBalanceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTransferClick = null;

        // Example: after a phone change only 0x2 is set. 0x2 & 0x32 is nonzero, while 0x2 masked
        // with 0x30, 0x31, 0x34 and 0x38 gives zero, so only the phone row is read and redrawn.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transferClick
                    viewModelTransferClick = viewModel.transferClick;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                // Registers for changes on balance under local id 0 even when it is null, which
                // replaces or removes any earlier registration under that id.
                updateRegistration(0, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transferBalance
                    viewModelTransferBalance = viewModel.transferBalance;
                }
                updateRegistration(2, viewModelTransferBalance);


                if (viewModelTransferBalance != null) {
                    // read viewModel.transferBalance.get()
                    viewModelTransferBalanceGet = viewModelTransferBalance.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // All writes come after all reads. A null view model or field leaves the value null,
            // and that null is what the text view receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBalance, viewModelTransferBalanceGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attaches only the after-change callback that carries edits back; the before- and
            // on-change callbacks stay null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBalance, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBalanceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Binds the click command on a full pass or after a new view model; with a null view
            // model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btTransfer, viewModelTransferClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.transferBalance
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
