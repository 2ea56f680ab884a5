/*
 * Keeps ten text views, one visibility and a commit button in step with the observable fields of a
 * view model, and copies text the user types into eight of those views back into the same fields.
 * Changes arrive through setViewModel, invalidateAll or onFieldChange, and each one only records a
 * bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, rereads only the fields whose bits are set, moves its field listeners to the
 * current field objects with updateRegistration, and writes the new values into the views. The
 * inverse listeners carry data the other way: an edit reads mViewModel at that moment and sets the
 * matching field, and that set comes back through onFieldChange as a dirty bit. Bits 11 and 12 are
 * part of every field mask, so a new view model or a full invalidation refreshes everything.
 */
package com.brataren.oneapps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

/**
 * Binds the confirm-order form to ConfirmOrderViewModel; eight of its texts are two-way.
 */
public class FragmentConfirmOrderBindingImpl extends FragmentConfirmOrderBinding {

    /**
     * No layouts are included, so mapBindings finds no nested bindings and hasPendingBindings
     * needs to check only this object's own flags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expression to fixed slots in the bindings array. These
     * slots, 13 to 19, come after the tagged views, which take slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here is read back by the private constructor: 13 is cast to a plain View, 14
        // to TitlePanelLayout, and 15 to 19 to LinearLayout. An index changed here must be changed
        // in that constructor too.
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.tpl_title, 14);
        sViewsWithIds.put(R.id.nnviName, 15);
        sViewsWithIds.put(R.id.fl_half, 16);
        sViewsWithIds.put(R.id.fl_half2, 17);
        sViewsWithIds.put(R.id.fl_full1, 18);
        sViewsWithIds.put(R.id.fl_full2, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.totalAmount, and passes edits back through
     * mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Display only: its text is the entity's desc and its visibility comes from descVisiable. No
     * text watcher is ever attached to it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows viewModel.fuwushang in one direction only. No watcher is attached to it in
     * executeBindings, so edits made in this view never reach the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches, each time mboundView10's text
        // changes. The view model and its field are read when the method runs, not captured
        // earlier, so a model set later is used without reattaching the watcher. If the model or
        // its field is null, the typed text is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.totalAmount.get()
            //         is viewModelTotalAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.totalAmount
            android.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // One boolean serves both null checks in turn. The text is written only when both the
            // view model and its totalAmount field exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTotalAmount = viewModel.totalAmount;

                viewModelJavaLangObjectNull = (viewModelTotalAmount) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The listener registered in slot 2 sees this set and marks 0x4 dirty. The
                    // rebind that follows writes the same text back, and
                    // TextViewBindingAdapter.setText skips a write whose text has not changed, so
                    // the loop of edit, set, rebind stops there.
                    viewModelTotalAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView2's text into viewModel.billNo under the same null rules as the totalAmount
     * listener. The set comes back through slot 4 as bit 0x10, and the 0x1810 block then rewrites
     * mboundView2.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.billNo.get()
            //         is viewModelBillNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.billNo
            android.databinding.ObservableField<java.lang.String> viewModelBillNo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBillNo = viewModel.billNo;

                viewModelJavaLangObjectNull = (viewModelBillNo) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelBillNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into viewModel.account. The set reaches onFieldChange through slot
     * 6 and sets bit 0x40. The local declarations are ordered differently from the other
     * listeners, but the checks are the same.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModelAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.account
            android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.account;

                viewModelJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into viewModel.accountName. A null model or field drops the edit,
     * and a successful set marks bit 0x80 through slot 7.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName.get()
            //         is viewModelAccountName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountName
            android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
            // viewModel
            com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountName = viewModel.accountName;

                viewModelJavaLangObjectNull = (viewModelAccountName) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAccountName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into viewModel.address. The set reaches slot 1, which marks 0x2,
     * and the 0x1802 block then writes the value back to mboundView6.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModelAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.address
            android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into viewModel.halfYearPayable. The set returns through slot 10 as
     * bit 0x400, and 0x1c00 is the mask that rereads it.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.halfYearPayable.get()
            //         is viewModelHalfYearPayable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.halfYearPayable
            android.databinding.ObservableField<java.lang.String> viewModelHalfYearPayable = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHalfYearPayable = viewModel.halfYearPayable;

                viewModelJavaLangObjectNull = (viewModelHalfYearPayable) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelHalfYearPayable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into viewModel.halfTotalAmount. The set returns through slot 9 as
     * bit 0x200, and 0x1a00 is the mask that rereads it.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.halfTotalAmount.get()
            //         is viewModelHalfTotalAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.halfTotalAmount
            android.databinding.ObservableField<java.lang.String> viewModelHalfTotalAmount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHalfTotalAmount = viewModel.halfTotalAmount;

                viewModelJavaLangObjectNull = (viewModelHalfTotalAmount) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelHalfTotalAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into viewModel.fullYearPayable. The set returns through slot 0 as
     * bit 0x1, and 0x1801 is the mask that rereads it.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullYearPayable.get()
            //         is viewModelFullYearPayable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.fullYearPayable
            android.databinding.ObservableField<java.lang.String> viewModelFullYearPayable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFullYearPayable = viewModel.fullYearPayable;

                viewModelJavaLangObjectNull = (viewModelFullYearPayable) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFullYearPayable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 20-slot array. Tagged views fill slots 0
     * to 12 and the id-only views from sViewsWithIds fill 13 to 19. The private constructor then
     * takes its views from that array.
     */
    public FragmentConfirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable-field listener slots. It matches localFieldId 0 to 10
        // in onFieldChange and the updateRegistration calls in executeBindings. The casts assume a
        // Button at slot 12 and LinearLayouts at slots 1 and 15 to 19; any other view type there
        // fails here with a ClassCastException.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the tag that mapBindings used to find each view that carries an expression,
        // leaving that tag free once the view is stored in a field.
        this.btCommit.setTag(null);
        this.linearlayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. invalidateAll replaces
        // that value with 0x1000 and schedules the first executeBindings, which reads every field
        // and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. This is harmless, because 0x1000 is in every mask in
     * executeBindings; for example, 0x1000 & 0x1a00 is nonzero. One call therefore refreshes every
     * view and attaches the text watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending until executeBindings takes and clears it, whether it came
     * from a field set, a new view model or invalidateAll.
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
     * Only id 1 is handled. Any other id leaves the state unchanged and returns false, so the
     * caller knows the variable does not belong to this layout. An object of the wrong type for id
     * 1 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x800 is set, so a pass that sees the bit also sees the new
     * model. 0x800 is in every field mask (for example 0x1840 for account), so the next pass
     * rereads all fields and moves all eleven registrations to the new model's fields, or to null
     * if the model is null. It also rebinds the click command. The watchers are not attached
     * again, because they read mViewModel on each edit.
     */
    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Reached through the listeners that updateRegistration attached. localFieldId is the slot
     * given there, and slot n maps to dirty bit 1 << n; for example, slot 9 (halfTotalAmount) maps
     * to 0x200. Each cast relies on the slot holding the field type registered for it. An unknown
     * slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullYearPayable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFuwushang((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBillNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescVisiable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.brataren.oneapps.entity.BillInfoEntity>) object, fieldId);
            case 9 :
                return onChangeViewModelHalfTotalAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHalfYearPayable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableField reports when its value is set, marks the field
     * dirty. Returning true lets the base class request a rebind; any other id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeViewModelFullYearPayable(android.databinding.ObservableField<java.lang.String> ViewModelFullYearPayable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is picked up by the 0x1802 mask, which rereads address and gives mboundView6 its new
     * text.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up by the 0x1804 mask, which rereads totalAmount and rewrites
     * mboundView10.
     */
    private boolean onChangeViewModelTotalAmount(android.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is picked up by the 0x1808 mask, which rewrites mboundView3, the view with no
     * watcher.
     */
    private boolean onChangeViewModelFuwushang(android.databinding.ObservableField<java.lang.String> ViewModelFuwushang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is picked up by the 0x1810 mask, which rereads billNo for mboundView2.
     */
    private boolean onChangeViewModelBillNo(android.databinding.ObservableField<java.lang.String> ViewModelBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is picked up by the 0x1820 mask, which resets mboundView11's visibility but not its
     * text.
     */
    private boolean onChangeViewModelDescVisiable(android.databinding.ObservableField<java.lang.Integer> ViewModelDescVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is picked up by the 0x1840 mask, which rereads account for mboundView4.
     */
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is picked up by the 0x1880 mask, which rereads accountName for mboundView5.
     */
    private boolean onChangeViewModelAccountName(android.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is picked up by the 0x1900 mask, which reads desc again from the current entity.
     * Only a set on the field reaches this method, because the binding registers on the
     * ObservableField and not on the entity it holds.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.brataren.oneapps.entity.BillInfoEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is picked up by the 0x1a00 mask, which rereads halfTotalAmount for mboundView8.
     */
    private boolean onChangeViewModelHalfTotalAmount(android.databinding.ObservableField<java.lang.String> ViewModelHalfTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is picked up by the 0x1c00 mask, which rereads halfYearPayable for mboundView7.
     */
    private boolean onChangeViewModelHalfYearPayable(android.databinding.ObservableField<java.lang.String> ViewModelHalfYearPayable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A change that lands while this pass
        // runs sets a fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullYearPayableGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelTotalAmountGet = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs in
        // the meantime.
        com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelFuwushangGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNowPayClick = null;
        int viewModelDescVisiableGet = 0;
        java.lang.String viewModelHalfYearPayableGet = null;
        com.brataren.oneapps.entity.BillInfoEntity viewModelEntityGet = null;
        java.lang.String viewModelHalfTotalAmountGet = null;
        java.lang.String viewModelAccountGet = null;
        android.databinding.ObservableField<com.brataren.oneapps.entity.BillInfoEntity> viewModelEntity = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelFuwushang = null;
        android.databinding.ObservableField<java.lang.String> viewModelFullYearPayable = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        android.databinding.ObservableField<java.lang.String> viewModelHalfTotalAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelHalfYearPayable = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountNameGet = null;
        java.lang.String viewModelBillNoGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelDescVisiable = null;
        java.lang.String viewModelEntityDesc = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillNo = null;

        // 0x1fff covers bits 0 to 12. Each block below tests its own bit together with 0x1800, the
        // new-model and full-refresh bits. For example, if only account was set, the flags are
        // 0x40, so only the 0x1840 block runs and only mboundView4 is rewritten; after
        // setViewModel the flags are 0x800 and every block runs.
        if ((dirtyFlags & 0x1fffL) != 0) {
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fullYearPayable
                            viewModelFullYearPayable = viewModel.fullYearPayable;
                        }
                        // Runs even when the field is null, so a listener left on the previous
                        // model's field is removed. It comes before get(), so any later set on the
                        // current field reaches slot 0.
                        updateRegistration(0, viewModelFullYearPayable);


                        if (viewModelFullYearPayable != null) {
                            // read viewModel.fullYearPayable.get()
                            viewModelFullYearPayableGet = viewModelFullYearPayable.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        // The same order applies: register the current address field in slot 1
                        // first, then read its value. A null field leaves viewModelAddressGet
                        // null, and mboundView6 gets null text.
                        updateRegistration(1, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalAmount
                            viewModelTotalAmount = viewModel.totalAmount;
                        }
                        updateRegistration(2, viewModelTotalAmount);


                        if (viewModelTotalAmount != null) {
                            // read viewModel.totalAmount.get()
                            viewModelTotalAmountGet = viewModelTotalAmount.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fuwushang
                            viewModelFuwushang = viewModel.fuwushang;
                        }
                        // fuwushang is registered in slot 3 even though its view is one-way, so a
                        // change made in code still updates mboundView3.
                        updateRegistration(3, viewModelFuwushang);


                        if (viewModelFuwushang != null) {
                            // read viewModel.fuwushang.get()
                            viewModelFuwushangGet = viewModelFuwushang.get();
                        }
                }
                // nowPayClick is read as a plain field with no registration. Replacing it on the
                // same view model has no effect until bit 0x800 or 0x1000 is set.
                if ((dirtyFlags & 0x1800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nowPayClick
                            viewModelNowPayClick = viewModel.nowPayClick;
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.billNo
                            viewModelBillNo = viewModel.billNo;
                        }
                        updateRegistration(4, viewModelBillNo);


                        if (viewModelBillNo != null) {
                            // read viewModel.billNo.get()
                            viewModelBillNoGet = viewModelBillNo.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.descVisiable
                            viewModelDescVisiable = viewModel.descVisiable;
                        }
                        updateRegistration(5, viewModelDescVisiable);


                        // safeUnbox turns a null Integer into 0, and the local also stays 0 when
                        // the model or field is null. 0 is View.VISIBLE, so mboundView11 is shown
                        // in all those cases.
                        if (viewModelDescVisiable != null) {
                            // read viewModel.descVisiable.get()
                            viewModelDescVisiableGet = safeUnbox(viewModelDescVisiable.get());
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.account
                            viewModelAccount = viewModel.account;
                        }
                        updateRegistration(6, viewModelAccount);


                        if (viewModelAccount != null) {
                            // read viewModel.account.get()
                            viewModelAccountGet = viewModelAccount.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.accountName
                            viewModelAccountName = viewModel.accountName;
                        }
                        updateRegistration(7, viewModelAccountName);


                        if (viewModelAccountName != null) {
                            // read viewModel.accountName.get()
                            viewModelAccountNameGet = viewModelAccountName.get();
                        }
                }
                // The desc text depends only on entity, so it is read again only when bit 0x100,
                // 0x800 or 0x1000 is set. Changes made inside the same entity object are not
                // picked up until one of those bits is set.
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        updateRegistration(8, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // If the view model, the entity field or its value is null,
                        // viewModelEntityDesc stays null and mboundView11 gets null text.
                        if (viewModelEntityGet != null) {
                            // read ((viewModel.entity).get()).desc
                            viewModelEntityDesc = viewModelEntityGet.getDesc();
                        }
                }
                // 0x1a00 is 0x1000 | 0x800 | 0x200: a full refresh, a new model or a set on
                // halfTotalAmount.
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.halfTotalAmount
                            viewModelHalfTotalAmount = viewModel.halfTotalAmount;
                        }
                        updateRegistration(9, viewModelHalfTotalAmount);


                        if (viewModelHalfTotalAmount != null) {
                            // read viewModel.halfTotalAmount.get()
                            viewModelHalfTotalAmountGet = viewModelHalfTotalAmount.get();
                        }
                }
                // 0x1c00 is 0x1000 | 0x800 | 0x400: a full refresh, a new model or a set on
                // halfYearPayable.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.halfYearPayable
                            viewModelHalfYearPayable = viewModel.halfYearPayable;
                        }
                        updateRegistration(10, viewModelHalfYearPayable);


                        if (viewModelHalfYearPayable != null) {
                            // read viewModel.halfYearPayable.get()
                            viewModelHalfYearPayableGet = viewModelHalfYearPayable.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // Rebinds the click only when the model changes or on a full refresh. With a null
            // model, a null command is handed to the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCommit, viewModelNowPayClick, false);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Writes mboundView10 only when totalAmount, the model or the full-refresh bit
            // changed. A null value from a missing model or field is passed through unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Watchers are attached only when bit 0x1000 is set, which happens on the first pass
            // after construction and after each invalidateAll. mboundView3 and mboundView11 are
            // not in this list, so their text flows one way only.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The integer goes straight to setVisibility, so descVisiable must hold one of View's
            // visibility constants.
            this.mboundView11.setVisibility(viewModelDescVisiableGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Uses only entity's bits, so a change to descVisiable alone leaves this text as it
            // is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityDesc);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBillNoGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The only text view here that is written but never read back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFuwushangGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // mboundView7 and mboundView8 are fed from halfYearPayable and halfTotalAmount, under
            // the 0x1c00 and 0x1a00 masks respectively.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHalfYearPayableGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHalfTotalAmountGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The order of these writes does not matter: each reads only locals computed above,
            // and a view whose bits are all clear keeps its current text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFullYearPayableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fullYearPayable
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.totalAmount
        flag 3 (0x8L): viewModel.fuwushang
        flag 4 (0x10L): viewModel.billNo
        flag 5 (0x20L): viewModel.descVisiable
        flag 6 (0x40L): viewModel.account
        flag 7 (0x80L): viewModel.accountName
        flag 8 (0x100L): viewModel.entity
        flag 9 (0x200L): viewModel.halfTotalAmount
        flag 10 (0x400L): viewModel.halfYearPayable
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
