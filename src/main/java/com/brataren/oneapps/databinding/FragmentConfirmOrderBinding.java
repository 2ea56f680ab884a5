/*
 * Gives typed access to the views of the confirm-order fragment layout and to a bindable
 * ConfirmOrderViewModel, using Android data binding. The constructor stores the layout's views as
 * final fields. The static inflate overloads create a new layout through DataBindingUtil, and the
 * bind overloads attach to a view that is already inflated; the shorter overloads pass the default
 * binding component. Setting the view model is left abstract for a subclass, while getViewModel
 * simply returns the stored field.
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
import com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommit;

  @NonNull
  public final LinearLayout flFull1;

  @NonNull
  public final LinearLayout flFull2;

  @NonNull
  public final LinearLayout flHalf;

  @NonNull
  public final LinearLayout flHalf2;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout nnviName;

  @NonNull
  public final TitlePanelLayout tplTitle;

  @NonNull
  public final View view4;

  /**
   * getViewModel returns whatever this holds, which may be null, as its annotation allows.
   */
  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * Each view arrives already resolved from the layout root and is stored once in a final field.
   * _localFieldCount goes to the base class unchanged.
   */
  protected FragmentConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btCommit, LinearLayout flFull1, LinearLayout flFull2,
      LinearLayout flHalf, LinearLayout flHalf2, LinearLayout linearlayout, LinearLayout nnviName,
      TitlePanelLayout tplTitle, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.flFull1 = flFull1;
    this.flFull2 = flFull2;
    this.flHalf = flHalf;
    this.flHalf2 = flHalf2;
    this.linearlayout = linearlayout;
    this.nnviName = nnviName;
    this.tplTitle = tplTitle;
    this.view4 = view4;
  }

  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentConfirmOrderBinding>inflate(inflater, R.layout.fragment_confirm_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return DataBindingUtil.<FragmentConfirmOrderBinding>inflate(inflater, R.layout.fragment_confirm_order, null, false, bindingComponent);
  }

  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConfirmOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind is given the layout id, and the cast assumes the view was inflated from
    // fragment_confirm_order.
    return (FragmentConfirmOrderBinding)bind(bindingComponent, view, R.layout.fragment_confirm_order);
  }
}
