/*
 * Shows the list for one service and business pair. The two ids come from the constructor or,
 * after the fragment is recreated, from its arguments in initParam. Every refresh signal, the
 * first lazy load and each return to visibility then call requestNetWork with them, and finish
 * signals from the view model stop the refresh layout's animations.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentListBinding;
import com.brataren.oneapps.ui.main.vm.ListViewModel;

/**
 * The non-default constructor needs this suppression. service and business are kept in the
 * arguments bundle too, so a fragment that the system recreates through the no-arg constructor
 * gets them back in initParam.
 */
@SuppressLint("ValidFragment")
public class ListFragment extends BaseFragment<FragmentListBinding, ListViewModel> {

    private int service;//服务商id
    private int business;//业务id

    public ListFragment() {
    }

    public ListFragment(int service, int business) {
        this.service = service;
        this.business = business;
        Bundle bundle = new Bundle();
        bundle.putInt("service", service);
        bundle.putInt("business", business);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // getInt gives 0 for a missing key, so a fragment built with the no-arg constructor and no
        // arguments requests with service 0 and business 0.
        if (bundle != null) {
            service = bundle.getInt("service");
            business = bundle.getInt("business");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ListViewModel.class);
    }


    @Override
    public void initData() {


    }


    @Override
    protected void lazyLoad() {
        // The ids are read when the signal fires, so the values restored by initParam are the ones
        // that get sent.
        viewModel.uc.onRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.requestNetWork(service, business);
            }
        });
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        //初始化数据
        viewModel.requestNetWork(service, business);
    }

    /**
     * Reloads on each return to visibility, on top of the load that lazyLoad makes.
     */
    @Override
    protected void VisibleToLoadData() {
        viewModel.requestNetWork(service, business);
    }
}
