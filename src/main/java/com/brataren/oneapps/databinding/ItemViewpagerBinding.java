/*
 * Gives the item_viewpager layout a typed binding that exposes its title TextView as tvTitle and
 * holds a ViewPagerItemViewModel in mViewModel. The subclass constructor passes tvTitle in from
 * the views the library maps, so the field is set before any binding work runs. The inflate
 * overloads default the component and then let DataBindingUtil inflate R.layout.item_viewpager.
 * bind wraps a view that is already inflated. setViewModel is left abstract for the subclass,
 * which decides when the title is refreshed.
 */
package com.brataren.oneapps.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.viewpager.vm.ViewPagerItemViewModel;

/**
 * Typed base for the item_viewpager layout: one page with a title.
 */
public abstract class ItemViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ViewPagerItemViewModel mViewModel;

    protected ItemViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ViewPagerItemViewModel viewModel);

    @Nullable
    public ViewPagerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemViewpagerBinding>inflate(inflater, R.layout.item_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<ItemViewpagerBinding>inflate(inflater, R.layout.item_viewpager, null, false, component);
    }

    public static ItemViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a item_viewpager layout.
        return (ItemViewpagerBinding)bind(component, view, R.layout.item_viewpager);
    }
}
