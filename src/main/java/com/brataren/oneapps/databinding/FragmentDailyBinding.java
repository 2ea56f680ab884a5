/*
 * Base binding for the fragment_daily layout. It holds a tab layout, a title panel and a view
 * pager, plus the bindable DailyViewModel. Static inflate and bind factories resolve the layout
 * through DataBindingUtil, and a subclass implements setViewModel. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.brataren.oneapps.ui.main.vm.DailyViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentDailyBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Written only by the subclass setter; getViewModel returns it, or null before any model is
     * set.
     */
    @Bindable
    protected DailyViewModel mViewModel;

    /**
     * The subclass supplies views already resolved from the layout; _localFieldCount is the number
     * of observables it tracks.
     */
    protected FragmentDailyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabs, TitlePanelLayout tplTitle, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.tplTitle = tplTitle;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable DailyViewModel viewModel);

    @Nullable
    public DailyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component, so all inflate overloads return the same concrete
        // binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated tree is added to root; the cast relies on
        // DataBindingUtil mapping fragment_daily to this binding class.
        return (FragmentDailyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_daily, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates without a parent and unattached, so the caller adds getRoot() to the hierarchy.
        return (FragmentDailyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_daily, null, false, component);
    }

    public static FragmentDailyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDailyBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The view must have been inflated from fragment_daily for the cast to hold.
        return (FragmentDailyBinding)bind(component, view, R.layout.fragment_daily);
    }
}
