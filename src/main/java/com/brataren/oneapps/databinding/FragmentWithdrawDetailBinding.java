/*
 * Declares the binding class for the fragment_withdraw_detail layout, holding its button, title
 * panel and a plain view plus a WithDrawDetailViewModel variable. The inflate overloads create the
 * views through DataBindingUtil and the bind overloads attach to views that already exist; the
 * overloads without a component pass the default component. A concrete subclass supplies
 * setViewModel, which is where mViewModel is stored.
 */
package com.brataren.oneapps.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * DataBinding support class for layout R.layout.fragment_withdraw_detail
 * @see com.brataren.oneapps.ui.mine.vm.WithDrawDetailViewModel
 * @see DataBindingUtil
 */
public abstract class FragmentWithdrawDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btTransfer;
    @NonNull
    public final com.brataren.oneapps.widget.TitlePanelLayout tplTitle;
    @NonNull
    public final android.view.View view4;
    // variables
    @Bindable
    protected com.brataren.oneapps.ui.mine.vm.WithDrawDetailViewModel mViewModel;

    /**
     * The subclass passes the number of observables it watches as _localFieldCount, along with the
     * views it found in the layout.
     */
    protected FragmentWithdrawDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.Button btTransfer,
        com.brataren.oneapps.widget.TitlePanelLayout tplTitle,
        android.view.View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTransfer = btTransfer;
        this.tplTitle = tplTitle;
        this.view4 = view4;
    }
    public abstract void setViewModel(@Nullable com.brataren.oneapps.ui.mine.vm.WithDrawDetailViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, or null before any model is set.
     */
    @Nullable
    public com.brataren.oneapps.ui.mine.vm.WithDrawDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWithdrawDetailBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_withdraw_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller gets a detached root view and must add it to a
        // parent itself.
        return android.databinding.DataBindingUtil.<FragmentWithdrawDetailBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_withdraw_detail, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view. The view must come from
     * R.layout.fragment_withdraw_detail for the cast to hold.
     */
    public static FragmentWithdrawDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWithdrawDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is cast to this type, so a view from another layout would not
        // produce a usable FragmentWithdrawDetailBinding.
        return (FragmentWithdrawDetailBinding)bind(bindingComponent, view, com.brataren.oneapps.R.layout.fragment_withdraw_detail);
    }
}
