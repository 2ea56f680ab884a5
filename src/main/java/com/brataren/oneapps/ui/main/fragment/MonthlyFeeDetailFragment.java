/*
 * Shows one monthly-fee record. initParam takes either a ready MolEntity or a record id from the
 * arguments. initData then gives the entity to the view model or, when the entity is absent, asks
 * the view model to load the order by that id, and finally styles the title bar and wires its back
 * action.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentMonthlyfeeDetailBinding;
import com.brataren.oneapps.entity.MolEntity;
import com.brataren.oneapps.ui.main.vm.MonthlyFeeDetailViewModel;
import com.gyf.barlibrary.ImmersionBar;

public class MonthlyFeeDetailFragment extends BaseFragment<FragmentMonthlyfeeDetailBinding, MonthlyFeeDetailViewModel> {
    private MolEntity entity;
    /**
     * Read from the ispayrecord argument; 0 means no id was given, and that value is never sent to
     * getOrderDetail.
     */
    private long isPayRecord;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_monthlyfee_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        // A passed entity takes priority over the id; with neither, nothing is loaded.
        if (entity != null) {
            viewModel.setEntity(entity);

        } else {
            if (isPayRecord != 0) {
                viewModel.getOrderDetail(isPayRecord);
            }
        }
        ImmersionBar.with(this)
                .navigationBarColor(R.color.shape1)//虚拟按键背景

                //标题栏
                .titleBar(binding.tplTitle)
                .init();
        binding.tplTitle.goBack(getActivity());
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            entity = arguments.getParcelable("entity");
            // A missing key yields 0, which initData treats as no id.
            isPayRecord = arguments.getLong("ispayrecord", 0);
        }
    }

}
