/*
 * Keeps a change-password form and a ChangePwdViewModel in step through one 64-bit dirty mask.
 * Changes from the view model reach the views in two steps: onFieldChange sets one bit per
 * observed field, then executeBindings reads the bits, refetches only the matching fields and
 * pushes them with setText. Typed text flows back the other way, through five
 * InverseBindingListener fields that the text watchers call. setViewModel and invalidateAll also
 * set bits and request a rebind, so the views catch up on the next binding pass rather than at
 * once. The mask is the one state shared by the callbacks and the binding pass, and every access
 * to it locks this.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

/**
 * Binds the change-pay-password form to ChangePwdViewModel: five texts are two-way, and the
 * code and commit buttons run getCodeClick and changePwdClick. Slot 1 (linearlayout) is
 * tagged but not bound.
 */
public class FragmentChangePwdBindingImpl extends FragmentChangePwdBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at the index
        // given here; indexes 9 and 10 come after the tagged views 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tpl_title, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Holds the phone text; it is a plain TextView yet still two-way, because the setTextWatcher
     * call in executeBindings attaches to any TextView.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Edit text bound both ways to viewModel.password.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Edit text bound both ways to viewModel.password1.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Button whose click runs viewModel.changePwdClick.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView2 and copies the current text into
        // viewModel.phone. That set notifies with field id 0, so onChangeViewModelPhone marks bit
        // 0x1 and a rebind writes the same text back, which setText skips when the text is
        // unchanged, so the loop ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // A null view model or null phone field drops the typed text instead of throwing; the
            // text then lives only in the view.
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
    private android.databinding.InverseBindingListener tvQuhaoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same copy-back for tvQuhao into viewModel.quhao, which marks bit 0x2 through
        // onChangeViewModelQuhao.
        @Override
        public void onChange() {
            // Inverse of viewModel.quhao.get()
            //         is viewModel.quhao.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvQuhao);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel viewModel = mViewModel;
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
    private android.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same copy-back for edtCode into viewModel.code, which marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same copy-back for mboundView6 into viewModel.password, which marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel viewModel = mViewModel;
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
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same copy-back for mboundView7 into viewModel.password1, which marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.password1.get()
            //         is viewModel.password1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel viewModel = mViewModel;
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

    /**
     * Public entry for inflate and bind: mapBindings walks root and returns 11 slots, 0 to 8 from
     * the layout's binding tags and 9 and 10 from sViewsWithIds.
     */
    public FragmentChangePwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sizes the observable listener slots, matching the ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[9]
            , (com.brataren.oneapps.widget.CodeCountDownTextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are only needed by mapBindings, so each one is cleared once its view is
        // held in a field.
        this.edtCode.setTag(null);
        this.linearlayout.setTag(null);
        this.tvCode.setTag(null);
        this.tvQuhao.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // The first bind starts here: invalidateAll sets 0x40, which every mask in executeBindings
        // contains, so all texts and both clicks get values and the watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every block and
                // other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the mask returns to 0 only when
            // executeBindings takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by id; any id other than 1 returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel viewModel) {
        // The field is written before the lock, and executeBindings reads it after taking the
        // flags, so the pass that bit 0x20 triggers sees the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the watcher block's 0x40, so a new view model
            // refetches all five fields and both commands but does not attach the watchers again.
            mDirtyFlags |= 0x20L;
        }
        // Tells outside observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the slot number given to updateRegistration for that field; a false
        // result, as for an unknown slot, requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuhao((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Field id 0 is the whole-value notice that ObservableField.set sends; only that marks bit
        // 0x1 and, by returning true, asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuhao(android.databinding.ObservableField<java.lang.String> ViewModelQuhao, int fieldId) {
        // Same rule for quhao, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule for password, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword1(android.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        // Same rule for password1, marking bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Same rule for code, marking bit 0x10.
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
        // Takes and clears the mask in one locked step, so a change that lands during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel call during this pass only affects the
        // next one.
        com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuhao = null;
        java.lang.String viewModelQuhaoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        java.lang.String viewModelPassword1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePwdClick = null;

        // Each mask is one field bit plus 0x20 and 0x40, so a block reruns when its own field, the
        // view model or a full rebind is flagged. Example: after a phone change the flags are 0x1;
        // 0x1 & 0x61 is nonzero while every other mask gives 0, so only the phone is refetched and
        // written.
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCodeClick
                    viewModelGetCodeClick = viewModel.getCodeClick;
                    // read viewModel.changePwdClick
                    viewModelChangePwdClick = viewModel.changePwdClick;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Moves the slot 0 listener onto the current phone field, or drops it when that is
                // null, so sets on a replaced field no longer mark this binding.
                updateRegistration(0, viewModelPhone);


                // With no view model or no phone field the value stays null and the view's text is
                // set from null.
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.quhao
                    viewModelQuhao = viewModel.quhao;
                }
                updateRegistration(1, viewModelQuhao);


                if (viewModelQuhao != null) {
                    // read viewModel.quhao.get()
                    viewModelQuhaoGet = viewModelQuhao.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password1
                    viewModelPassword1 = viewModel.password1;
                }
                updateRegistration(3, viewModelPassword1);


                if (viewModelPassword1 != null) {
                    // read viewModel.password1.get()
                    viewModelPassword1Get = viewModelPassword1.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(4, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes come only after all reads, each under the same mask as its read, so a view is
            // written only when its value was refetched in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        // Only a full rebind attaches the watchers; the constructor's invalidateAll makes that
        // happen on the first pass, and setViewModel's 0x20 skips this block.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change slot is given, as the inverse listener, so every edit of
            // mboundView2 ends in mboundView2androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvQuhao, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvQuhaoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuhao, viewModelQuhaoGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both clicks are rebound only under 0x60, so a field change never touches them; with
            // no view model both commands passed are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCode, viewModelGetCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelChangePwdClick, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPassword1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.quhao
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.password1
        flag 4 (0x10L): viewModel.code
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
