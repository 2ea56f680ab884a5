/*
 * Abstract binding for the activity_mpsp layout. It exposes a commit button, a linear layout, a
 * title panel and a plain view, and holds an optional MPSPViewModel. The static inflate overloads
 * all call DataBindingUtil with R.layout.activity_mpsp, and the bind overloads wrap an inflated
 * view. Both return the concrete subclass, which does the actual binding.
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
import com.brataren.oneapps.ui.main.vm.MPSPViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class ActivityMpspBinding extends ViewDataBinding {

    @NonNull
    public final Button btCommit;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final View view4;

    /**
     * Bindable lets this property be announced by its id. The subclass's setViewModel assigns it
     * and getViewModel reads it back.
     */
    @Bindable
    protected MPSPViewModel mViewModel;

    /**
     * Only a subclass calls this, passing views already taken from the inflated tree.
     * _localFieldCount sizes the table of observable registrations.
     */
    protected ActivityMpspBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btCommit, LinearLayout linearlayout, TitlePanelLayout tplTitle, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.linearlayout = linearlayout;
        this.tplTitle = tplTitle;
        this.view4 = view4;
    }

    public abstract void setViewModel(@Nullable MPSPViewModel viewModel);

    @Nullable
    public MPSPViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMpspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMpspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMpspBinding>inflate(inflater, R.layout.activity_mpsp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMpspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMpspBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false creates the tree detached, without parent layout parameters.
        return DataBindingUtil.<ActivityMpspBinding>inflate(inflater, R.layout.activity_mpsp, null, false, bindingComponent);
    }

    public static ActivityMpspBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMpspBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base call resolves a binding for this view and layout id, and the cast narrows it to
        // this type.
        return (ActivityMpspBinding)bind(bindingComponent, view, R.layout.activity_mpsp);
    }
}
