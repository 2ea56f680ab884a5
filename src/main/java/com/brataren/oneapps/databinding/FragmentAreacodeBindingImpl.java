/*
 * Binds the area-code fragment layout to an AreaCodeViewModel. It finds the views, holds the view
 * model, and pushes the model's item binding, adapter and observable list into the RecyclerView.
 * Changes come in through setViewModel or through a listener on the observable list. Each change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only what the set bits cover. The constructor ends with invalidateAll, so the
 * first pass sets up both the layout manager and the adapter.
 */
package com.brataren.oneapps.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.auth.vm.AreaCodeItemViewModel;
import com.brataren.oneapps.ui.auth.vm.AreaCodeViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentAreacodeBindingImpl extends FragmentAreacodeBinding  {

    /**
     * No included layouts, so the mapping step gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots: the title panel goes to slot
        // 2 and the refresh layout to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tpl_title, 2);
        sViewsWithIds.put(R.id.twinklingRefreshLayout, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAreacodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root is 0, the RecyclerView is 1, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAreacodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, the one the observable list is registered in.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TitlePanelLayout) bindings[2]
            , (TwinklingRefreshLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to place these views in
        // their slots.
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests 0x7 for the model reads. So this
                // pass reads everything and also installs the linear layout manager, which only
                // this bit triggers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the one-time 0x4.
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
        // Id 1 is the only variable accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((AreaCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AreaCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass rereads all three model fields
            // and sets the adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; other slots return false, so no rebind is
                // requested.
                return onChangeViewModelObservableList((ObservableList<AreaCodeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AreaCodeItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true tells the base class to schedule a rebind.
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaCodeViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ObservableList viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, all three values stay null and are still passed to the
                // adapter call.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Registering slot 0 again moves the listener to the current list, or removes it
                // when the list is null.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, which invalidateAll does, so ordinary data changes never
            // replace the layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass where any bit is set, even when the model is null and every
            // argument is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
