/*
 * Keeps the recharge product list in step with its view model. Calls to setViewModel and changes
 * to the view model's observable list set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits to decide what to push into the RecyclerView. The list is
 * observed through local field 0, whose listener is re-registered whenever a bind runs with any
 * flag set. All reads and writes of the flags happen under the instance lock.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.RechargeProductItemViewModel;
import com.brataren.oneapps.ui.main.vm.RechargeProductViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentRechargeProductBindingImpl extends FragmentRechargeProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title panel is mapped by id, in slot 2; the RecyclerView in slot 1 has no id
        // entry here and is found by mapBindings through its binding tag.
        sViewsWithIds.put(R.id.tpl_title, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView productList;

    public FragmentRechargeProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: slot 0, the view model's observable list.
        super(bindingComponent, root, 1
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.productList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 list changed, 0x2 view model replaced, and 0x4 full
                // refresh; invalidateAll sets only 0x4, which still passes the 0x7 checks in
                // executeBindings.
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
        if (1 == variableId) {
            setViewModel((RechargeProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RechargeProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of property 1 before scheduling executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<RechargeProductItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<RechargeProductItemViewModel> ViewModelObservableList, int fieldId) {
        // Returning true tells the base class that the change affects this binding, so a rebind
        // follows; other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        ItemBinding<RechargeProductItemViewModel> viewModelItemBinding = null;
        ObservableList<RechargeProductItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<RechargeProductItemViewModel> viewModelAdapter = null;
        com.brataren.oneapps.ui.main.vm.RechargeProductViewModel viewModel = mViewModel;

        // Any flag re-reads all three view model fields. For example, setViewModel leaves 0x2, and
        // 0x2 & 0x7 = 0x2, so this block runs. A null view model leaves all three null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the list listener to the current list, or drops it when the list is null,
                // so an old view model's list no longer marks this binding dirty.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager does not depend on the view model, so it is set only on a full
            // refresh. With flags 0x2, 0x2 & 0x4 = 0 and the existing manager is kept.
            BindingRecyclerViewAdapters.setLayoutManager(this.productList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.productList, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<RechargeProductItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
