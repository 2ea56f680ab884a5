/*
 * Binds the home screen layout to a HomeViewModel. Three observable strings (balance, avater,
 * name) feed text views, and an observable list feeds a RecyclerView. Three commands from the view
 * model are attached to the name view's click and to the refresh layout. Field changes set bits
 * 0x1 to 0x8, a new view model sets 0x10 and invalidateAll sets 0x20. executeBindings copies and
 * clears the flags, re-reads only the dirty parts and applies them to the views.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brataren.oneapps.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 8 of the bindings array hold these id-only views; the private constructor
        // reads them back by the same indices.
        sViewsWithIds.put(R.id.tpl_title, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.iv_renzheng, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected: slots 0 to 5 from binding tags and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots are used: 0 balance, 1 avater, 2 name, 3 observableList.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.ivAvater.setTag(null);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.tvName.setTag(null);
        this.tvWallet.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // The first full pass sets the grid layout manager and fills every view before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings (0x3f, 0x30, 0x38, 0x31, 0x32,
                // 0x34, 0x20), so it alone forces a full pass.
                mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.HomeViewModel ViewModel) {
        // Bit 0x10 is in every mask except the layout-manager check (0x20). A new view model
        // therefore refreshes all text, the adapter and the commands, but does not reset the
        // RecyclerView's layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler; an unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvater((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.brataren.oneapps.ui.main.vm.HomeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvater(android.databinding.ObservableField<java.lang.String> ViewModelAvater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * List change events reach this handler with field id 0, so any change to the list marks bit
     * 0x8 and the next pass calls setAdapter again with the current list.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.brataren.oneapps.ui.main.vm.HomeItemViewModel> ViewModelObservableList, int fieldId) {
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
        // Flags are taken and cleared atomically so changes during this pass trigger a further
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGet = null;
        java.lang.String viewModelAvaterGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brataren.oneapps.ui.main.vm.HomeItemViewModel> viewModelItemBinding = null;
        com.brataren.oneapps.ui.main.vm.HomeViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.brataren.oneapps.ui.main.vm.HomeItemViewModel> viewModelAdapter = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvater = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoginClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableList<com.brataren.oneapps.ui.main.vm.HomeItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The three commands are plain fields with no listener. They are read only when the
            // view model is new or everything is invalidated, so replacing a command on the same
            // view model is not seen until then.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoginClick
                        viewModelOnLoginClick = viewModel.onLoginClick;
                    }
            }
            // itemBinding, adapter and observableList are read together because setAdapter needs
            // all three. Only the list is registered (slot 3), so only list changes re-run this
            // block.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    // Registers on the current balance field, or clears slot 0 when it is null, so
                    // changes from a previous view model's field are no longer tracked.
                    updateRegistration(0, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avater
                        viewModelAvater = viewModel.avater;
                    }
                    updateRegistration(1, viewModelAvater);


                    if (viewModelAvater != null) {
                        // read viewModel.avater.get()
                        viewModelAvaterGet = viewModelAvater.get();
                    }
            }
            // Example: after name.set(...) the flags are 0x4. 0x4 & 0x34 is nonzero, so the name
            // is read and tvName updated. 0x4 & 0x31 is 0, so tvWallet is left alone.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The avater string is written as text into ivAvater, which is a TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivAvater, viewModelAvaterGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // A three-column grid layout manager is set only on full passes (bit 0x20).
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes null for the item-id and view-holder-factory arguments; only item binding,
            // list and adapter come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A click on tvName runs the view model's onLoginClick command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, viewModelOnLoginClick, false);
            // Hands the refresh and load-more commands to the project's ViewAdapter for
            // twinklingRefreshLayout. Both are re-applied together whenever either could have
            // changed.
            com.brataren.oneapps.binding.adapter.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Mask 0x31 pairs the balance bit with the view-model and invalidate bits; the balance
            // text is shown in tvWallet.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWallet, viewModelBalanceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.avater
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
