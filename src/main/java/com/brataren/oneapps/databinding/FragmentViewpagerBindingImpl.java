/*
 * Binds a layout made of a root LinearLayout, a ViewPager and a TabLayout to a ViewPagerViewModel.
 * Setting the view model, or a whole-list change in the model's observable items, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under a
 * lock. It then pushes the model's item binding, items, adapter and page titles into the
 * ViewPager, along with the page-selected command. The constructor ends with invalidateAll, so the
 * first pass applies every expression.
 */
package com.brataren.oneapps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only the tabs view is looked up by id, while
     * mapBindings fills slots 0 and 1 without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewpagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root LinearLayout, 1 the ViewPager, 2 the TabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentViewpagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the view model's items list, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass; without it the pager would get no adapter until the
        // view model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 falls inside both the 0x6 and 0x7
                // masks, so every expression is re-read anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers, since setters and list callbacks may set bits from other
        // threads.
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
        // Id 1 is the viewModel variable; any other id returns false so the caller knows it was
        // not handled here.
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.viewpager.vm.ViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.viewpager.vm.ViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself; notifyPropertyChanged(1) then tells property
            // listeners that the bindable view model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the items list registered through updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.brataren.oneapps.ui.viewpager.vm.ViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.brataren.oneapps.ui.viewpager.vm.ViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to schedule a rebind; any other field id
        // is ignored.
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
            // Taking a snapshot and clearing it under the lock means changes made during this pass
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter viewModelAdapter = null;
        com.brataren.oneapps.ui.viewpager.vm.ViewPagerViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;

        // Mask 0x6 is view model or full invalidation. For example, when only the items list
        // changed, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the command is not re-read, while 0x1
        // & 0x7 is nonzero and the adapter still refreshes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPageSelectedCommand
                    viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.pageTitles
                    viewModelPageTitles = viewModel.pageTitles;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            // Moves the list listener to the current items list; with a null view model the list
            // is null and the old registration is dropped.
            updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs even when the view model is null, passing nulls for all four model values.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, viewModelAdapter, viewModelPageTitles);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the page-selected command is given; the two null arguments leave the other
            // callbacks unset.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelOnPageSelectedCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
