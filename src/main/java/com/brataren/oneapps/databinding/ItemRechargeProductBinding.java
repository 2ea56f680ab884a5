/*
 * Gives the item_recharge_product layout a typed binding whose only state is the
 * RechargeProductItemViewModel in mViewModel. Each inflate overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and passes on to the overload that takes one.
 * Those overloads ask DataBindingUtil to inflate the layout, so the concrete object comes from the
 * library's layout lookup rather than from a constructor here. bind works the same way for a view
 * that is already inflated. Subclasses must supply setViewModel, which decides whether a new model
 * leads to a rebind.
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
import com.brataren.oneapps.ui.main.vm.RechargeProductItemViewModel;

/**
 * Typed base for the item_recharge_product layout. No view is exposed.
 */
public abstract class ItemRechargeProductBinding extends ViewDataBinding {
    @Bindable
    protected RechargeProductItemViewModel mViewModel;

    protected ItemRechargeProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RechargeProductItemViewModel viewModel);

    @Nullable
    public RechargeProductItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRechargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemRechargeProductBinding>inflate(inflater, R.layout.item_recharge_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<ItemRechargeProductBinding>inflate(inflater, R.layout.item_recharge_product, null, false, component);
    }

    public static ItemRechargeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a item_recharge_product layout.
        return (ItemRechargeProductBinding)bind(component, view, R.layout.item_recharge_product);
    }
}
