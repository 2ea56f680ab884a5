/*
 * Declares the typed binding for the recharge-detail fragment layout. It exposes six of that
 * layout's views as fields and holds the current RechargeDetailViewModel. Static inflate and bind
 * factories go through DataBindingUtil with the fragment_recharge_detail layout id and fall back
 * to the default component when none is given. The subclass implements setViewModel and stores the
 * model in mViewModel.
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
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.RechargeDetailViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentRechargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btCall;

  @NonNull
  public final Button btOrderStatusStr;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TitlePanelLayout tplTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final View view4;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that has been called.
   */
  @Bindable
  protected RechargeDetailViewModel mViewModel;

  /**
   * The subclass constructor casts each view argument from its mapped view array, so the argument
   * order must match the slot order used there.
   */
  protected FragmentRechargeDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btCall, Button btOrderStatusStr, LinearLayout linearlayout,
      TitlePanelLayout tplTitle, TextView tvCopy, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCall = btCall;
    this.btOrderStatusStr = btOrderStatusStr;
    this.linearlayout = linearlayout;
    this.tplTitle = tplTitle;
    this.tvCopy = tvCopy;
    this.view4 = view4;
  }

  public abstract void setViewModel(@Nullable RechargeDetailViewModel viewModel);

  @Nullable
  public RechargeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRechargeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (FragmentRechargeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_detail, null, false, component);
  }

  public static FragmentRechargeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRechargeDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_recharge_detail rather than inflating a new one.
    return (FragmentRechargeDetailBinding)bind(component, view, R.layout.fragment_recharge_detail);
  }
}
