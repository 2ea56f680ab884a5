/*
 * Gives callers typed access to an inflated item_message row and its MessageItemViewModel. No view
 * fields are exposed, only the model. Static inflate and bind overloads all end in DataBindingUtil
 * with the item_message layout id, filling in the default component where none is given. A
 * concrete subclass implements setViewModel, and getViewModel returns the protected field.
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
import com.brataren.oneapps.ui.mine.vm.MessageItemViewModel;

/**
 * Typed base for the item_message layout. No view is exposed.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
    @Bindable
    protected MessageItemViewModel mViewModel;

    /**
     * Only the root is passed up. _localFieldCount sets how many observable slots ViewDataBinding
     * reserves for the subclass.
     */
    protected ItemMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

    @Nullable
    public MessageItemViewModel getViewModel() {
        // This is null until a model has been assigned.
        return mViewModel;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A non-null root with attachToRoot false only contributes
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The view tree and its binding are created in one call, and the result is cast to this
        // type.
        return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, null, false, component);
    }

    public static ItemMessageBinding bind(@NonNull View view) {
        // Wraps an existing item_message root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a item_message layout.
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
