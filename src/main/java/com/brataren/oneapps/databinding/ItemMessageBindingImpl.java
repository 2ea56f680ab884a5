/*
 * Keeps one message row in step with a MessageItemViewModel and with the model's redCricle
 * ObservableField. Setting the model, invalidating, or a change notice from redCricle each raise
 * their own dirty bit and lead to a rebind. executeBindings clears the bits under the lock and
 * runs two masked groups. One group re-reads the click command, title and content only for a new
 * model or full invalidation. The other re-registers redCricle and copies its value into the dot's
 * visibility for any of the three bits.
 */
package com.brataren.oneapps.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one message row: the unread dot (visibility from redCricle), title, content and the
 * click command.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding {

    /**
     * With no include or id-only tables, mapBindings gathers only the four tagged views.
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
    /**
     * A plain View whose visibility is driven by redCricle.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views fill slots 0 to 3: the root group, the dot, the title and the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved. Slot 0 holds redCricle, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores the binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Forces the first pass to fill every view and to make the first redCricle registration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation here is bit 0x4, because 0x1 and 0x2 are taken by redCricle
                // and the model. Assigning it replaces any pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, from the model, from redCricle or from invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is handled. Other ids return false, and a value of the wrong type for id 1
        // fails the cast.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.brataren.oneapps.ui.mine.vm.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.MessageItemViewModel viewModel) {
        // Raises bit 0x2, which passes both the 0x6 and the 0x7 masks, so the text, the command
        // and the dot are all refreshed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the model change under id 1, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Notices on any other slot return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedCricle((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRedCricle(android.databinding.ObservableField<java.lang.Integer> ViewModelRedCricle, int fieldId) {
        // Only fieldId 0, the whole-object notice an ObservableField sends when its value is set,
        // marks the dot dirty. Returning true is what leads to a rebind.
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
            // The flags are snapshotted and zeroed atomically, so a redCricle notice arriving
            // mid-pass raises 0x1 again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        com.brataren.oneapps.ui.mine.vm.MessageItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelRedCricle = null;
        // Starts at 0 so that a null model or a null field still yields a defined visibility
        // value.
        int viewModelRedCricleGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.entity.MessageEntity viewModelEntity = null;
        java.lang.String viewModelEntityTitle = null;
        java.lang.String viewModelEntityContent = null;

        // 0x6 is the model bit plus the invalidation bit. A redCricle-only change, with flags 0x1,
        // gives 0x1 & 0x6 = 0 and skips these reads.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.getTitle()
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    // read viewModel.entity.getContent()
                    viewModelEntityContent = viewModelEntity.getContent();
                }
        }
        // 0x7 adds the redCricle bit. With flags 0x1, 0x1 & 0x7 = 1, so only the dot is
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.redCricle
                    viewModelRedCricle = viewModel.redCricle;
                }
                // Points slot 0 at the current model's field. After the model is replaced, notices
                // come from the new redCricle, and a null field leaves the slot empty.
                updateRegistration(0, viewModelRedCricle);


                if (viewModelRedCricle != null) {
                    // read viewModel.redCricle.get()
                    viewModelRedCricleGet = safeUnbox(viewModelRedCricle.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The title, the content and the click command are written only under the model and
            // invalidation mask, matching the reads above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The stored Integer is used directly as the visibility argument, without conversion.
            this.mboundView1.setVisibility(viewModelRedCricleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.redCricle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
