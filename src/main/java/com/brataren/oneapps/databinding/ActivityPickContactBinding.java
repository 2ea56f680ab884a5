/*
 * Abstract binding for the activity_pick_contact layout. It exposes an IndexableLayout and a title
 * panel as final fields and holds an optional BaseViewModel. The static inflate overloads pass
 * R.layout.activity_pick_contact to DataBindingUtil, and the bind overloads wrap an inflated view.
 * Both return the concrete subclass, which does the actual binding.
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
import com.brataren.oneapps.widget.TitlePanelLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityPickContactBinding extends ViewDataBinding {

    @NonNull
    public final IndexableLayout indexableLayout;

    @NonNull
    public final TitlePanelLayout tplTitle;

    /**
     * Bindable lets this property be announced by id. The subclass's setViewModel assigns it and
     * getViewModel reads it back.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Only a subclass calls this, passing views already taken from the inflated tree plus the
     * number of observable slots to reserve.
     */
    protected ActivityPickContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IndexableLayout indexableLayout, TitlePanelLayout tplTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexableLayout = indexableLayout;
        this.tplTitle = tplTitle;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which can be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the tree stays
        // detached.
        return DataBindingUtil.<ActivityPickContactBinding>inflate(inflater, R.layout.activity_pick_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false creates the tree detached, without parent layout parameters.
        return DataBindingUtil.<ActivityPickContactBinding>inflate(inflater, R.layout.activity_pick_contact, null, false, bindingComponent);
    }

    public static ActivityPickContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPickContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base call resolves a binding for this view and the activity_pick_contact layout id,
        // and the cast narrows it to this type.
        return (ActivityPickContactBinding)bind(bindingComponent, view, R.layout.activity_pick_contact);
    }
}
