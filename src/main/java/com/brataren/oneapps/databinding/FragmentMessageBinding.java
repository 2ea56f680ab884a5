/*
 * Declares the typed binding for R.layout.fragment_message. It exposes the refresh layout and
 * title panel views, keeps the bound MessageViewModel, and offers static inflate and bind helpers
 * that go through DataBindingUtil. Helpers called without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), and FragmentMessageBindingImpl implements setViewModel.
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

import com.brataren.oneapps.ui.mine.vm.MessageViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @NonNull
    public final TitlePanelLayout tplTitle;
    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * Takes the two views already located by the subclass. localFieldCount sizes the library's
     * table of observable registrations.
     */
    protected FragmentMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TitlePanelLayout tplTitle, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        this.tplTitle = tplTitle;
    }


    @NonNull
    public static FragmentMessageBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, com.brataren.oneapps.R.layout.fragment_message, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The cast in the two-argument form assumes the view
     * came from fragment_message.
     */
    public static FragmentMessageBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(@NonNull  View view, @Nullable  DataBindingComponent bindingComponent) {
        return (FragmentMessageBinding)bind(bindingComponent, view, com.brataren.oneapps.R.layout.fragment_message);
    }
    public abstract void setViewModel(@Nullable  MessageViewModel viewModel);
    /**
     * Returns null until setViewModel has been called with a model.
     */
    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }
}
