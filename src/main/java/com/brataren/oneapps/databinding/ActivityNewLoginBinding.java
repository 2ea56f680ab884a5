/*
 * Abstract binding for the activity_new_login layout. It exposes a title panel and a ViewPager as
 * final fields and holds an optional BaseViewModel. The static inflate overloads pass
 * R.layout.activity_new_login to DataBindingUtil, and the bind overloads wrap an inflated view.
 * Both return the concrete subclass.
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

import com.brataren.oneapps.R;
import com.brataren.oneapps.widget.TitlePanelLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {

    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Bindable marks this property for change notification by id. It is typed to the base view
     * model, so any subclass instance fits.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Only a subclass calls this, passing views already pulled from the inflated tree together
     * with the count of observable slots to reserve.
     */
    protected ActivityNewLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitlePanelLayout tplTitle, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tplTitle = tplTitle;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewLoginBinding>inflate(inflater, R.layout.activity_new_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false create the tree detached, without parent layout parameters.
        return DataBindingUtil.<ActivityNewLoginBinding>inflate(inflater, R.layout.activity_new_login, null, false, bindingComponent);
    }

    public static ActivityNewLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base call resolves a binding for this view and layout id, and the cast narrows it to
        // this type.
        return (ActivityNewLoginBinding)bind(bindingComponent, view, R.layout.activity_new_login);
    }
}
