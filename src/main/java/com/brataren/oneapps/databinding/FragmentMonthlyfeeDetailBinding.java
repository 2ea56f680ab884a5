/*
 * Declares the binding for the monthly-fee detail layout. It holds the views reached through
 * fields and the bound MonthlyFeeDetailViewModel, and offers static factories that inflate or bind
 * R.layout.fragment_monthlyfee_detail through DataBindingUtil. setViewModel is abstract and is
 * implemented by the concrete binding, which fills these final fields through the protected
 * constructor.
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
import com.brataren.oneapps.ui.main.vm.MonthlyFeeDetailViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentMonthlyfeeDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btTransfer;
    @NonNull
    public final LinearLayout linearlayout;
    @NonNull
    public final TitlePanelLayout tplTitle;
  @NonNull
  public final View view4;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it and may return null
     * before a model is set.
     */
    @Bindable
    protected MonthlyFeeDetailViewModel mViewModel;

    /**
     * localFieldCount is the number of observable registration slots the subclass uses, passed on
     * to ViewDataBinding.
     */
    protected FragmentMonthlyfeeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btTransfer
        , LinearLayout linearlayout
        , TitlePanelLayout tplTitle
        , View view4
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btTransfer = btTransfer;
        this.linearlayout = linearlayout;
        this.tplTitle = tplTitle;
        this.view4 = view4;
    }
    public abstract void setViewModel(@Nullable MonthlyFeeDetailViewModel ViewModel);

    @Nullable
    public MonthlyFeeDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMonthlyfeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonthlyfeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMonthlyfeeDetailBinding>inflate(inflater, R.layout.fragment_monthlyfee_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMonthlyfeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMonthlyfeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return DataBindingUtil.<FragmentMonthlyfeeDetailBinding>inflate(inflater, R.layout.fragment_monthlyfee_detail, null, false, bindingComponent);
    }
    public static FragmentMonthlyfeeDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMonthlyfeeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout id, so the view must have been
        // inflated from fragment_monthlyfee_detail.
        return (FragmentMonthlyfeeDetailBinding)bind(bindingComponent, view, R.layout.fragment_monthlyfee_detail);
    }

}
