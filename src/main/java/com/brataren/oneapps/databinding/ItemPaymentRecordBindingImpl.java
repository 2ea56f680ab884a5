/*
 * Keeps one payment-record row in step with a PayMentRecordItemViewModel. setViewModel and
 * invalidateAll raise dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the object lock. It then reads the click command, the drawable and the entity, and pushes
 * them into the root, the icon and five text views in a fixed order. No observable is registered,
 * so changes inside the entity or to drawableImg appear only once the model is set again or
 * everything is invalidated.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one payment record: type icon, type title, amount, order number, date, status and
 * the click command. Bit 0x1 marks a new view model, 0x2 a full invalidation.
 */
public class ItemPaymentRecordBindingImpl extends ItemPaymentRecordBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The five text views, from here to mboundView6, take the type title, amount, order number,
     * creation date and status, in that order.
     */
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

    public ItemPaymentRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views are mapped into slots 0 to 6. Each is cast to its widget type by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which is why onFieldChange returns false for every
        // notice.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first pass fill all seven views, even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2. That alone passes the 0x3 mask, so
                // the whole row is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 1. Other ids return false, and a value of another type for id 1 throws
        // at the cast.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.PayMentRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.PayMentRecordItemViewModel viewModel) {
        // The model is stored before bit 0x1 is raised, so the pass requested below reads it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 1, the same id setVariable uses.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked block means a setViewModel during the pass
            // re-raises 0x1 and triggers another pass.
            mDirtyFlags = 0;
        }
        com.brataren.oneapps.ui.mine.vm.PayMentRecordItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        com.brataren.oneapps.entity.PayListEntity viewModelEntity = null;
        java.lang.String viewModelEntityChangeTypeStrtitle = null;
        java.lang.String viewModelEntityAmountStr = null;
        java.lang.String viewModelEntityOrderNo = null;
        java.lang.String viewModelEntityCreateDate = null;
        java.lang.String viewModelEntityStatusStr = null;

        // Either bit sends the pass through all the reads. For example, flags 0x1 after
        // setViewModel give 0x1 & 0x3 = 1, and flags 0x2 after invalidateAll give 2.
        if ((dirtyFlags & 0x3L) != 0) {


                // The drawable is taken from the model itself, not from the entity, so it stays
                // null only when the model is null.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                // A null entity leaves all five strings null, so every text view receives null.
                if (viewModelEntity != null) {
                    // read viewModel.entity.getChangeTypeStrtitle()
                    viewModelEntityChangeTypeStrtitle = viewModelEntity.getChangeTypeStrtitle();
                    // read viewModel.entity.getAmountStr()
                    viewModelEntityAmountStr = viewModelEntity.getAmountStr();
                    // read viewModel.entity.getOrderNo()
                    viewModelEntityOrderNo = viewModelEntity.getOrderNo();
                    // read viewModel.entity.getCreateDate()
                    viewModelEntityCreateDate = viewModelEntity.getCreateDate();
                    // read viewModel.entity.getStatusStr()
                    viewModelEntityStatusStr = viewModelEntity.getStatusStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Click, icon and five texts are all written under one mask. There is no partial
            // update: any dirty bit refreshes all seven views.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityChangeTypeStrtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityAmountStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityOrderNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityCreateDate);
            // The status string goes to the last text view, the one captured from slot 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
