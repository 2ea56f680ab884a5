/*
 * Gives callers typed access to an inflated fragment_viewpager view tree and to the view model
 * bound to it. Every static inflate and bind overload ends in DataBindingUtil with this layout's
 * id. The overloads without a component argument pass the default component. A concrete subclass
 * implements setViewModel, and getViewModel returns whatever mViewModel currently holds.
 */
package com.brataren.oneapps.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.viewpager.vm.ViewPagerViewModel;

/**
 * Typed base for the fragment_viewpager layout: a tab strip over a pager bound to a
 * ViewPagerViewModel.
 */
public abstract class FragmentViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected ViewPagerViewModel mViewModel;

    /**
     * The constructor sets tabs and viewPager once, from the views the subclass found in the
     * layout. _localFieldCount is the number of observable slots the subclass watches, and it is
     * passed straight to ViewDataBinding.
     */
    protected FragmentViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabs,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ViewPagerViewModel viewModel);

    @Nullable
    public ViewPagerViewModel getViewModel() {
        // This is null until a subclass assigns the view model.
        return mViewModel;
    }

    @NonNull
    public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component. When root is non-null and attachToRoot is
        // false, root only supplies layout params to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil creates the view tree and its matching binding object in one step. The
        // result is cast to this type.
        return DataBindingUtil.<FragmentViewpagerBinding>inflate(inflater, R.layout.fragment_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<FragmentViewpagerBinding>inflate(inflater, R.layout.fragment_viewpager, null, false, component);
    }

    public static FragmentViewpagerBinding bind(@NonNull View view) {
        // Use this for a view that was inflated without a binding. It uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a fragment_viewpager layout.
        return (FragmentViewpagerBinding)bind(component, view, R.layout.fragment_viewpager);
    }
}
