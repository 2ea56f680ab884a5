/*
 * Declares the typed binding for activity_setting, exposing a switch, the title panel and a
 * language text view, and holding a nullable SettingViewModel. All four inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_setting, which constructs the concrete subclass.
 * The bind overloads wrap a view that was already inflated from that layout. The subclass
 * implements setViewModel and passes the three views to the protected constructor.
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
import com.brataren.oneapps.ui.mine.vm.SettingViewModel;
import com.brataren.oneapps.widget.SwitchView;
import com.brataren.oneapps.widget.TitlePanelLayout;

/**
 * Typed base for the activity_setting layout (used by SettingFragment): the notification
 * switch, the title panel and the language row.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final TextView tvLanguage;

    @Bindable
    protected SettingViewModel mViewModel;

    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SwitchView switchView,
        TitlePanelLayout tplTitle,
        TextView tvLanguage) {
        // The count sizes the base's list of observable registrations; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.tplTitle = tplTitle;
        this.tvLanguage = tvLanguage;
    }

    /**
     * Implemented in the subclass, which only stores the reference.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        // Returns the stored reference without copying it; it is null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the new view is added to root, but the returned binding still
        // covers the inflated layout, not root.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Reaches the same lookup as the two-argument overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a activity_setting layout.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
