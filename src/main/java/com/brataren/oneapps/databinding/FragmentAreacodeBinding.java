/*
 * Declares the typed binding for fragment_areacode. It gives callers final references to three
 * views and holds a nullable AreaCodeViewModel. The inflate overloads add the default component or
 * a null parent, and all of them end in DataBindingUtil.inflate with R.layout.fragment_areacode,
 * which constructs the concrete subclass. The bind overloads attach to a view already inflated
 * from that layout. A subclass implements setViewModel and chooses how the stored model reaches
 * the views.
 */
package com.brataren.oneapps.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.auth.vm.AreaCodeViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Typed base for the fragment_areacode layout: the area-code list, the title panel and the
 * refresh layout, plus the bound AreaCodeViewModel.
 */
public abstract class FragmentAreacodeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TitlePanelLayout tplTitle;

    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    @Bindable
    protected AreaCodeViewModel mViewModel;

    protected FragmentAreacodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerview,
        TitlePanelLayout tplTitle,
        TwinklingRefreshLayout twinklingRefreshLayout) {
        // The subclass's count tells the base how many observables it may register; the views are
        // stored only after the base is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.tplTitle = tplTitle;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    /**
     * Each concrete subclass supplies this and decides whether setting the model also schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AreaCodeViewModel viewModel);

    @Nullable
    public AreaCodeViewModel getViewModel() {
        // Returns the field as stored, without a copy; it is null before setViewModel.
        return mViewModel;
    }

    @NonNull
    public static FragmentAreacodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAreacodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root, yet the returned binding still belongs
        // to the inflated layout.
        return DataBindingUtil.<FragmentAreacodeBinding>inflate(inflater, R.layout.fragment_areacode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAreacodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and forwards to the two-argument overload, which passes
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAreacodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<FragmentAreacodeBinding>inflate(inflater, R.layout.fragment_areacode, null, false, component);
    }

    public static FragmentAreacodeBinding bind(@NonNull View view) {
        // Both bind overloads reach the same lookup; this one uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAreacodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a fragment_areacode layout.
        return (FragmentAreacodeBinding)bind(component, view, R.layout.fragment_areacode);
    }
}
