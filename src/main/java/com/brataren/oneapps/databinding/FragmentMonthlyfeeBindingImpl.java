/*
 * Binds the monthly-fee form to a MonthlyFeeViewModel in both directions. Six
 * ObservableField<String> values (phone, logoUrl, amounthint, companyCode, account, amount) flow
 * into the views, and text typed into the account, amount and phone EditTexts flows back through
 * three InverseBindingListeners. Each observed field change goes through onFieldChange, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views whose mask overlaps them. setViewModel and invalidateAll
 * set the two high bits, which make every field be re-read, and only invalidateAll reattaches the
 * text watchers.
 */
package com.brataren.oneapps.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.MonthlyFeeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMonthlyfeeBindingImpl extends FragmentMonthlyfeeBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array:
     * slots 8, 9 and 10 are cast in the constructor to view4, tplTitle and nnviName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.tpl_title, 9);
        sViewsWithIds.put(R.id.nnviName, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Receives viewModel.logoUrl through setImageUri; mboundView3 below shows
     * viewModel.companyCode as text.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // Inverse Binding Event Handlers
    private InverseBindingListener edtAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to ViewModel.account
            String text = TextViewBindingAdapter.getTextString(edtAccount);
            // mViewModel is read when the callback fires, so edits go to whichever view model is
            // current; with no view model or a null field the typed text is dropped.
            MonthlyFeeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    // Setting the field notifies its callback, which runs
                    // onChangeViewModelAccount, marks bit 0x10 and schedules a rebind that passes
                    // the value back to edtAccount through TextViewBindingAdapter.setText.
                    viewModelAccount.set(text);
                }
            }
        }
    };
    /**
     * Same round trip as the account listener, for edtAmount; the write marks bit 0x20.
     */
    private InverseBindingListener edtAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to ViewModel.amount
            String text = TextViewBindingAdapter.getTextString(edtAmount);
            MonthlyFeeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAmount = viewModel.amount;
                if (viewModelAmount != null) {
                    viewModelAmount.set(text);
                }
            }
        }
    };
    /**
     * Same round trip for edtPhone; the write marks bit 0x1.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to ViewModel.phone
            String text = TextViewBindingAdapter.getTextString(edtPhone);
            MonthlyFeeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-slot array: tagged bound views in slots 0 to
     * 7, and the id-mapped views from sViewsWithIds in slots 8 to 10.
     */
    public FragmentMonthlyfeeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyfeeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, matching the updateRegistration ids 0
        // to 5 used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btNext.setTag(null);
        this.edtAccount.setTag(null);
        this.edtAmount.setTag(null);
        this.edtPhone.setTag(null);
        this.linearlayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so it can be looked up from the root later.
        setRootTag(root);
        // Sets bit 0x80, which is part of every mask in executeBindings, so the first pass fills
        // every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because setViewModel and the onChange callbacks also write mDirtyFlags.
        synchronized(this) {
                // Assigns instead of ORing: 0x80 alone already matches every mask, so no other bit
                // needs to be kept.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set; only executeBindings clears the flags.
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
        // Variable id 1 is the only one accepted, and the same id is passed to
        // notifyPropertyChanged in setViewModel; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.MonthlyFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.MonthlyFeeViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind it schedules reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read mask, so the next pass re-reads all six fields and
            // OnClick and moves each listener slot onto the new model's fields; the watchers, tied
            // to 0x80 alone, stay as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; unknown slots return false
        // and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmounthint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0, the id ObservableField sends when its value is set, marks the bit;
        // returning true tells the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 falls within mask 0xc2, which refreshes only the image in mboundView2.
     */
    private boolean onChangeViewModelLogoUrl(android.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 falls within mask 0xc4, which refreshes only the hint of edtAmount.
     */
    private boolean onChangeViewModelAmounthint(android.databinding.ObservableField<java.lang.String> ViewModelAmounthint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 falls within mask 0xc8, which refreshes only mboundView3's text.
     */
    private boolean onChangeViewModelCompanyCode(android.databinding.ObservableField<java.lang.String> ViewModelCompanyCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is also set when the user types into edtAccount, because the inverse listener
     * writes to this field.
     */
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 falls within mask 0xe0, which rewrites edtAmount's text.
     */
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelLogoUrlGet = null;
        java.lang.String viewModelAmounthintGet = null;
        // A null view model leaves every field and value below null, so the views are set to null
        // text, image and command.
        com.brataren.oneapps.ui.main.vm.MonthlyFeeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        BindingCommand viewModelOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmounthint = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompanyCode = null;
        java.lang.String viewModelCompanyCodeGet = null;
        java.lang.String viewModelAccountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;

        // 0xff covers all eight bits, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the phone bit 0x1 plus the view-model bit 0x40 and the full-invalidate bit
            // 0x80. For example, with dirtyFlags 0x10 after typing an account, 0x10 & 0xc1 is 0 so
            // phone is skipped, while 0x10 & 0xd0 is 0x10 so only account is read and edtAccount
            // is updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Moves listener slot 0 to the current phone field, or removes it when the field
                // is null, so the previous model's field no longer triggers this binding.
                updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read ViewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.logoUrl
                    viewModelLogoUrl = viewModel.logoUrl;
                }
                updateRegistration(1, viewModelLogoUrl);

                if (viewModelLogoUrl != null) {
                    // read ViewModel.logoUrl.get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.amounthint
                    viewModelAmounthint = viewModel.amounthint;
                }
                updateRegistration(2, viewModelAmounthint);

                if (viewModelAmounthint != null) {
                    // read ViewModel.amounthint.get()
                    viewModelAmounthintGet = viewModelAmounthint.get();
                }
            }
            // OnClick is a plain field with no observable slot, so only a new view model or a full
            // invalidate (0xc0) re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.OnClick
                    viewModelOnClick = viewModel.OnClick;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.companyCode
                    viewModelCompanyCode = viewModel.companyCode;
                }
                updateRegistration(3, viewModelCompanyCode);

                if (viewModelCompanyCode != null) {
                    // read ViewModel.companyCode.get()
                    viewModelCompanyCodeGet = viewModelCompanyCode.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.account
                    viewModelAccount = viewModel.account;
                }
                updateRegistration(4, viewModelAccount);

                if (viewModelAccount != null) {
                    // read ViewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(5, viewModelAmount);

                if (viewModelAmount != null) {
                    // read ViewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
        }
        // Uses the same 0xc0 mask as the OnClick read, so btNext always gets the command that was
        // just read.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.btNext, viewModelOnClick, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountGet);
        }
        // Only invalidateAll sets 0x80, so the watchers are attached at construction and on each
        // invalidateAll but not on setViewModel; they still follow a new model because the
        // listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The hint is set directly on the view, only when amounthint or one of the high bits
            // changed.
            this.edtAmount.setHint(viewModelAmounthintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With dirtyFlags 0x20 from typing an amount, only this setText runs among the text
            // updates.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs only for 0xc2, so a change to logoUrl reloads the image without touching the
            // other views.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelLogoUrlGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.logoUrl
        flag 2 (0x4L): viewModel.amounthint
        flag 3 (0x8L): viewModel.companyCode
        flag 4 (0x10L): viewModel.account
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
