/*
 * Ties an AreaCodeItemViewModel to one row: the entity's name goes into tvTitle, and the view
 * model's click and long-click commands are attached to the root LinearLayout. No observable
 * fields are watched, since there are zero listener slots and onFieldChange returns false. The row
 * refreshes only when setViewModel sets bit 0x1 or invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and, if either is set, reads the commands and the name and
 * writes all three bindings.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemAreaCodeBindingImpl extends ItemAreaCodeBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views or includes, so mapBindings needs only two slots: the root at
        // 0 and tvTitle at 1.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAreaCodeBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAreaCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, since executeBindings tests both bits together with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.auth.vm.AreaCodeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.brataren.oneapps.ui.auth.vm.AreaCodeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new model, or null, sets 0x1, so the text and both commands are read again on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field callback can mark this
        // binding. A change inside entity shows only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brataren.oneapps.ui.auth.vm.AreaCodeItemViewModel ViewModel = mViewModel;
        BindingCommand viewModelItemLongClick = null;
        BindingCommand viewModelItemClick = null;
        com.brataren.oneapps.entity.AreaCodeEntity viewModelEntity = null;
        java.lang.String viewModelEntityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



            if (ViewModel != null) {
                // read viewModel.itemLongClick
                viewModelItemLongClick = ViewModel.itemLongClick;
                // read viewModel.itemClick
                viewModelItemClick = ViewModel.itemClick;
                // read viewModel.entity
                viewModelEntity = ViewModel.entity;
            }


            // With a null view model or entity the name stays null, and with a null view model
            // both commands stay null too. These nulls are still passed to the adapters and
            // setText below.
            if (viewModelEntity != null) {
                // read viewModel.entity.getName()
                viewModelEntityName = viewModelEntity.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both commands go on the root LinearLayout rather than on tvTitle, so a tap anywhere
            // in the row reaches them.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityName);
        }
    }
}
