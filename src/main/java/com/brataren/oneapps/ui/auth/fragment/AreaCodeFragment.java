/*
 * Area code screen that only sets up its chrome, an immersive title bar with a back action and a
 * scan action; its list state lives in AreaCodeViewModel.
 */
package com.brataren.oneapps.ui.auth.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentAreacodeBinding;
import com.brataren.oneapps.ui.auth.vm.AreaCodeViewModel;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AreaCodeFragment extends BaseFragment<FragmentAreacodeBinding,AreaCodeViewModel> {
    @Override
    public int initVariableId() {
        return 1;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_areacode;
    }
    @Override
    public void initData() {
        // Colours the navigation bar and offsets the title bar below the status bar.
        ImmersionBar.with(this).
                navigationBarColor(R.color.shape1).
                titleBar(binding.tplTitle).
                init();
        binding.tplTitle.goBack(getActivity());
        // Bound to this fragment and passed to goScan together with the host activity.
        RxPermissions rxPermissions = new RxPermissions(this);
        binding.tplTitle.goScan(rxPermissions,getActivity());
    }
}
