/*
 * Declares the typed binding for activity_login_register. Callers get three views as final fields,
 * and the binding holds a nullable BaseViewModel. The static inflate overloads fill in the default
 * component or a null parent, and every one ends in DataBindingUtil.inflate with
 * R.layout.activity_login_register, which builds the concrete subclass. The bind overloads wrap a
 * root view that is already inflated. The subclass supplies setViewModel and passes the views to
 * the protected constructor.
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
import com.brataren.oneapps.widget.TitlePanelLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Typed base for the activity_login_register layout: title panel, tab strip and pager.
 */
public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected BaseViewModel mViewModel;

    protected ActivityLoginRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabs,
        TitlePanelLayout tplTitle,
        ViewPager viewpager) {
        // _localFieldCount tells the base how many observable slots to allocate for registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.tplTitle = tplTitle;
        this.viewpager = viewpager;
    }

    /**
     * Implemented by the subclass, which decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        // Returns the stored reference, which is null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component installed through DataBindingUtil.setDefaultComponent, if any, then
        // defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root still supplies layout params, but the inflated view is
        // not added to it.
        return DataBindingUtil.<ActivityLoginRegisterBinding>inflate(inflater, R.layout.activity_login_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<ActivityLoginRegisterBinding>inflate(inflater, R.layout.activity_login_register, null, false, component);
    }

    public static ActivityLoginRegisterBinding bind(@NonNull View view) {
        // Delegates with the default component so both bind overloads reach the same lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a activity_login_register layout.
        return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
    }
}
