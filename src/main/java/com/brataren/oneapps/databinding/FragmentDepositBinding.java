/*
 * Base binding for the fragment_deposit layout. It exposes a transfer button, a linear layout, a
 * FrameLayout named nnviPwd1, a title panel and a plain view, plus the bindable DepositViewModel.
 * Static inflate and bind factories go through DataBindingUtil with the layout id, and the
 * concrete subclass provides setViewModel and the value binding. Overloads that take no component
 * fall back to DataBindingUtil's default component.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.mine.vm.DepositViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentDepositBinding extends ViewDataBinding {
    @NonNull
    public final Button btTransfer;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final FrameLayout nnviPwd1;

    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final View view4;

    /**
     * Protected so the subclass setter can assign it; getViewModel returns it unchanged, or null
     * before a model is set.
     */
    @Bindable
    protected DepositViewModel mViewModel;

    /**
     * The subclass passes the five views in this exact order, already resolved from the inflated
     * tree; _localFieldCount is how many observables it will track.
     */
    protected FragmentDepositBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btTransfer, LinearLayout linearlayout, FrameLayout nnviPwd1, TitlePanelLayout tplTitle, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTransfer = btTransfer;
        this.linearlayout = linearlayout;
        this.nnviPwd1 = nnviPwd1;
        this.tplTitle = tplTitle;
        this.view4 = view4;
    }

    public abstract void setViewModel(@Nullable DepositViewModel viewModel);

    @Nullable
    public DepositViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on DataBindingUtil creating this binding type for fragment_deposit;
        // attachToRoot decides whether the tree is added to root.
        return (FragmentDepositBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // The result is unattached and has no parent, so the caller is responsible for placing
        // getRoot().
        return (FragmentDepositBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_deposit, null, false, component);
    }

    public static FragmentDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDepositBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Works only on a view inflated from fragment_deposit, otherwise the cast does not hold.
        return (FragmentDepositBinding)bind(component, view, R.layout.fragment_deposit);
    }
}
