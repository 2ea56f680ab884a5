/*
 * Abstract binding for the activity_main layout: it exposes four child views as final fields and
 * holds an optional MainViewModel, and leaves the actual binding work to a subclass. Every inflate
 * overload ends in DataBindingUtil with R.layout.activity_main, and the bind overloads wrap a view
 * that is already inflated. Callers therefore get an instance from these static factories, never
 * from the constructor.
 */
package com.brataren.oneapps.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager frameLayout;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final PageNavigationView pagerBottomTab;

    @NonNull
    public final View view;

    /**
     * The Bindable annotation ties this property to change notification by id. Only the subclass's
     * setViewModel assigns it; getViewModel just reads it back.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Only a subclass calls this, passing views it has already pulled out of the inflated tree.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager frameLayout, ImageView ivGuide, PageNavigationView pagerBottomTab, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivGuide = ivGuide;
        this.pagerBottomTab = pagerBottomTab;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which can be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root view is created detached and gets no parent
        // layout parameters.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base call looks up a binding for this view and layout id, and the cast narrows it to
        // this type.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
