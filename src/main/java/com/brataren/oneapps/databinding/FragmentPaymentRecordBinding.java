/*
 * Declares the typed binding for the payment-record fragment layout. It holds the title panel and
 * refresh layout views found in that layout, plus the current PaymentRecordViewModel. Static
 * factories inflate the layout or attach to an existing view through DataBindingUtil. The subclass
 * implements setViewModel and writes mViewModel, so getViewModel returns null until a model has
 * been set there.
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

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.mine.vm.PaymentRecordViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentPaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final TitlePanelLayout tplTitle;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Marked Bindable so that a change can be announced through notifyPropertyChanged; subclasses
   * write it and this class only reads it.
   */
  @Bindable
  protected PaymentRecordViewModel mViewModel;

  protected FragmentPaymentRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TitlePanelLayout tplTitle, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tplTitle = tplTitle;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable PaymentRecordViewModel viewModel);

  @Nullable
  public PaymentRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none; every overload ends
    // in a DataBindingUtil.inflate or bind call with the fragment_payment_record layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentPaymentRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_payment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself, and no parent layout params are applied.
    return (FragmentPaymentRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_payment_record, null, false, component);
  }

  public static FragmentPaymentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from fragment_payment_record instead of inflating a
    // new one; the view must come from that layout for the result to be this binding type.
    return (FragmentPaymentRecordBinding)bind(component, view, R.layout.fragment_payment_record);
  }
}
