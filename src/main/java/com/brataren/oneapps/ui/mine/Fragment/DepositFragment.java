/*
 * Shows deposit details. initParam reads an order id from the "ispayrecord" argument, and initData
 * asks the view model for that order's details only when the id is non-zero, then sets up the
 * full-screen title bar and back navigation.
 */
package com.brataren.oneapps.ui.mine.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentDepositBinding;
import com.brataren.oneapps.ui.mine.vm.DepositViewModel;
import com.gyf.barlibrary.ImmersionBar;

public class DepositFragment extends BaseFragment<FragmentDepositBinding, DepositViewModel> {
    /**
     * Zero means no order id was passed, either because there are no arguments or because the key
     * is absent.
     */
    private long isPayRecord;

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments!=null){
            isPayRecord = arguments.getLong("ispayrecord",0L);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // A zero id skips the detail request and leaves the screen to the view model's defaults.
        if (isPayRecord!=0){
            viewModel.getOrderDetail(isPayRecord);
        }
        /**
         * 沉浸式处理，显示全屏
         */
        ImmersionBar.with(this)
                .navigationBarColor(R.color.shape1)
                .titleBar(binding.tplTitle)
                .init();
        binding.tplTitle.goBack(getActivity());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_deposit;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
