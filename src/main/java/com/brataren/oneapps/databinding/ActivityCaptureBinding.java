/*
 * Typed binding for activity_capture. Its only state is a plain BaseViewModel variable. It offers
 * static inflate and bind entry points that go through DataBindingUtil with the layout id, using
 * the default binding component when none is passed.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Typed base for the activity_capture layout. No view is exposed.
 */
public abstract class ActivityCaptureBinding extends ViewDataBinding {
    /**
     * Typed as the generic BaseViewModel, so any view model can be bound here; only the
     * implementation's setViewModel writes it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * There are no views to pass up, so the constructor only forwards to ViewDataBinding.
     */
    protected ActivityCaptureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityCaptureBinding>inflate(inflater, R.layout.activity_capture, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default-component fallback as the overload with a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<ActivityCaptureBinding>inflate(inflater, R.layout.activity_capture, null, false, component);
    }

    public static ActivityCaptureBinding bind(@NonNull View view) {
        // Looks up the default component and hands off to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCaptureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a activity_capture layout.
        return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
    }
}
