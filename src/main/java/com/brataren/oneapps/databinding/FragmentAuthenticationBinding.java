/*
 * Abstract data-binding base for the fragment_authentication layout. It exposes the layout's views
 * as public final fields, stores the bound AuthenticationViewModel, and offers static inflate and
 * bind entry points. Every entry point resolves to DataBindingUtil or ViewDataBinding.bind with
 * the same layout id. The concrete subclass implements setViewModel and all view updates.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.mine.vm.AuthenticationViewModel;
import com.brataren.oneapps.widget.TitlePanelLayout;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final Button btTijiao;
    @NonNull
    public final EditText edtAccount;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final ImageView ivIdFrontUrl;
    @NonNull
    public final ImageView ivIdReverseUrl;
    @NonNull
    public final LinearLayout linearlayout;
    @NonNull
    public final TitlePanelLayout tplTitle;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected AuthenticationViewModel mViewModel;
    protected FragmentAuthenticationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btTijiao
        , EditText edtAccount
        , EditText edtName
        , ImageView ivIdFrontUrl
        , ImageView ivIdReverseUrl
        , LinearLayout linearlayout
        , TitlePanelLayout tplTitle
        , TextView tvType
    ) {
        // localFieldCount tells the base class how many observable fields the subclass can
        // register listeners on.
        super(bindingComponent, root, localFieldCount);
        this.btTijiao = btTijiao;
        this.edtAccount = edtAccount;
        this.edtName = edtName;
        this.ivIdFrontUrl = ivIdFrontUrl;
        this.ivIdReverseUrl = ivIdReverseUrl;
        this.linearlayout = linearlayout;
        this.tplTitle = tplTitle;
        this.tvType = tvType;
    }
    /**
     * The generated subclass stores the model here, marks its bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);
    @Nullable
    public AuthenticationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All inflate overloads end here or at the no-parent variant below, and both pass the
        // fragment_authentication layout id.
        return DataBindingUtil.<FragmentAuthenticationBinding>inflate(inflater, R.layout.fragment_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<FragmentAuthenticationBinding>inflate(inflater, R.layout.fragment_authentication, null, false, bindingComponent);
    }
    public static FragmentAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from fragment_authentication; the cast relies on the
        // view coming from that layout.
        return (FragmentAuthenticationBinding)bind(bindingComponent, view, R.layout.fragment_authentication);
    }
}
