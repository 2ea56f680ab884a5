/*
 * Abstract data-binding base for the fragment_change_pwd layout. It exposes an EditText, a
 * LinearLayout, the title panel, a countdown view, an ImageView and a TextView as public final
 * fields, and holds a ChangePwdViewModel. The static inflate overloads all lead to
 * DataBindingUtil.inflate with this layout id, and the bind overloads to ViewDataBinding.bind. A
 * generated subclass supplies setViewModel and the view updates.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel;
import com.brataren.oneapps.widget.CodeCountDownTextView;
import com.brataren.oneapps.widget.TitlePanelLayout;

/**
 * Base for the fragment_change_pwd layout. tvPhone is an ImageView and tvCode a
 * CodeCountDownTextView.
 */
public abstract class FragmentChangePwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final LinearLayout linearlayout;
    @NonNull
    public final TitlePanelLayout tplTitle;
    @NonNull
    public final CodeCountDownTextView tvCode;
    @NonNull
    public final ImageView tvPhone;
    @NonNull
    public final TextView tvQuhao;
    @Bindable
    protected ChangePwdViewModel mViewModel;
    protected FragmentChangePwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText edtCode
        , LinearLayout linearlayout
        , TitlePanelLayout tplTitle
        , CodeCountDownTextView tvCode
        , ImageView tvPhone
        , TextView tvQuhao
    ) {
        // localFieldCount is the number of observable fields the subclass may register listeners
        // on.
        super(bindingComponent, root, localFieldCount);
        this.edtCode = edtCode;
        this.linearlayout = linearlayout;
        this.tplTitle = tplTitle;
        this.tvCode = tvCode;
        this.tvPhone = tvPhone;
        this.tvQuhao = tvQuhao;
    }
    /**
     * Implementations are expected to store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);
    @Nullable
    public ChangePwdViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the new tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentChangePwdBinding>inflate(inflater, R.layout.fragment_change_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, so the caller must place the returned root view
        // itself.
        return DataBindingUtil.<FragmentChangePwdBinding>inflate(inflater, R.layout.fragment_change_pwd, null, false, bindingComponent);
    }
    public static FragmentChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a tree already inflated from fragment_change_pwd; the cast relies on the view
        // coming from that layout.
        return (FragmentChangePwdBinding)bind(bindingComponent, view, R.layout.fragment_change_pwd);
    }
}
