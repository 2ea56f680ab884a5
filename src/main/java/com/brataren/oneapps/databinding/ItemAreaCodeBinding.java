/*
 * Declares the binding type for the item_area_code layout: it exposes the tvTitle text view and
 * the bound AreaCodeItemViewModel. Its static inflate and bind overloads all go through
 * DataBindingUtil, filling in the default component when none is passed, while the subclass
 * supplies setViewModel.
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
import com.brataren.oneapps.ui.auth.vm.AreaCodeItemViewModel;

public abstract class ItemAreaCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
/**
 * Stored only by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
 * model has been set.
 */
@Bindable
protected AreaCodeItemViewModel mViewModel;

    protected ItemAreaCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * ItemAreaCodeBindingImpl stores the model here and schedules a rebind, so this is the way to
     * change what the row shows.
     */
    public abstract void setViewModel(@Nullable AreaCodeItemViewModel viewModel);
    @Nullable
    public AreaCodeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component argument differ from the others only in using
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ItemAreaCodeBinding>inflate(inflater, R.layout.item_area_code, root, attachToParent, component);
    }
    @NonNull
    public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<ItemAreaCodeBinding>inflate(inflater, R.layout.item_area_code, null, false, component);
    }
    public static ItemAreaCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAreaCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view; the result is cast to ItemAreaCodeBinding, so the view
        // must come from item_area_code.
        return (ItemAreaCodeBinding)bind(component, view, R.layout.item_area_code);
    }
}
