/*
 * Abstract view holder for the fragment_mine layout, keeping final references to its text, image,
 * title-panel and plain views plus a bindable MineViewModel. Instances come only from the static
 * inflate and bind methods, which hand the layout id to DataBindingUtil or the base class and cast
 * the result. The concrete subclass supplies the views through the constructor and implements
 * setViewModel. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.MineViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAvater;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final TitlePanelLayout tplTitle;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletMoney;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The subclass resolves every view before calling this, and passes a local field count of 3 for
   * the three observable fields it watches.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView ivAvater, ImageView ivRenzheng, TitlePanelLayout tplTitle,
      TextView tvAbout, TextView tvLogout, TextView tvName, TextView tvPayment, TextView tvSetting,
      TextView tvWallet, TextView tvWalletMoney, View view, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvater = ivAvater;
    this.ivRenzheng = ivRenzheng;
    this.tplTitle = tplTitle;
    this.tvAbout = tvAbout;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvSetting = tvSetting;
    this.tvWallet = tvWallet;
    this.tvWalletMoney = tvWalletMoney;
    this.view = view;
    this.view4 = view4;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the caller's parent, using the default binding component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because fragment_mine is the layout this binding type is built for.
    return (FragmentMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_mine layout, or the result cannot be this
   * type.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
