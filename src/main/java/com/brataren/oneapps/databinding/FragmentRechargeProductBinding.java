/*
 * Declares the typed handle for the fragment_recharge_product layout: it holds the title panel
 * view and the recharge product view model, and its static inflate and bind methods build or
 * attach a concrete binding through DataBindingUtil. Subclasses resolve the views and implement
 * setViewModel, while getViewModel just returns whatever was last stored in mViewModel.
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

import com.brataren.oneapps.ui.main.vm.RechargeProductViewModel;

public abstract class FragmentRechargeProductBinding extends ViewDataBinding {
    /**
     * The subclass passes its observed-field count and the title panel it found in the inflated
     * tree; the view is kept in a final field for the binding's lifetime.
     */
    protected FragmentRechargeProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.brataren.oneapps.widget.TitlePanelLayout tplTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tplTitle = tplTitle;
    }

    public abstract void setViewModel(@Nullable RechargeProductViewModel viewModel);
    @Nullable
    public RechargeProductViewModel getViewModel() { return mViewModel; }

    @Bindable
    protected RechargeProductViewModel mViewModel;

    @NonNull
    public final com.brataren.oneapps.widget.TitlePanelLayout tplTitle;

    @NonNull
    public static FragmentRechargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRechargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentRechargeProductBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_recharge_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRechargeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRechargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must add it to a hierarchy.
        return android.databinding.DataBindingUtil.<FragmentRechargeProductBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_recharge_product, null, false, bindingComponent);
    }
    public static FragmentRechargeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRechargeProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Used for a view already inflated from fragment_recharge_product; the result is cast to
        // this type.
        return (FragmentRechargeProductBinding)bind(bindingComponent, view, com.brataren.oneapps.R.layout.fragment_recharge_product);
    }

}
