/*
 * Declares the views and the viewModel variable of the fragment_confirm_monthlyfee layout, along
 * with static inflate and bind entries that return the binding DataBindingUtil builds for it.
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
import com.brataren.oneapps.ui.main.vm.ConfirmMonthlyFeeViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

/**
 * Typed base for the fragment_confirm_monthlyfee layout: the bill summary before paying.
 */
public abstract class FragmentConfirmMonthlyfeeBinding extends ViewDataBinding {
    /**
     * The pay button; the subclass binds its click to nowPayClick.
     */
    @NonNull
    public final Button btCommit;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final TitlePanelLayout tplTitle;

    /**
     * A plain view found only by id; nothing is bound to it.
     */
    @NonNull
    public final View view4;

    @Bindable
    protected ConfirmMonthlyFeeViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable listener slots; the subclass passes 5, one per
     * ObservableField it watches.
     */
    protected FragmentConfirmMonthlyfeeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btCommit,
        LinearLayout linearlayout,
        TitlePanelLayout tplTitle,
        View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.linearlayout = linearlayout;
        this.tplTitle = tplTitle;
        this.view4 = view4;
    }

    public abstract void setViewModel(@Nullable ConfirmMonthlyFeeViewModel viewModel);

    @Nullable
    public ConfirmMonthlyFeeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConfirmMonthlyfeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmMonthlyfeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentConfirmMonthlyfeeBinding>inflate(inflater, R.layout.fragment_confirm_monthlyfee, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfirmMonthlyfeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmMonthlyfeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<FragmentConfirmMonthlyfeeBinding>inflate(inflater, R.layout.fragment_confirm_monthlyfee, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentConfirmMonthlyfeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConfirmMonthlyfeeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a fragment_confirm_monthlyfee layout.
        return (FragmentConfirmMonthlyfeeBinding)bind(component, view, R.layout.fragment_confirm_monthlyfee);
    }
}
