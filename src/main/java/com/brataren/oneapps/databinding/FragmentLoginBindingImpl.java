/*
 * Keeps the login form's widgets and a LoginFViewModel in sync in both directions. executeBindings
 * reads six ObservableField<String> values (code, phone, name, password, password1, quhao) and
 * writes them into text widgets. Six InverseBindingListener fields copy the user's edits back into
 * those same fields. All pending work is one bit mask, mDirtyFlags: setViewModel, invalidateAll
 * and the onChange* handlers set bits under a lock, requestRebind schedules a pass, and
 * executeBindings takes and clears the mask and refreshes only the views whose bits are set. Four
 * views get click commands from the view model, and text watchers are attached only after a full
 * invalidation.
 */
package com.brataren.oneapps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

/**
 * Extends FragmentLoginBinding, whose constructor receives the public views such as btCommit,
 * edtCode and tvQuhao and which holds mViewModel. This class adds the private views that exist
 * only to carry bindings, plus all of the update logic.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given slots 12 to 20 in the array
        // that mapBindings fills. Slots 0 to 11 are the views that carry bindings, which the
        // library finds by their binding tags. For example, R.id.tv_phone lands in bindings[13],
        // and the private constructor casts that slot to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tpl_title1, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.v_quhao, 14);
        sViewsWithIds.put(R.id.nnviName, 15);
        sViewsWithIds.put(R.id.nnviPwd, 16);
        sViewsWithIds.put(R.id.nnviPwd1, 17);
        sViewsWithIds.put(R.id.tv_tishi, 18);
        sViewsWithIds.put(R.id.ll_xieyi, 19);
        sViewsWithIds.put(R.id.textview22, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These are the views bound only inside this class: mboundView2 shows viewModel.phone,
     * mboundView6, 7 and 8 show name, password and password1, and mboundView9 receives the onxieyi
     * click command.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in edtCode once executeBindings has installed it as the
        // widget's watcher, and copies the current text into viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.auth.vm.LoginFViewModel viewModel = mViewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            // If the view model or its code field is null, the typed text is dropped without error
            // and the view model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the field notifies its observers. Because executeBindings registered
                    // this field under local id 0, the binding then gets onFieldChange(0, ...),
                    // sets bit 0x1 and schedules a pass that writes the value back to edtCode.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does the same round trip as the edtCode listener, for mboundView2 and viewModel.phone. A
        // null view model or field drops the edit, and a successful set leads to bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.auth.vm.LoginFViewModel viewModel = mViewModel;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does the same round trip for mboundView6 and viewModel.name, which ends in bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.auth.vm.LoginFViewModel viewModel = mViewModel;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does the same round trip for mboundView7 and viewModel.password, which ends in bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.auth.vm.LoginFViewModel viewModel = mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does the same round trip for mboundView8 and viewModel.password1, which ends in bit
        // 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.password1.get()
            //         is viewModel.password1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.auth.vm.LoginFViewModel viewModel = mViewModel;
            // viewModel.password1
            android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password1 != null
            boolean viewModelPassword1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword1 = viewModel.password1;

                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {




                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvQuhaoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does the same round trip for tvQuhao and viewModel.quhao, which ends in bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.quhao.get()
            //         is viewModel.quhao.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvQuhao);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.auth.vm.LoginFViewModel viewModel = mViewModel;
            // viewModel.quhao
            android.databinding.ObservableField<java.lang.String> viewModelQuhao = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quhao != null
            boolean viewModelQuhaoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuhao = viewModel.quhao;

                viewModelQuhaoJavaLangObjectNull = (viewModelQuhao) != (null);
                if (viewModelQuhaoJavaLangObjectNull) {




                    viewModelQuhao.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * This is the public entry point for an inflated root. mapBindings walks the view tree into a
     * 21-slot array (indexes 0 to 20) that the private constructor unpacks.
     */
    public FragmentLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one slot per observable registered in executeBindings
        // (ids 0 to 5). Each bindings index is cast to the type of view the layout puts there, so
        // a mismatch throws ClassCastException here.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[12]
            , (com.brataren.oneapps.widget.CodeCountDownTextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, so setTag is free for
        // other code. The root keeps its own tag through setRootTag.
        this.btCommit.setTag(null);
        this.edtCode.setTag(null);
        this.linearlayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textview.setTag(null);
        this.tvCode.setTag(null);
        this.tvQuhao.setTag(null);
        setRootTag(root);
        // Schedules the first pass with everything dirty, so the views are filled and the watchers
        // installed even before a view model is set. At that point mViewModel is null and every
        // bound text is set from null.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x80 instead of OR-ing into it. Every mask tested in
     * executeBindings includes 0x80, so the next pass refreshes every view, and it is the only bit
     * that installs the text watchers. This also overwrites the all-ones starting value of
     * mDirtyFlags during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, that is, between a change and the pass that clears
     * the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is viewModel. Any other id returns false, so the caller can tell the binding
     * has no such variable. A value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.auth.vm.LoginFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.auth.vm.LoginFViewModel ViewModel) {
        // Bit 0x40 is in every mask except the watcher-only 0x80 test. The next pass therefore
        // rereads all six fields, moves their listener registrations to the new model and rebinds
        // the four click commands. notifyPropertyChanged(1) tells listeners on this binding that
        // its viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQuhao((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, which an ObservableField reports when its whole value changes, marks bit
     * 0x1. Any other id is ignored and causes no rebind.
     */
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeViewModelCode and marks bit 0x2 for phone.
     */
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
     * Follows the same rule and marks bit 0x4 for name.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule and marks bit 0x8 for password.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule and marks bit 0x10 for password1.
     */
    private boolean onChangeViewModelPassword1(android.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule and marks bit 0x20 for quhao.
     */
    private boolean onChangeViewModelQuhao(android.databinding.ObservableField<java.lang.String> ViewModelQuhao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommitClick = null;
        com.brataren.oneapps.ui.auth.vm.LoginFViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelQuhaoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick = null;
        java.lang.String viewModelPassword1Get = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetCodeClick = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnxieyi = null;

        // Reads phone and registers it under local id 1. If the view model or the field is null,
        // updateRegistration(1, null) drops the old listener and the text becomes null.
        if ((dirtyFlags & 0xc2L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModelPhone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        // Commands are plain fields, not observables, so they are reread only when the view model
        // is replaced or after a full invalidation. Assigning a new command to the view model
        // afterwards does not reach the views.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onxieyi
                    viewModelOnxieyi = viewModel.onxieyi;
                    // read viewModel.commitClick
                    viewModelCommitClick = viewModel.commitClick;
                    // read viewModel.getCodeClick
                    viewModelGetCodeClick = viewModel.getCodeClick;
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick;
                }
        }
        // This block and the four after it repeat the phone pattern: code (id 0, mask 0xc1), quhao
        // (5, 0xe0), password1 (4, 0xd0), name (2, 0xc4) and password (3, 0xc8). Each id must
        // match its case in onFieldChange, and each mask must contain the bit that the matching
        // onChange* handler sets.
        if ((dirtyFlags & 0xc1L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelCode = null;

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelQuhao = null;

                if (viewModel != null) {
                    // read viewModel.quhao
                    viewModelQuhao = viewModel.quhao;
                }
                updateRegistration(5, viewModelQuhao);

                if (viewModelQuhao != null) {
                    // read viewModelQuhao.get()
                    viewModelQuhaoGet = viewModelQuhao.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;

                if (viewModel != null) {
                    // read viewModel.password1
                    viewModelPassword1 = viewModel.password1;
                }
                updateRegistration(4, viewModelPassword1);

                if (viewModelPassword1 != null) {
                    // read viewModelPassword1.get()
                    viewModelPassword1Get = viewModelPassword1.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelName = null;

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModelName.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModelPassword.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds the four click commands, passing false as the third argument each time. When
            // the view model is null, each command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCommit, viewModelCommitClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnxieyi, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textview, viewModelOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCode, viewModelGetCodeClick, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writes code to edtCode. viewModelCodeGet was read above under the same 0xc1 mask, so
            // it is current whenever this line runs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers are installed only on a full invalidation (0x80) because the listener
            // objects are fixed fields that do not depend on the view model. Each listener reads
            // mViewModel again every time it fires, so replacing the model needs no new watchers.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvQuhao, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvQuhaoandroidTextAttrChanged);
        }
        // The remaining setText calls pair each view with the value read under the identical mask:
        // mboundView2 gets phone, mboundView6 name, mboundView7 password, mboundView8 password1
        // and tvQuhao quhao.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPassword1Get);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuhao, viewModelQuhaoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.password1
        flag 5 (0x20L): viewModel.quhao
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
