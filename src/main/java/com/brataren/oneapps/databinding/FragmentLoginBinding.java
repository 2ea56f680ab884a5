/*
 * Gives typed access to the fifteen views of the fragment_login layout and a LoginFViewModel
 * variable. Static factories inflate the layout or bind an existing view tree through
 * DataBindingUtil. A subclass looks up the views, hands them to the constructor in a fixed order
 * and implements setViewModel. Factories without a component argument forward to the sibling that
 * takes one, using the default component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.auth.vm.LoginFViewModel;
import com.brataren.oneapps.widget.CodeCountDownTextView;
import com.brataren.oneapps.widget.TitlePanelLayout;

/**
 * Typed base for the fragment_login layout, shared by the login and register pages. tvPhone is
 * an ImageView and tvCode a CodeCountDownTextView.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only by the constructor, so it refers to the same view for
     * the binding's lifetime.
     */
    @NonNull
    public final Button btCommit;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final LinearLayout llXieyi;

    @NonNull
    public final FrameLayout nnviName;

    @NonNull
    public final FrameLayout nnviPwd;

    @NonNull
    public final FrameLayout nnviPwd1;

    @NonNull
    public final TextView textview;

    @NonNull
    public final TextView textview22;

    @NonNull
    public final TitlePanelLayout tplTitle1;

    @NonNull
    public final CodeCountDownTextView tvCode;

    @NonNull
    public final ImageView tvPhone;

    @NonNull
    public final TextView tvQuhao;

    @NonNull
    public final TextView tvTishi;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View vQuhao;

    /**
     * Written by the subclass in setViewModel and read back through getViewModel; null until a
     * view model is set.
     */
    @Bindable
    protected LoginFViewModel mViewModel;

    /**
     * Arguments are assigned by position and several share a type (three FrameLayouts, two
     * LinearLayouts, four TextViews), so a caller that swaps two of them still compiles but wires
     * the wrong views.
     */
    protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btCommit,
        EditText edtCode,
        LinearLayout linearlayout,
        LinearLayout llXieyi,
        FrameLayout nnviName,
        FrameLayout nnviPwd,
        FrameLayout nnviPwd1,
        TextView textview,
        TextView textview22,
        TitlePanelLayout tplTitle1,
        CodeCountDownTextView tvCode,
        ImageView tvPhone,
        TextView tvQuhao,
        TextView tvTishi,
        View vQuhao) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCommit = btCommit;
        this.edtCode = edtCode;
        this.linearlayout = linearlayout;
        this.llXieyi = llXieyi;
        this.nnviName = nnviName;
        this.nnviPwd = nnviPwd;
        this.nnviPwd1 = nnviPwd1;
        this.textview = textview;
        this.textview22 = textview22;
        this.tplTitle1 = tplTitle1;
        this.tvCode = tvCode;
        this.tvPhone = tvPhone;
        this.tvQuhao = tvQuhao;
        this.tvTishi = tvTishi;
        this.vQuhao = vQuhao;
    }

    /**
     * Declared here so code holding this base type can set the variable without knowing the
     * subclass.
     */
    public abstract void setViewModel(@Nullable LoginFViewModel viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    @Nullable
    public LoginFViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so both overloads inflate the same layout the same
        // way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false the root view comes back unattached, and root only supplies
        // layout parameters.
        return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the root comes back detached and the caller attaches it.
        return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, null, false, component);
    }

    /**
     * For a view tree inflated elsewhere, such as by a plain LayoutInflater call.
     */
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a fragment_login layout.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
