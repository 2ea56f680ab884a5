/*
 * Binds a search-user screen's views to a SearchUserViewModel. Observable fields on the view model
 * fill several text views and an edit text and set the visibility of two views, while mboundView2
 * and tvQuhao write typed text back into phone and quhao. One long bitmask, mDirtyFlags, records
 * which sources changed: setViewModel, invalidateAll and the per-field change handlers only set
 * bits and request a rebind. executeBindings later takes and clears the mask, re-registers the
 * changed observables and updates only the views whose bits are set. Local field ids 0–6 in
 * onFieldChange and updateRegistration match bits 0x1–0x40, 0x80 stands for the view model itself
 * and 0x100 for the first full bind.
 */
package com.brataren.oneapps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.mine.vm.SearchUserViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;

public class FragmentSearchuserBindingImpl extends FragmentSearchuserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with these ids have no bound expressions. The map tells mapBindings to store them
        // at indexes 9 and 10 of the 11-slot array, which the private constructor then passes up
        // as linearlayout and tplTitle.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tpl_title, 9);
        sViewsWithIds.put(R.id.linearlayout, 10);
    }

    /**
     * Reverse half of the two-way phone binding: runs when mboundView2's text changes and copies
     * that text into viewModel.phone. It reads mViewModel at call time, so it keeps working after
     * setViewModel swaps the model, and it drops the edit when the model or its phone field is
     * null.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Checked only after the view model is known to be non-null, because dereferencing
                // mViewModel first would throw when no model has been set.
                viewModelPhoneJavaLangObjectNull = (mViewModel.phone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    mViewModel.phone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as phoneTextListener, but it copies tvQuhao's text into viewModel.quhao, again skipping
     * the write when the model or quhao is null.
     */
    private InverseBindingListener quhaoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quhao.get()
            //         is viewModel.quhao.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvQuhao);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quhao != null
            boolean viewModelQuhaoJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuhaoJavaLangObjectNull = (mViewModel.quhao) != (null);
                if (viewModelQuhaoJavaLangObjectNull) {




                    mViewModel.quhao.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array: indexes 0–8 hold the bound
     * views and 9–10 hold the id-only views from sViewsWithIds.
     */
    public FragmentSearchuserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSearchuserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 7 is the local field count, one slot per observable the bindings listen to (ids 0–6
        // in onFieldChange).
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[10]
                , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The view tags are cleared once the array is filled, because they were only needed to
        // locate views during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAvater.setTag(null);
        this.tvQuhao.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only 0x100 set. Every mask tested in executeBindings
        // contains 0x100, so that pass reads all values and also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x100 alone already selects every block of
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x100 from invalidateAll, counts as pending; this layout has
            // no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask except the watcher-only 0x100 block, so the next pass
            // rereads every field and command from the new model and moves each registration onto
            // the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its bindable view-model property changed,
        // separately from scheduling the rebind below.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchAvater((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility1((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSearchPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQuhao((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 by setting its own dirty bit and returning true; any
     * other fieldId returns false. Here searchAvater maps to 0x1, which later updates tvAvater.
     */
    private boolean onChangeViewModelSearchAvater(android.databinding.ObservableField<java.lang.String> ViewModelSearchAvater, int fieldId) {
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
    /**
     * Bit 0x4 drives mboundView8's visibility; visibility (0x8) below drives mboundView4 instead.
     */
    private boolean onChangeViewModelVisibility1(android.databinding.ObservableInt ViewModelVisibility1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(android.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchPhone(android.databinding.ObservableField<java.lang.String> ViewModelSearchPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchName(android.databinding.ObservableField<java.lang.String> ViewModelSearchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuhao(android.databinding.ObservableField<java.lang.String> ViewModelQuhao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        int viewModelVisibility1 = 0;
        java.lang.String viewModelQuhao = null;
        int viewModelVisibility = 0;
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        com.brataren.oneapps.ui.mine.vm.SearchUserViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchAvater = null;
        java.lang.String viewModelSearchPhone = null;
        java.lang.String viewModelSearchName = null;
        BindingCommand toTransferClick = null;
        BindingCommand<java.lang.String> textChange = null;
        BindingCommand search = null;



        // 0x1ff covers all nine flag bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: a change to phone alone leaves dirtyFlags = 0x2. Then 0x181 & 0x2 = 0 skips
            // this block, 0x182 & 0x2 = 0x2 enters the phone block, and only mboundView2's text is
            // set later.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<java.lang.String> searchAvater = null;

                    if (viewModel != null) {
                        // read viewModel.searchAvater
                        searchAvater = viewModel.searchAvater;
                    }
                    // Ties local id 0 to whichever searchAvater the current model holds, so case 0
                    // of onFieldChange refers to that object; with no model it is given null.
                    updateRegistration(0, searchAvater);


                    if (searchAvater != null) {
                        // read viewModel.searchAvater.get()
                        viewModelSearchAvater = searchAvater.get();
                    }
            }
            // The commands are plain fields and not observables, so they get no registration and
            // are reread only on a model change or the first bind.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toTransferClick
                        toTransferClick = viewModel.toTransferClick;
                        // read viewModel.textChange
                        textChange = viewModel.textChange;
                        // read viewModel.search
                        search = viewModel.search;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<java.lang.String> phone = null;

                    if (viewModel != null) {
                        // read viewModel.phone
                        phone = viewModel.phone;
                    }
                    updateRegistration(1, phone);


                    if (phone != null) {
                        // read viewModel.phone.get()
                        viewModelPhone = phone.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableInt visibility1 = null;

                    if (viewModel != null) {
                        // read viewModel.visibility1
                        visibility1 = viewModel.visibility1;
                    }
                    updateRegistration(2, visibility1);


                    if (visibility1 != null) {
                        // read viewModel.visibility1.get()
                        viewModelVisibility1 = visibility1.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableInt visibility = null;

                    if (viewModel != null) {
                        // read viewModel.visibility
                        visibility = viewModel.visibility;
                    }
                    updateRegistration(3, visibility);


                    if (visibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibility = visibility.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<java.lang.String> searchPhone = null;

                    if (viewModel != null) {
                        // read viewModel.searchPhone
                        searchPhone = viewModel.searchPhone;
                    }
                    updateRegistration(4, searchPhone);


                    if (searchPhone != null) {
                        // read viewModel.searchPhone.get()
                        viewModelSearchPhone = searchPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<java.lang.String> searchName = null;

                    if (viewModel != null) {
                        // read viewModel.searchName
                        searchName = viewModel.searchName;
                    }
                    updateRegistration(5, searchName);


                    if (searchName != null) {
                        // read viewModel.searchName.get()
                        viewModelSearchName = searchName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<java.lang.String> quhao = null;

                    if (viewModel != null) {
                        // read viewModel.quhao
                        quhao = viewModel.quhao;
                    }
                    updateRegistration(6, quhao);


                    if (quhao != null) {
                        // read viewModel.quhao.get()
                        viewModelQuhao = quhao.get();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Text-change and click commands are reattached only when the model changes or on the
            // first bind; without a model they are given null commands.
            ViewAdapter.addTextChangedListener(this.mboundView2, textChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, search, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, toTransferClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With phoneTextListener this makes phone two-way: the model writes the edit text
            // here, and typing writes the model back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhone);
        }
        // Watchers are installed once, on the first pass. They do not need reinstalling on a model
        // change, because they read mViewModel when they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvQuhao, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quhaoTextListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The int goes straight to setVisibility. With no model it stays 0, which is
            // View.VISIBLE, so mboundView4 is shown.
            this.mboundView4.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSearchPhone);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSearchName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The same default applies: without a view model, mboundView8 is left visible.
            this.mboundView8.setVisibility(viewModelVisibility1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvater, viewModelSearchAvater);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Forward half of the two-way quhao binding, paired with quhaoTextListener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuhao, viewModelQuhao);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchAvater
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.visibility1
        flag 3 (0x8L): viewModel.visibility
        flag 4 (0x10L): viewModel.searchPhone
        flag 5 (0x20L): viewModel.searchName
        flag 6 (0x40L): viewModel.quhao
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
