/*
 * Keeps one list row in step with a ListItemViewModel. setViewModel and invalidateAll record dirty
 * bits and request a rebind. executeBindings swaps the bits out under the lock, then reads two
 * commands and the entity from the model. It writes the long-click and click commands onto the
 * root, the logo URL into the image and the company code into the title. Nothing observable is
 * registered, so edits inside the entity appear only after the model is set again or the whole
 * binding is invalidated.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one company row: logo, company code, click and long-click commands. Bit 0x1 marks a
 * new view model, 0x2 a full invalidation.
 */
public class ItemListBindingImpl extends ItemListBinding {

    /**
     * Null include and id-only tables mean mapBindings collects only the tagged bound views.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target of the logo URL. The root LinearLayout above takes both the click and the long-click
     * commands.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped into slots 0 to 2: the root, the image and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are reserved, so onFieldChange has nothing to handle. Slot 2, the
        // title, is passed to the base class as tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Guarantees the first pass populates the row, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted. Any other id returns false, and a non-ListItemViewModel value for
        // id 1 fails the cast.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.main.vm.ListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.main.vm.ListItemViewModel viewModel) {
        // The model is stored before the bit is raised, so the requested pass reads the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 1, the same id setVariable accepts.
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
            // Clearing the flags inside the same lock that read them means a concurrent
            // setViewModel is not lost: it re-raises bit 0x1 for the next pass.
            mDirtyFlags = 0;
        }
        com.brataren.oneapps.ui.main.vm.ListItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.brataren.oneapps.entity.CompanyEntity viewModelEntity = null;
        java.lang.String viewModelEntityLogoUrl = null;
        java.lang.String viewModelEntityCompanyCode = null;

        // Either bit sends the pass through the reads. For example, invalidateAll leaves the flags
        // at 0x2, and 0x2 & 0x3 is 2, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both commands and the entity null, and a null entity leaves
                // the URL and the code null. The adapters then receive those nulls.
                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.getLogoUrl()
                    viewModelEntityLogoUrl = viewModelEntity.getLogoUrl();
                    // read viewModel.entity.getCompanyCode()
                    viewModelEntityCompanyCode = viewModelEntity.getCompanyCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Long-click is attached before click, both on the same root view, and both refresh on
            // every pass that re-reads the model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityLogoUrl, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityCompanyCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
