/*
 * Abstract base binding for the fragment_home layout. It holds references to its named views and
 * the HomeViewModel variable. Static inflate and bind factories pass the layout id to
 * DataBindingUtil and cast the binding it returns to this type. A subclass supplies setViewModel
 * and fills the view fields through the protected constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.vm.HomeViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    //views
    @NonNull
    public final TextView ivAvater;
    @NonNull
    public final ImageView ivRenzheng;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TitlePanelLayout tplTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWallet;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    @NonNull
    public final View view;
    //variables
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Takes views the subclass has already pulled out of its bindings array. localFieldCount goes
     * to ViewDataBinding as the number of observable slots the subclass will register.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView ivAvater, ImageView ivRenzheng, RecyclerView recyclerview, TitlePanelLayout tplTitle, TextView tvName, TextView tvWallet, TwinklingRefreshLayout twinklingRefreshLayout, View view) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvater = ivAvater;
        this.ivRenzheng = ivRenzheng;
        this.recyclerview = recyclerview;
        this.tplTitle = tplTitle;
        this.tvName = tvName;
        this.tvWallet = tvWallet;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        this.view = view;
    }

    /**
     * An implementation is expected to store the value in mViewModel and schedule a rebind, as
     * getViewModel reads that field directly.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.fragment_home producing a binding of this type.
        return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already-inflated fragment_home view instead of inflating a new one.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
