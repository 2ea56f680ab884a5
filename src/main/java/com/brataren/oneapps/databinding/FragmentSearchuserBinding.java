/*
 * Declares the typed handle for the fragment_searchuser layout, exposing a linear layout, the
 * title panel and two text views alongside a search-user view model. A concrete subclass locates
 * the views in the inflated tree, passes them to the constructor and implements setViewModel. The
 * static inflate and bind overloads create or attach that subclass through DataBindingUtil using
 * the fragment_searchuser layout id.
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

import com.brataren.oneapps.ui.mine.vm.SearchUserViewModel;

public abstract class FragmentSearchuserBinding extends ViewDataBinding {
    /**
     * Each view argument is stored in a public final field, so callers reach the views directly
     * without a lookup by id.
     */
    protected FragmentSearchuserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearlayout
        , com.brataren.oneapps.widget.TitlePanelLayout tplTitle
        , android.widget.TextView tvAvater
        , android.widget.TextView tvQuhao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearlayout = linearlayout;
        this.tplTitle = tplTitle;
        this.tvAvater = tvAvater;
        this.tvQuhao = tvQuhao;
    }

    public abstract void setViewModel(@Nullable SearchUserViewModel viewModel);
    @Nullable
    public SearchUserViewModel getViewModel() { return mViewModel; }

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it may be null until a
     * view model is set.
     */
    @Bindable
    protected SearchUserViewModel mViewModel;

    @NonNull
    public final android.widget.LinearLayout linearlayout;
    @NonNull
    public final com.brataren.oneapps.widget.TitlePanelLayout tplTitle;
    @NonNull
    public final android.widget.TextView tvAvater;
    @NonNull
    public final android.widget.TextView tvQuhao;

    @NonNull
    public static FragmentSearchuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater take layout params from it; the view is added to that
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSearchuserBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_searchuser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root is returned unattached.
        return android.databinding.DataBindingUtil.<FragmentSearchuserBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_searchuser, null, false, bindingComponent);
    }
    public static FragmentSearchuserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchuserBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from fragment_searchuser and casts the result to
        // this type.
        return (FragmentSearchuserBinding)bind(bindingComponent, view, com.brataren.oneapps.R.layout.fragment_searchuser);
    }

}
