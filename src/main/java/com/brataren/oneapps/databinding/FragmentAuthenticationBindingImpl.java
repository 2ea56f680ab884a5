/*
 * Binds the authentication form layout to an AuthenticationViewModel in both directions. From
 * model to view: six ObservableField<String> members are registered in local slots 0–5. A change
 * to any of them, or a new view model, sets its bit in mDirtyFlags and requests a rebind;
 * executeBindings then reads only the fields whose bits are set and writes text, image paths and
 * the submit click command into the views. From view to model: three InverseBindingListener
 * instances, attached as text watchers on the first pass, copy edited text from the account, name
 * and type views back into their fields.
 */
package com.brataren.oneapps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.mine.vm.AuthenticationViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding  {

    /**
     * No included layouts in this form.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title panel has an id without a binding expression, and it is placed in slot 9,
        // the last of the ten.
        sViewsWithIds.put(R.id.tpl_title, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Private handle on the TextView that shows viewModel.description; the base class exposes no
     * field for it.
     */
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edtAccount's text changes and copies the current text into viewModel.account.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAccount);
            // localize variables for thread safety
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AuthenticationViewModel viewModel = mViewModel;



            // A null view model or a null account field drops the edit: the view keeps the typed
            // text, but the model never sees it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // Setting the field notifies the listener registered in slot 5, which sets bit
                    // 0x20 and schedules a pass that reads account again and sets edtAccount's
                    // text.
                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for edtName and viewModel.name, whose listener sits in slot 1 and sets bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            AuthenticationViewModel viewModel = mViewModel;



            // A null model or a null name field drops the edited text.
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
    private InverseBindingListener tvTypeandroidTextAttrChanged = new InverseBindingListener() {
        // tvType is a TextView, not an EditText, yet it also gets a watcher on the first pass, so
        // any change to its text is copied into viewModel.idtype.
        @Override
        public void onChange() {
            // Inverse of viewModel.idtype.get()
            //         is viewModel.idtype.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvType);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AuthenticationViewModel viewModel = mViewModel;
            // viewModel.idtype != null
            boolean viewModelIdtypeJavaLangObjectNull = false;
            // viewModel.idtype
            ObservableField<java.lang.String> viewModelIdtype = null;



            // As above, a null model or a null idtype field leaves the model unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdtype = viewModel.idtype;

                viewModelIdtypeJavaLangObjectNull = (viewModelIdtype) != (null);
                if (viewModelIdtypeJavaLangObjectNull) {




                    viewModelIdtype.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root layout 0, views 1–9. Slot 7 is the description TextView, which has no id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one per observable field of the model. View slots are: container
        // 1, name 2, type 3, account 4, front image 5, back image 6, button 8, title panel 9.
        super(bindingComponent, root, 6
            , (Button) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TitlePanelLayout) bindings[9]
            , (TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to place that view in its slot.
        this.btTijiao.setTag(null);
        this.edtAccount.setTag(null);
        this.edtName.setTag(null);
        this.ivIdFrontUrl.setTag(null);
        this.ivIdReverseUrl.setTag(null);
        this.linearlayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is also kept only privately.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Comes after every field is assigned, because the pass it schedules touches every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80. This one bit therefore
                // forces a full pass, including the text-watcher setup that is gated on 0x80
                // alone.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the one-time 0x80, counts as pending.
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
        // Only id 1 is accepted; other ids return false without touching any state.
        if (1 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask (0xc0 to 0xe0) but not in the bare 0x80 test. A new
            // model therefore makes the next pass reread all six fields and the click command, but
            // does not attach the text watchers again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 frontpath, 1 name,
        // 2 description, 3 idtype, 4 backpath, 5 account.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontpath((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdtype((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBackpath((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrontpath(ObservableField<java.lang.String> ViewModelFrontpath, int fieldId) {
        // Each handler reacts only to field id 0, the whole-value change an ObservableField
        // reports. It sets one bit and returns true so a rebind is scheduled. For example, a
        // frontpath change sets 0x1; only the 0xc1 tests match it, so only ivIdFrontUrl is read
        // and refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdtype(ObservableField<java.lang.String> ViewModelIdtype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackpath(ObservableField<java.lang.String> ViewModelBackpath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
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
            // The snapshot and clear happen under the lock, so bits set by another thread during
            // the pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelCommitClick = null;
        java.lang.String viewModelFrontpathGet = null;
        ObservableField<java.lang.String> viewModelFrontpath = null;
        java.lang.String viewModelNameGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelDescriptionGet = null;
        ObservableField<java.lang.String> viewModelDescription = null;
        AuthenticationViewModel viewModel = mViewModel;
        java.lang.String viewModelIdtypeGet = null;
        ObservableField<java.lang.String> viewModelIdtype = null;
        java.lang.String viewModelBackpathGet = null;
        ObservableField<java.lang.String> viewModelBackpath = null;
        java.lang.String viewModelAccountGet = null;
        ObservableField<java.lang.String> viewModelAccount = null;

        // 0xff covers all eight bits, so any nonzero snapshot reaches the reads below.
        if ((dirtyFlags & 0xffL) != 0) {


            // commitClick is a plain field with no change listener, so it is reread only for a new
            // model or a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.commitClick
                        viewModelCommitClick = viewModel.commitClick;
                    }
            }

            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.frontpath
                        viewModelFrontpath = viewModel.frontpath;
                    }
                    // Registration runs even when the field is null, which drops any listener left
                    // on the previous model's frontpath.
                    updateRegistration(0, viewModelFrontpath);


                    // A null field leaves the string null, and that null is still passed on to the
                    // image adapter below.
                    if (viewModelFrontpath != null) {
                        // read viewModel.frontpath.get()
                        viewModelFrontpathGet = viewModelFrontpath.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.idtype
                        viewModelIdtype = viewModel.idtype;
                    }
                    updateRegistration(3, viewModelIdtype);


                    if (viewModelIdtype != null) {
                        // read viewModel.idtype.get()
                        viewModelIdtypeGet = viewModelIdtype.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backpath
                        viewModelBackpath = viewModel.backpath;
                    }
                    updateRegistration(4, viewModelBackpath);


                    if (viewModelBackpath != null) {
                        // read viewModel.backpath.get()
                        viewModelBackpathGet = viewModelBackpath.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(5, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
        }
        // All writes come after all reads, each gated by the same mask as its read. A view is
        // touched only when its own field or the model changed.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.btTijiao, viewModelCommitClick, false);
        }
        // For example, an account change gives 0x20; 0x20 & 0xe0 is nonzero, so edtAccount gets
        // the new text, while 0x20 & 0xc2 is zero and edtName is left alone.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountGet);
        }
        // The three watchers are attached once, on a pass that includes 0x80. Later passes keep
        // the same listener objects.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edtAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.edtName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The front and back images get the path strings read above, which may be null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setlocalImageUri(this.ivIdFrontUrl, viewModelFrontpathGet, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setlocalImageUri(this.ivIdReverseUrl, viewModelBackpathGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // mboundView7 has no inverse listener, so description flows one way, from model to
            // view.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvType, viewModelIdtypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.frontpath
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.idtype
        flag 4 (0x10L): viewModel.backpath
        flag 5 (0x20L): viewModel.account
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
