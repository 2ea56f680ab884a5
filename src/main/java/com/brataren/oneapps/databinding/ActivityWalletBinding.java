/*
 * Declares the typed binding for activity_wallet. The title panel is its only public view field,
 * and a nullable WalletViewModel is held for the subclass to read. Each inflate overload supplies
 * defaults and ends in DataBindingUtil.inflate with R.layout.activity_wallet, which builds the
 * concrete subclass. The bind overloads wrap an already inflated root. The subclass decides how
 * setting the model triggers view updates.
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
import com.brataren.oneapps.ui.mine.vm.WalletViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

/**
 * Typed base for the activity_wallet layout. Only the title panel is exposed.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final TitlePanelLayout tplTitle;

    @Bindable
    protected WalletViewModel mViewModel;

    protected ActivityWalletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TitlePanelLayout tplTitle) {
        // The subclass passes 2 here, one slot each for the balance and renzheng observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.tplTitle = tplTitle;
    }

    public abstract void setViewModel(@Nullable WalletViewModel viewModel);

    @Nullable
    public WalletViewModel getViewModel() {
        // Returns null until setViewModel runs; the subclass reads the field directly rather than
        // through this getter.
        return mViewModel;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The returned binding is for the inflated layout, even when attachToRoot adds that layout
        // to root.
        return DataBindingUtil.<ActivityWalletBinding>inflate(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<ActivityWalletBinding>inflate(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        // Uses the default component so both bind overloads share one lookup path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a activity_wallet layout.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
