/*
 * Ties the views of the fragment_order_detail layout to typed fields and an OrderDetailViewModel.
 * The constructor stores each view passed in, so every field is set once and never changes. The
 * static inflate and bind methods hand the layout id to DataBindingUtil or ViewDataBinding and
 * return this type, filling in the default binding component when the caller gives none. A
 * concrete subclass supplies setViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.OrderDetailViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout nnviName;

  @NonNull
  public final LinearLayout nnviPwd;

  @NonNull
  public final LinearLayout nnviPwd1;

  @NonNull
  public final TitlePanelLayout tplTitle;

  @NonNull
  public final TextView tvLuckydraw;

  @NonNull
  public final View view4;

  /**
   * getViewModel returns whatever a concrete setViewModel stores here; the constructor leaves it
   * null, so it reads null until a view model is set.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected FragmentOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearlayout, LinearLayout nnviName,
      LinearLayout nnviPwd, LinearLayout nnviPwd1, TitlePanelLayout tplTitle, TextView tvLuckydraw,
      View view4) {
    // The superclass must be set up first; _localFieldCount tells ViewDataBinding how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayout = linearlayout;
    this.nnviName = nnviName;
    this.nnviPwd = nnviPwd;
    this.nnviPwd1 = nnviPwd1;
    this.tplTitle = tplTitle;
    this.tvLuckydraw = tvLuckydraw;
    this.view4 = view4;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the new view to root. A root
    // also supplies layout params even when the view is not attached.
    return DataBindingUtil.<FragmentOrderDetailBinding>inflate(inflater, R.layout.fragment_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing no parent means the layout root gets no parent-derived layout params and stays
    // detached.
    return DataBindingUtil.<FragmentOrderDetailBinding>inflate(inflater, R.layout.fragment_order_detail, null, false, bindingComponent);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the ViewDataBinding that bind returns.
    return (FragmentOrderDetailBinding)bind(bindingComponent, view, R.layout.fragment_order_detail);
  }
}
