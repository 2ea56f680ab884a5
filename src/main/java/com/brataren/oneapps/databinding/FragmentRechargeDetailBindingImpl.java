/*
 * Fills the recharge-detail screen with fields of the MolEntity held in viewModel.entity, which is
 * an ObservableField. One listener is kept on that field. A bit in mDirtyFlags is set and a rebind
 * requested when the field changes, when a new model is set, or when everything is invalidated.
 * executeBindings snapshots and clears the bits under the object lock, follows the chain from
 * model to entity field to entity value, and writes eleven strings into the order-status button,
 * nine text views and an EditText. A null at any link in that chain sets every one of those views
 * to null text.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.RechargeDetailViewModel;

public class FragmentRechargeDetailBindingImpl extends FragmentRechargeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no expression take slots 13 to 16, after the thirteen bound
        // views in slots 0 to 12.
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.tpl_title, 14);
        sViewsWithIds.put(R.id.tv_copy, 15);
        sViewsWithIds.put(R.id.bt_call, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentRechargeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots: slot 0 is the root ConstraintLayout, 1 the linear layout and
        // 12 the order-status button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot holds the listener on the entity ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Only views driven by expressions have tags to clear; the call button, title panel, copy
        // text and view4 are found through sViewsWithIds and are left untouched.
        this.btOrderStatusStr.setTag(null);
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
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first full bind so that every text view is set, to null text if no model is
        // present yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask checked in executeBindings is 0x7,
                // which includes 0x4.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a non-null value that is not
        // a RechargeDetailViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((RechargeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RechargeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the Bindable view model property before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches updateRegistration(0, ...) in executeBindings; any other slot
                // reports no change.
                return onChangeViewModelEntity((android.databinding.ObservableField<com.brataren.oneapps.entity.MolEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.brataren.oneapps.entity.MolEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 sets the entity bit; returning true lets the base class schedule the
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the bits together under the lock lets a change that lands
            // mid-bind set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        com.brataren.oneapps.ui.main.vm.RechargeDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityTotalAmountStr = null;
        java.lang.String viewModelEntityPinNo = null;
        java.lang.String viewModelEntityBillNo = null;
        java.lang.String viewModelEntityOrderNo = null;
        java.lang.String viewModelEntityInstructionStr = null;
        com.brataren.oneapps.entity.MolEntity viewModelEntityGet = null;
        android.databinding.ObservableField<com.brataren.oneapps.entity.MolEntity> viewModelEntity = null;
        java.lang.String viewModelEntityInstruction = null;
        java.lang.String viewModelEntityPayAmountStr = null;
        java.lang.String viewModelEntityCompanyName = null;
        java.lang.String viewModelEntityOrderStatusStr = null;
        java.lang.String viewModelEntitySerialNo = null;
        java.lang.String viewModelEntityDealDate = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registers on the current model's entity field, or unregisters when the model is
                // null, so the field of a replaced model no longer triggers rebinds.
                updateRegistration(0, viewModelEntity);


                // An empty ObservableField leaves the entity null, which in turn leaves all eleven
                // strings null.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // The getters instruction and instructionStr are separate and feed different
                // views, slots 8 and 11.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().totalAmountStr
                    viewModelEntityTotalAmountStr = viewModelEntityGet.getTotalAmountStr();
                    // read viewModel.entity.get().pinNo
                    viewModelEntityPinNo = viewModelEntityGet.getPinNo();
                    // read viewModel.entity.get().billNo
                    viewModelEntityBillNo = viewModelEntityGet.getBillNo();
                    // read viewModel.entity.get().orderNo
                    viewModelEntityOrderNo = viewModelEntityGet.getOrderNo();
                    // read viewModel.entity.get().instructionStr
                    viewModelEntityInstructionStr = viewModelEntityGet.getInstructionStr();
                    // read viewModel.entity.get().instruction
                    viewModelEntityInstruction = viewModelEntityGet.getInstruction();
                    // read viewModel.entity.get().payAmountStr
                    viewModelEntityPayAmountStr = viewModelEntityGet.getPayAmountStr();
                    // read viewModel.entity.get().companyName
                    viewModelEntityCompanyName = viewModelEntityGet.getCompanyName();
                    // read viewModel.entity.get().orderStatusStr
                    viewModelEntityOrderStatusStr = viewModelEntityGet.getOrderStatusStr();
                    // read viewModel.entity.get().serialNo
                    viewModelEntitySerialNo = viewModelEntityGet.getSerialNo();
                    // read viewModel.entity.get().dealDate
                    viewModelEntityDealDate = viewModelEntityGet.getDealDate();
                }
        }
        // Every kind of change, whether entity value, model or full invalidation, rewrites all
        // eleven views, since each of them depends on the entity.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btOrderStatusStr, viewModelEntityOrderStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEntitySerialNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityInstructionStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityOrderNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityDealDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityTotalAmountStr);
            // Slot 6 is an EditText, so the bill number appears in an editable field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityBillNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityPayAmountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityInstruction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityPinNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
