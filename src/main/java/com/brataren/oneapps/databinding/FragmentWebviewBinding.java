/*
 * Gives callers typed access to an inflated fragment_webview tree: its title panel, its web view
 * and a BaseViewModel. The inflate and bind overloads all reach DataBindingUtil with the
 * fragment_webview layout id. Overloads without a component argument fill in the default one. A
 * concrete subclass implements setViewModel, and getViewModel reads back the protected field.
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
import android.webkit.WebView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.widget.TitlePanelLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Typed base for the fragment_webview layout: the title panel and the web view.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final WebView webview;

    /**
     * The field is typed as the general BaseViewModel, so any subclass of it can be bound here.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Both view references are final and assigned exactly once here. _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected FragmentWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TitlePanelLayout tplTitle,
        WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tplTitle = tplTitle;
        this.webview = webview;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        // Returns null until a view model has been stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. A non-null root with
        // attachToRoot false only lends layout params to the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The binding object comes back already linked to the freshly inflated root.
        return DataBindingUtil.<FragmentWebviewBinding>inflate(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<FragmentWebviewBinding>inflate(inflater, R.layout.fragment_webview, null, false, component);
    }

    public static FragmentWebviewBinding bind(@NonNull View view) {
        // Attaches a binding to an existing root view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a fragment_webview layout.
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
}
