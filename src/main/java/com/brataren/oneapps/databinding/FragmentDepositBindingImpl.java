/*
 * Binds a deposit screen's layout to a DepositViewModel. Seven observable string fields on the
 * view model are pushed into the text views. The amount EditText also writes its text back into
 * viewModel.amount. A field change or a new view model sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, re-reads only the fields
 * whose bits are set, re-registers listeners on them and updates the matching views. Bit 0x100
 * comes from invalidateAll (or the initial -1 flags) and forces every field to be re-read and the
 * text watcher to be installed.
 */
package com.brataren.oneapps.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.mine.vm.DepositViewModel;

public class FragmentDepositBindingImpl extends FragmentDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers 10, 11 and 12 are slots in the bindings array that mapBindings fills for
        // these id-only views; the private constructor reads the same slots back when handing them
        // to the superclass.
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.tpl_title, 11);
        sViewsWithIds.put(R.id.nnviPwd1, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.EditText boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    // Inverse Binding Event Handlers

    private InverseBindingListener amountTextChanged = new InverseBindingListener() {
        // Runs on each text change in boundView5 and copies the text into viewModel.amount. If the
        // view model or its amount field is null, the edit is dropped without error. When set
        // changes the value, ObservableField notifies with field id 0, so onChangeViewModelAmount
        // marks bit 0x40 and the next pass writes the value back to boundView5 and boundView7.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount
            //         is viewModel.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(boundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DepositViewModel viewModel = mViewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.amount
            android.databinding.ObservableField<java.lang.String> viewModelAmount = null;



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
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and collects 13 views into an array: slots 0 to 9 come from
     * the layout's binding tags and slots 10 to 12 come from sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public FragmentDepositBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDepositBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (local field ids 0 to 6) this binding can hold
        // listeners on. It must match the cases handled in onFieldChange and the ids passed to
        // updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags once each view has been captured, so the views' tags are free
        // for other use.
        this.btTransfer.setTag(null);
        this.linearlayout.setTag(null);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.EditText) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its text and the amount watcher is
        // attached even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 alone is enough because every mask checked in
                // executeBindings (0x1ff, 0x181 to 0x1c0, 0x100) includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a field change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.DepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.DepositViewModel ViewModel) {
        // The field is stored before bit 0x80 is raised. Every per-field mask includes 0x80, so
        // the next pass re-reads all seven fields from the new object and moves the listener
        // registrations onto its fields. A null view model makes every bound text null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 serialNo, 1
        // fuwushang, 2 status, 3 orderNo, 4 account, 5 time, 6 amount. Any other slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSerialNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFuwushang((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which ObservableField sends on set, marks the field dirty. Returning true
     * tells the base class to schedule a rebind. The six helpers below follow the same rule, each
     * with its own bit.
     */
    private boolean onChangeViewModelSerialNo(android.databinding.ObservableField<java.lang.String> ViewModelSerialNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuwushang(android.databinding.ObservableField<java.lang.String> ViewModelFuwushang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(android.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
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
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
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
        // Copying and clearing under the same lock as the setters means a change arriving during
        // this pass raises fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSerialNoGet = null;
        java.lang.String viewModelFuwushangGet = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelOrderNoGet = null;
        java.lang.String viewModelAccountGet = null;
        java.lang.String viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        com.brataren.oneapps.ui.mine.vm.DepositViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSerialNo = null;
        android.databinding.ObservableField<java.lang.String> viewModelFuwushang = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // 0x1ff covers all nine flag bits; with none set there is nothing to read and every update
        // below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is serialNo (0x1) plus a new view model (0x80) plus full invalidation
            // (0x100). Example: if only amount changed, the flags are 0x40, and 0x40 & 0x181 is 0,
            // so serialNo is not read and boundView8 keeps its text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serialNo
                        viewModelSerialNo = viewModel.serialNo;
                    }
                    // Runs even when the field is null, so slot 0's listener always follows the
                    // current field object and no longer tracks a field from a previous view
                    // model.
                    updateRegistration(0, viewModelSerialNo);


                    if (viewModelSerialNo != null) {
                        // read viewModel.serialNo.get()
                        viewModelSerialNoGet = viewModelSerialNo.get();
                    }
            }
            // Mask 0x182 covers fuwushang; its text goes to boundView3.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fuwushang
                        viewModelFuwushang = viewModel.fuwushang;
                    }
                    updateRegistration(1, viewModelFuwushang);


                    if (viewModelFuwushang != null) {
                        // read viewModel.fuwushang.get()
                        viewModelFuwushangGet = viewModelFuwushang.get();
                    }
            }
            // Mask 0x184 covers status; its text is shown on the btTransfer button.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    updateRegistration(3, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            // Mask 0x190 covers account; its text goes to boundView6.
            if ((dirtyFlags & 0x190L) != 0) {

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
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(5, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // Mask 0x1c0 covers amount, which feeds both the editable boundView5 and the read-only
            // boundView7.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateRegistration(6, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
        }
        // Each update reuses the same mask as its read step, so a view is touched only when the
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btTransfer, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, viewModelFuwushangGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals the
            // current text. Writing back the amount the user just typed therefore does not reset
            // the EditText or loop through amountTextChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, viewModelAmountGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, viewModelAmountGet);
        }
        // The watcher is attached only on passes carrying bit 0x100, not each time a new view
        // model is set.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the fourth listener slot is filled, so amountTextChanged is the one callback
            // fired for text changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountTextChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Mask 0x181 matches the serialNo read above; its text goes to boundView8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, viewModelSerialNoGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.serialNo
        flag 1 (0x2L): viewModel.fuwushang
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel.orderNo
        flag 4 (0x10L): viewModel.account
        flag 5 (0x20L): viewModel.time
        flag 6 (0x40L): viewModel.amount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
