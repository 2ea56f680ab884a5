/*
 * Shows one observable MolEntity from a MonthlyFeeDetailViewModel on the detail screen: seven of
 * its getter strings go into the btTransfer button and six TextViews. Three sources set a bit in
 * mDirtyFlags and request a rebind: a new value in the entity field (0x1), a new view model (0x2),
 * and invalidateAll (0x4). executeBindings tests the single mask 0x7, so any pending bit re-reads
 * and re-sets all seven views. Data flows one way; nothing typed or clicked is written back.
 */
package com.brataren.oneapps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

public class FragmentMonthlyfeeDetailBindingImpl extends FragmentMonthlyfeeDetailBinding  {

    /**
     * The layout has no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view4 and tplTitle carry no binding expressions, so they are found by id and placed in
        // slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.tpl_title, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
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

    public FragmentMonthlyfeeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 8 hold the tagged bound views and 9 to 10 the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyfeeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot is enough, because only viewModel.entity is observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.btTransfer.setTag(null);
        this.linearlayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // Sets 0x4, which falls within mask 0x7, so the first pass fills all seven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already triggers the full refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.MonthlyFeeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.MonthlyFeeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read entity from the new model and move listener slot 0 onto
            // its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.brataren.oneapps.entity.MolEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.brataren.oneapps.entity.MolEntity> ViewModelEntity, int fieldId) {
        // Only the ObservableField is registered, not the MolEntity it holds, so changes inside
        // the entity reach the screen only when the field itself notifies with fieldId 0.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a change arriving during the
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityPayAmountStr = null;
        java.lang.String viewModelEntityBillNo = null;
        java.lang.String viewModelEntityOrderNo = null;
        com.brataren.oneapps.entity.MolEntity viewModelEntity = null;
        java.lang.String viewModelEntityCompanyName = null;
        com.brataren.oneapps.ui.main.vm.MonthlyFeeDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityDealDate = null;
        java.lang.String viewModelEntityOrderStatusStr = null;
        java.lang.String viewModelEntitySerialNo = null;
        android.databinding.ObservableField<com.brataren.oneapps.entity.MolEntity> viewModelEntity1 = null;

        // Any of the three bits leads to the same full read, since the view model, the field and
        // the entity all feed every view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.entity
                    viewModelEntity1 = viewModel.entity;
                }
                // Removes the listener when the field is null, so the previous model's field stops
                // triggering rebinds.
                updateRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read ViewModel.entity.get()
                    viewModelEntity = viewModelEntity1.get();
                }


                // With no view model, field or entity, all seven strings stay null and every view
                // below gets null text.
                if (viewModelEntity != null) {
                    // read ViewModel.entity.dealDate
                    viewModelEntityDealDate = viewModelEntity.getDealDate();
                    // read ViewModel.entity.serialNo
                    viewModelEntitySerialNo = viewModelEntity.getSerialNo();
                    // read ViewModel.entity.billNo
                    viewModelEntityBillNo = viewModelEntity.getBillNo();
                    // read ViewModel.entity.orderNo
                    viewModelEntityOrderNo = viewModelEntity.getOrderNo();
                    // read ViewModel.entity.payAmountStr
                    viewModelEntityPayAmountStr = viewModelEntity.getPayAmountStr();
                    // read ViewModel.entity.companyName
                    viewModelEntityCompanyName = viewModelEntity.getCompanyName();
                    // read ViewModel.entity.orderStatusStr
                    viewModelEntityOrderStatusStr = viewModelEntity.getOrderStatusStr();
                }
        }
        // Same mask as the read block, so the views are written only on a pass that just read
        // their values; btTransfer's label comes from orderStatusStr.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btTransfer, viewModelEntityOrderStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityOrderNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityDealDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityBillNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityPayAmountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntitySerialNo);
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
