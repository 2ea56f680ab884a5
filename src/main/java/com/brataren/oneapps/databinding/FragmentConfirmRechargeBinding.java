/*
 * Base binding for the fragment_confirm_recharge layout. It holds the mapped views (a commit
 * button, a linear layout, a title panel and a plain view) and the bindable view model, and
 * exposes static factories that inflate or bind through DataBindingUtil using the layout id. A
 * concrete subclass receives the views in its constructor, implements setViewModel and performs
 * the actual value binding. Factory overloads without a component argument pass the default
 * component from DataBindingUtil.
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
import android.widget.LinearLayout;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.ConfirmRechargeViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentConfirmRechargeBinding extends ViewDataBinding {
    @NonNull
    public final Button btCommit;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final View view4;

    /**
     * Protected so the subclass setter can write it; getViewModel only reads it back and returns
     * null until a view model has been set.
     */
    @Bindable
    protected ConfirmRechargeViewModel mViewModel;

    /**
     * The subclass passes views it has already resolved from the inflated tree; _localFieldCount
     * is the number of observables the subclass will register listeners for.
     */
    protected FragmentConfirmRechargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btCommit, LinearLayout linearlayout, TitlePanelLayout tplTitle, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.linearlayout = linearlayout;
        this.tplTitle = tplTitle;
        this.view4 = view4;
    }

    public abstract void setViewModel(@Nullable ConfirmRechargeViewModel viewModel);

    @Nullable
    public ConfirmRechargeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConfirmRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both overloads
        // produce the same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; the cast relies on
        // DataBindingUtil creating this binding class for this layout id.
        return (FragmentConfirmRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfirmRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (FragmentConfirmRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_recharge, null, false, component);
    }

    public static FragmentConfirmRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmRechargeBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds a view that has already been inflated from fragment_confirm_recharge; the cast
        // assumes the view really came from that layout.
        return (FragmentConfirmRechargeBinding)bind(component, view, R.layout.fragment_confirm_recharge);
    }
}
