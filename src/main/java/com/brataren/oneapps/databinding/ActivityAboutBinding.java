/*
 * Typed binding for activity_about. It keeps the title panel and version view found when the
 * layout is bound, and the AboutViewModel variable. The static inflate and bind entry points all
 * go through DataBindingUtil with the layout id, using the default binding component when none is
 * given. The concrete setViewModel is in ActivityAboutBindingImpl, which also supplies the views
 * to the constructor.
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
import com.brataren.oneapps.ui.mine.vm.AboutViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

/**
 * Typed base for the activity_about layout. The activity fills tvVersion itself.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only the implementation's setViewModel writes this; getViewModel just reads it, and it stays
     * null until a view model is set.
     */
    @Bindable
    protected AboutViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
     * watches no observable fields.
     */
    protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TitlePanelLayout tplTitle,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tplTitle = tplTitle;
        this.tvVersion = tvVersion;
    }

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so both inflate-with-parent overloads share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, component);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        // Uses the same default-component fallback as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a activity_about layout.
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
