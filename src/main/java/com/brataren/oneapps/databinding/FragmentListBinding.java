/*
 * Gives typed access to the fragment_list layout, exposing its refresh layout and a ListViewModel
 * variable. Static factories either inflate the layout or attach to an already inflated view tree
 * through DataBindingUtil. Each factory without a component argument forwards to its sibling with
 * the default component, and setViewModel and the view updates come from a subclass.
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

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.ListViewModel;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Typed base for the fragment_list layout: a company list inside a refresh layout.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass looked up, so it stays the same view
     * for the binding's lifetime.
     */
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * setViewModel in the subclass writes this, and it is null until then.
     */
    @Bindable
    protected ListViewModel mViewModel;

    protected FragmentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    @Nullable
    public ListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default, so callers need not fetch it
        // themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentListBinding>inflate(inflater, R.layout.fragment_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<FragmentListBinding>inflate(inflater, R.layout.fragment_list, null, false, component);
    }

    /**
     * For a view tree inflated elsewhere, such as by a plain LayoutInflater call.
     */
    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a fragment_list layout.
        return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
    }
}
