/*
 * Connects a MessageViewModel to the message list screen. The view model's observableList,
 * itemBinding and adapter go to a RecyclerView through the bindingcollectionadapter2 library, and
 * its refresh and load-more commands go to the TwinklingRefreshLayout. A three-bit mDirtyFlags
 * mask (list 0x1, view model 0x2, full refresh 0x4) is set by invalidateAll, setViewModel and
 * onChangeViewModelObservableList. executeBindings consumes the mask and reruns only the calls
 * whose bits are set.
 */
package com.brataren.oneapps.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title panel is found by id, at slot 3. Slots 0 to 2 are the root, the refresh
        // layout and the RecyclerView, found by their binding tags, which gives the 4-slot array
        // in the constructor.
        sViewsWithIds.put(R.id.tpl_title, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;

    public FragmentMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local field slot, for the observableList registration under id 0.
        super(bindingComponent, root, 1
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs a first pass with everything dirty, so the layout manager and a null adapter setup
        // are applied before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, the only bit that sets the layout manager. Masks
                // 0x7 and 0x6 both include 0x4, so every call in executeBindings runs.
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
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the adapter block (0x7) and the command block (0x6), but not the
            // layout-manager call (0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local id 0 is the observableList registered in executeBindings. Any other id returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.brataren.oneapps.ui.mine.vm.MessageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.brataren.oneapps.ui.mine.vm.MessageItemViewModel> ViewModelObservableList, int fieldId) {
        // Only property id 0 marks bit 0x1. That bit falls under mask 0x7, so a list change passes
        // the same list, adapter and item binding to setAdapter again.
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
        // Copies and clears the mask under the lock, so changes during the pass set new bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.brataren.oneapps.ui.mine.vm.MessageItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.brataren.oneapps.ui.mine.vm.MessageItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.brataren.oneapps.ui.mine.vm.MessageViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brataren.oneapps.ui.mine.vm.MessageItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Reads the list, adapter and item binding together because setAdapter needs all
                // three. With a null view model all three stay null, and updateRegistration(0,
                // null) drops the old list listener.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }


                updateRegistration(0, viewModelObservableList);
        }
        // The commands are plain fields, so they are reread only when the view model changes or on
        // a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The linear layout manager is set only on a full invalidation, not when the view
            // model is replaced.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null ItemIds and a null ViewHolderFactory every time.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes both commands together. Either may be null when the view model is null.
            com.brataren.oneapps.binding.adapter.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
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
