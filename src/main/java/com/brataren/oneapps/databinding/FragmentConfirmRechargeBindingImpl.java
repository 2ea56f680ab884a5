/*
 * Concrete binding for the confirm-recharge layout that keeps three text views and the commit
 * button in sync with four observable fields and a click command on the view model. Views are
 * resolved once into an eight-slot array, and change tracking runs through a bit set of dirty
 * flags. setViewModel and the per-observable callbacks only set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads just the values those bits cover, moves
 * the observable listeners to the current fields and writes the results into the views.
 */
package com.brataren.oneapps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brataren.oneapps.R;

public class FragmentConfirmRechargeBindingImpl extends FragmentConfirmRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but carry no expressions get fixed slots 6 and 7 in the bindings
        // array; slots 0 to 5 are the views whose tags the constructor clears below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.tpl_title, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentConfirmRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 through 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields match the four updateRegistration slots (0 to 3) used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the tags left on bound views by mapping, so those view tags are free again once
        // the binding holds direct references.
        this.btCommit.setTag(null);
        this.linearlayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates the root with this binding, so a later bind(view) on the same root can find
        // it.
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings pass populates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings includes it (0x31, 0x30, 0x32,
                // 0x34, 0x38), so an invalidate re-reads and rewrites everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the all-ones initial value, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (the view model) is known; any other id returns false and leaves this
        // binding unchanged.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.ConfirmRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.ConfirmRechargeViewModel ViewModel) {
        // Flag 0x10 also appears in every read mask, so a new view model, or null, re-reads all
        // values and re-registers all four observables; with null each read yields null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 1 on this binding before scheduling the rebind that
        // applies the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 fuwushang, 1 orderNo,
        // 2 amount, 3 enable; returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFuwushang((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelFuwushang(android.databinding.ObservableField<java.lang.String> ViewModelFuwushang, int fieldId) {
        // Only a whole-value change (fieldId 0) marks flag 0x1; any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(android.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        // Same rule as above, but it sets flag 0x2, which only the orderNo read and the
        // mboundView2 write test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        // Sets flag 0x4, which gates only the amount read and the mboundView4 write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(android.databinding.ObservableField<java.lang.Boolean> ViewModelEnable, int fieldId) {
        // Sets flag 0x8, which gates only the enable read and the button's enabled state.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFuwushangGet = null;
        boolean viewModelEnableGet = false;
        java.lang.String viewModelAmountGet = null;
        com.brataren.oneapps.ui.main.vm.ConfirmRechargeViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderNoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNowPayClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelFuwushang = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnable = null;

        // 0x3f covers all six flags; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is flag 0, the view model flag or the full refresh. For example, if only
                // orderNo changed, the flags are 0x2, so this test fails, 0x32 passes and only
                // mboundView2 is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fuwushang
                        viewModelFuwushang = viewModel.fuwushang;
                    }
                    // Points listener slot 0 at the current observable, or clears it when null, so
                    // later changes to that field reach onFieldChange with id 0.
                    updateRegistration(0, viewModelFuwushang);

                    if (viewModelFuwushang != null) {
                        // read viewModel.fuwushang.get()
                        viewModelFuwushangGet = viewModelFuwushang.get();
                    }
                }
                // nowPayClick is a plain field, not an observable, so it is re-read only when the
                // view model changes or on a full refresh.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nowPayClick
                        viewModelNowPayClick = viewModel.nowPayClick;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    // Registration must be redone here because a new view model brings a different
                    // ObservableField instance.
                    updateRegistration(1, viewModelOrderNo);

                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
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
                // safeUnbox turns a missing observable or a null value into false, which disables
                // the commit button.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.enable;
                    }
                    updateRegistration(3, viewModelEnable);

                    // read viewModel.enable.get()
                    viewModelEnableGet = ViewDataBinding.safeUnbox(viewModelEnable != null ? viewModelEnable.get() : null);
            }
        }
        // View writes happen after all reads and use the same mask as their read, so each view is
        // touched only when its source was just re-read.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btCommit.setEnabled(viewModelEnableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebinds the click command on the button; with no view model the command passed is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCommit, viewModelNowPayClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // orderNo goes to mboundView2, fuwushang to mboundView3 and amount to mboundView4; a
            // null value is passed straight to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFuwushangGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fuwushang
        flag 1 (0x2L): viewModel.orderNo
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.enable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
