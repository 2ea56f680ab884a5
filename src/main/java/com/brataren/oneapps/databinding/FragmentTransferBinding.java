/*
 * Holds typed references to the transfer layout's five views and its TransferViewModel variable,
 * and offers static inflate and bind helpers that create or attach the binding for
 * fragment_transfer through DataBindingUtil. The concrete subclass supplies setViewModel and the
 * rebind logic.
 */
package com.brataren.oneapps.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brataren.oneapps.ui.mine.vm.TransferViewModel;

public abstract class FragmentTransferBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btTransfer;
    @NonNull
    public final android.widget.EditText edtBalance;
    @NonNull
    public final android.widget.LinearLayout linearlayout;
    @NonNull
    public final android.widget.LinearLayout linearlayout2;
    @NonNull
    public final com.brataren.oneapps.widget.TitlePanelLayout tplTitle;
    // variables
    @Bindable
    protected TransferViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. localFieldCount is the number of
     * observable slots the subclass listens to, passed straight to ViewDataBinding.
     */
    protected FragmentTransferBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btTransfer
        , android.widget.EditText edtBalance
        , android.widget.LinearLayout linearlayout
        , android.widget.LinearLayout linearlayout2
        , com.brataren.oneapps.widget.TitlePanelLayout tplTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btTransfer = btTransfer;
        this.edtBalance = edtBalance;
        this.linearlayout = linearlayout;
        this.linearlayout2 = linearlayout2;
        this.tplTitle = tplTitle;
    }
    //getters
    @Nullable
    public TransferViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null until one is set.
        return mViewModel;
    }


    //setters
    public abstract void setViewModel(@Nullable TransferViewModel ViewModel);
    //util methods
    @NonNull
    public static FragmentTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload and the ones below that take no component fall back to DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because fragment_transfer's binding type extends this class. root and
        // attachToRoot are passed to DataBindingUtil.inflate unchanged.
        return (FragmentTransferBinding)DataBindingUtil.inflate(inflater, com.brataren.oneapps.R.layout.fragment_transfer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentTransferBinding)DataBindingUtil.inflate(inflater, com.brataren.oneapps.R.layout.fragment_transfer, null, false, bindingComponent);
    }    public static FragmentTransferBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransferBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view, checking it against the fragment_transfer layout id
        // before the cast.
        return (FragmentTransferBinding)bind(bindingComponent, view, com.brataren.oneapps.R.layout.fragment_transfer);
    }

}
