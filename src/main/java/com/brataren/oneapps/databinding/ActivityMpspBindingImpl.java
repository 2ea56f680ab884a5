/*
 * Two-way binding for activity_mpsp between an MPSPViewModel and the views. logoUrl feeds an
 * image, companyCode feeds a text view, account feeds an edit text in both directions, and OnClick
 * feeds the commit button. Each of the three observable fields has a registration slot and a dirty
 * bit: 0x1 logo, 0x2 company code, 0x4 account, plus 0x8 for a new view model and 0x10 for
 * invalidateAll. A change sets a bit and requests a rebind, and executeBindings then updates only
 * the views whose masks match the bits it drains.
 */
package com.brataren.oneapps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brataren.oneapps.R;

public class ActivityMpspBindingImpl extends ActivityMpspBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views with ids take slots 6 and 7. Slots 0 to 5 belong to views located by their
        // binding tags instead.
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.tpl_title, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.main.vm.MPSPViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // If either the view model or its account field is null, the typed text is simply
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountJavaLangObjectNull = (viewModel.account) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModel.account.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivityMpspBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five tagged views and two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMpspBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching registration ids 0 to 2 used in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on the captured views so they no longer carry layout markers.
        this.btCommit.setTag(null);
        this.linearlayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that re-installs the text watcher, and it also matches
                // every other mask, so a pass after this rebinds everything.
                mDirtyFlags = 0x10L;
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
        // variable id 1 is the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.MPSPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.MPSPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches the masks for logo, company code, account and the click command, but not
            // the watcher-only block.
            mDirtyFlags |= 0x8L;
        }
        // Id 1 is the viewModel property, as setVariable's comment states, so observers of the
        // Bindable property are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case corresponds to the slot passed to updateRegistration; returning true means a
        // dirty bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(android.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        // A fieldId of 0 means the whole observable changed. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyCode(android.databinding.ObservableField<java.lang.String> ViewModelCompanyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanyCodeGet = null;
        java.lang.String viewModelLogoUrlGet = null;
        java.lang.String viewModelAccountGet = null;
        // The field is copied once, so every read in this pass sees the same view model even if
        // setViewModel runs at the same time.
        com.brataren.oneapps.ui.main.vm.MPSPViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompanyCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;

        // Example: a logo change leaves dirtyFlags at 0x1. Since 0x1 & 0x19 is nonzero this block
        // runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the company code and account are left
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel.logoUrl
                viewModelLogoUrl = (viewModel != null) ? viewModel.logoUrl : null;
                // Registers a listener on the current logoUrl and unhooks any previous observable
                // in slot 0. A null value just clears the slot.
                updateRegistration(0, viewModelLogoUrl);


                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
        }
        // OnClick is a plain field, not an observable, so only a new view model or invalidateAll
        // causes it to be reread.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.OnClick
                    viewModelOnClick = viewModel.OnClick;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                // read viewModel.companyCode
                viewModelCompanyCode = (viewModel != null) ? viewModel.companyCode : null;
                // Slot 1 tracks companyCode; a later set on it arrives as localFieldId 1 in
                // onFieldChange.
                updateRegistration(1, viewModelCompanyCode);


                if (viewModelCompanyCode != null) {
                    // read viewModel.companyCode.get()
                    viewModelCompanyCodeGet = viewModelCompanyCode.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                // read viewModel.account
                viewModelAccount = (viewModel != null) ? viewModel.account : null;
                // Slot 2 tracks account; it is the same observable that the inverse listener
                // writes to.
                updateRegistration(2, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the view model's command to the commit button. It can pass null when the
            // view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCommit, viewModelOnClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The logo value, possibly null, is passed to the library's image adapter together
            // with a fixed 0.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelLogoUrlGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes account into the edit text, which closes the loop with the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is installed only on a full invalidation. Passing null for the three
            // text callbacks leaves only the inverse-binding notification.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
