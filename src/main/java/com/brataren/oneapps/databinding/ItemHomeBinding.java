/*
 * Declares the binding type for the item_home layout, shaped like the area code item. It has a
 * tvTitle field and a bindable HomeItemViewModel that is read through getViewModel and set through
 * the abstract setViewModel. Static inflate and bind helpers hand R.layout.item_home to
 * DataBindingUtil.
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
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.HomeItemViewModel;

public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
/**
 * Null until a subclass's setViewModel stores a model; getViewModel does not create one.
 */
@Bindable
protected HomeItemViewModel mViewModel;

    protected ItemHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // tvTitle is final and assigned once here from the view passed in by the subclass
        // constructor.
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable HomeItemViewModel viewModel);
    @Nullable
    public HomeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Without a component argument, these overloads fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent component) {
        // With attachToParent true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ItemHomeBinding>inflate(inflater, R.layout.item_home, root, attachToParent, component);
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemHomeBinding>inflate(inflater, R.layout.item_home, null, false, component);
    }
    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result is cast to ItemHomeBinding, so the view passed in must come from item_home.
        return (ItemHomeBinding)bind(component, view, R.layout.item_home);
    }
}
