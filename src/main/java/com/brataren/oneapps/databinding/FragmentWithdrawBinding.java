/*
 * Declares the binding for the fragment_withdraw layout, exposing its views as final fields and a
 * bindable WithDrawViewModel. The static inflate and bind methods all pass that layout id to
 * DataBindingUtil, or to ViewDataBinding's bind. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the
 * field-tracking logic.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brataren.oneapps.ui.mine.vm.WithDrawViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btTransfer;

  @NonNull
  public final EditText edtAccountname;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtBankaccount;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final TitlePanelLayout tplTitle;

  @NonNull
  public final TextView tvBalance;

  @Bindable
  protected WithDrawViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments come
   * from the subclass's mapped bindings array.
   */
  protected FragmentWithdrawBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btTransfer, EditText edtAccountname, EditText edtAddress,
      EditText edtAmount, EditText edtBankName, EditText edtBankaccount, LinearLayout linearlayout,
      LinearLayout linearlayout2, TitlePanelLayout tplTitle, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTransfer = btTransfer;
    this.edtAccountname = edtAccountname;
    this.edtAddress = edtAddress;
    this.edtAmount = edtAmount;
    this.edtBankName = edtBankName;
    this.edtBankaccount = edtBankaccount;
    this.linearlayout = linearlayout;
    this.linearlayout2 = linearlayout2;
    this.tplTitle = tplTitle;
    this.tvBalance = tvBalance;
  }

  /**
   * Subclasses store the model here and decide which views to rebind.
   */
  public abstract void setViewModel(@Nullable WithDrawViewModel viewModel);

  @Nullable
  public WithDrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return DataBindingUtil.<FragmentWithdrawBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against a
    // container.
    return DataBindingUtil.<FragmentWithdrawBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWithdrawBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast is needed because ViewDataBinding's bind returns the base binding type for the
    // given view and layout id.
    return (FragmentWithdrawBinding)bind(component, view, com.brataren.oneapps.R.layout.fragment_withdraw);
  }
}
