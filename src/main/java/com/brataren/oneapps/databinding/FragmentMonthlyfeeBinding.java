/*
 * Abstract view holder for the fragment_monthlyfee layout, keeping final references to a button,
 * three EditTexts, a LinearLayout, a FrameLayout, a title panel and view4, plus a bindable
 * MonthlyFeeViewModel. Subclasses pass the resolved views through the constructor and implement
 * setViewModel. The static inflate and bind methods obtain the binding for this layout through
 * DataBindingUtil or the base class and cast it. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.MonthlyFeeViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentMonthlyfeeBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final FrameLayout nnviName;

  @NonNull
  public final TitlePanelLayout tplTitle;

  @NonNull
  public final View view4;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected MonthlyFeeViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass; _localFieldCount goes straight to the base
   * class.
   */
  protected FragmentMonthlyfeeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btNext, EditText edtAccount, EditText edtAmount,
      EditText edtPhone, LinearLayout linearlayout, FrameLayout nnviName,
      TitlePanelLayout tplTitle, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.edtAccount = edtAccount;
    this.edtAmount = edtAmount;
    this.edtPhone = edtPhone;
    this.linearlayout = linearlayout;
    this.nnviName = nnviName;
    this.tplTitle = tplTitle;
    this.view4 = view4;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable MonthlyFeeViewModel viewModel);

  @Nullable
  public MonthlyFeeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMonthlyfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the caller's parent and attach choice with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthlyfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because fragment_monthlyfee is the layout this binding type is built for.
    return (FragmentMonthlyfeeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_monthlyfee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyfeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving the caller to add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthlyfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMonthlyfeeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_monthlyfee, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_monthlyfee layout, or the cast fails.
   */
  public static FragmentMonthlyfeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMonthlyfeeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMonthlyfeeBinding)bind(component, view, R.layout.fragment_monthlyfee);
  }
}
