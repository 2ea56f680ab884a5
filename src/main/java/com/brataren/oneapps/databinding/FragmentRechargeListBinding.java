/*
 * Declares the typed binding for the recharge-list fragment layout. It exposes the layout's tab
 * layout, title panel and view pager, and holds a BaseViewModel, which is the general view model
 * type rather than one specific to this screen. Static factories inflate fragment_recharge_list or
 * bind an existing view through DataBindingUtil, falling back to the default component when none
 * is given. A subclass provides setViewModel.
 */
package com.brataren.oneapps.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.widget.TitlePanelLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentRechargeListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabss;

  @NonNull
  public final TitlePanelLayout tplTitle;

  @NonNull
  public final ViewPager viewpager1;

  /**
   * Declared as BaseViewModel, so any subclass can be set, but getViewModel returns only that base
   * type; callers must cast to reach members specific to a screen.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentRechargeListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabss, TitlePanelLayout tplTitle, ViewPager viewpager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabss = tabss;
    this.tplTitle = tplTitle;
    this.viewpager1 = viewpager1;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRechargeListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with a null parent, so no parent layout params are applied and the caller
    // must add the root view to a container.
    return (FragmentRechargeListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_list, null, false, component);
  }

  public static FragmentRechargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRechargeListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to an existing view inflated from fragment_recharge_list instead of inflating a new
    // one.
    return (FragmentRechargeListBinding)bind(component, view, R.layout.fragment_recharge_list);
  }
}
