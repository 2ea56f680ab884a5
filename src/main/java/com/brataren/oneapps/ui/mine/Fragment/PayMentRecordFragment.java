/*
 * Shows the payment record list inside a pull-to-refresh layout. The view model's finishRefreshing
 * and finishLoadmore events stop the layout's refresh and load-more indicators, and the list
 * request starts once these callbacks are in place.
 */
package com.brataren.oneapps.ui.mine.Fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentPaymentRecordBinding;
import com.brataren.oneapps.ui.mine.vm.PaymentRecordViewModel;
import com.gyf.barlibrary.ImmersionBar;

public class PayMentRecordFragment extends BaseFragment<FragmentPaymentRecordBinding, PaymentRecordViewModel> {
    @Override
    public void initData() {
        /**
         * 沉浸式处理，显示全屏
         */
        ImmersionBar.with(this)
                .navigationBarColor(R.color.shape1)
                .titleBar(binding.tplTitle)
                .init();
        binding.tplTitle.goBack(getActivity());
        viewModel.uc.onRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

            }
        });
        // Without this callback the pull-down spinner would keep spinning after the view model
        // finishes a refresh.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        // Ends the load-more footer when the view model signals that the next page has been
        // handled.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // The initial request starts after the finish callbacks are registered, so its completion
        // can still stop the layout's indicators.
        viewModel.getPaylist(1,true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_payment_record;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
