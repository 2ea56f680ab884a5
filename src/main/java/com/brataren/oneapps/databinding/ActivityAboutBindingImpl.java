/*
 * Concrete binding for activity_about. It maps the layout's views into an array and keeps the root
 * and the three click rows. Changes to the view model become dirty bits, and executeBindings reads
 * and clears them. On each pass that needs it, executeBindings reads the three commands from the
 * view model once and gives each one to MVVMHabit's onClickCommand adapter for its row.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.R;

/**
 * Binds the three rows of the about page to AboutViewModel.onclick (version check), onclick1
 * (user agreement) and onclick2 (privacy). Bit 0x1 marks a new view model, 0x2 a full
 * invalidation.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with ids take slots 4 and 5; the root and the three bound rows fill slots 0 to
        // 3, which is why mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tpl_title, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ActivityAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brataren.oneapps.widget.TitlePanelLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag each view had for the lookup; setRootTag then tags the root with this
        // binding so bind() can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies every binding, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no work, because 0x2 alone already passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.AboutViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.AboutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags, so
            // this mark cannot be lost between that read and that clear.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and zeroed together, so a change that arrives during this pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brataren.oneapps.ui.mine.vm.AboutViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnclick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnclick1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnclick2 = null;

        // For example, a new view model sets 0x1, and 0x1 & 0x3 is not zero, so all three rows get
        // its commands; with the flags at 0, nothing is rebound.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model the three commands stay null, and null is what each row
                // is given below.
                if (viewModel != null) {
                    // read viewModel.onclick
                    viewModelOnclick = viewModel.onclick;
                    // read viewModel.onclick1
                    viewModelOnclick1 = viewModel.onclick1;
                    // read viewModel.onclick2
                    viewModelOnclick2 = viewModel.onclick2;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnclick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnclick1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnclick2, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
