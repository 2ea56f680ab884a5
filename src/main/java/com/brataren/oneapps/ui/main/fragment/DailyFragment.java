/*
 * Shows three tabbed lists under a title bar whose left icon follows a count broadcast on the
 * RxBus. initData subscribes to MessageEntity events and registers the subscription so onDestroy
 * can remove it. The tabs, pages and title-bar actions are built in lazyLoad rather than initData.
 * The three ListFragment pages pair SERVICE_MPSP_SHUISHOU, SERVICE_SHUIFEI and SERVICE_OTHER with
 * BUSINESS_OTHER. They appear in the same order as the three tab titles.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentDailyBinding;
import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.ui.main.vm.DailyViewModel;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.entity.MessageEntity;

public class DailyFragment extends BaseFragment<FragmentDailyBinding, DailyViewModel> {

    /**
     * Kept so onDestroy can remove the same subscription from RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public void initData() {
        //订阅接收消息
        subscribeMessages();
        ImmersionBar.setTitleBar(getActivity(), binding.tplTitle);
    }

    public void subscribeMessages() {
        mSubscription = RxBus.getDefault().toObservable(MessageEntity.class)
                .subscribe(new Consumer<MessageEntity>() {
                    @Override
                    public void accept(MessageEntity entity) throws Exception {
                        // A count of 3 switches to icon_message1. A count of 0 or below restores
                        // icon_message, so the icon can change back when later events arrive.
                        if (entity.getCount() > 0) {
                            binding.tplTitle.setLeftIv(R.mipmap.icon_message1);
                        }else{
                            binding.tplTitle.setLeftIv(R.mipmap.icon_message);
                        }
                    }
                });
        // Registered with RxSubscriptions; onDestroy removes it before calling super.onDestroy.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void onDestroy() {
        // If subscribeMessages never ran, mSubscription is still null when it is passed here.
        RxSubscriptions.remove(mSubscription);
        super.onDestroy();
    }

    @Override
    protected void lazyLoad() {
        binding.tplTitle.setshowsacntitle();
        // The adapter reads this list by index. Its order must match the titles in getPageTitle
        // and the tabs added below.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new ListFragment(CompanyType.SERVICE_MPSP_SHUISHOU, CompanyType.BUSINESS_OTHER));
        mFragments.add(new ListFragment(CompanyType.SERVICE_SHUIFEI, CompanyType.BUSINESS_OTHER));
        mFragments.add(new ListFragment(CompanyType.SERVICE_OTHER, CompanyType.BUSINESS_OTHER));

        binding.tplTitle.goMessage(getActivity());
        binding.tplTitle.goScan(new RxPermissions(this), getActivity());

        // setupWithViewPager later repopulates the tabs from the adapter's page titles, so these
        // labels must agree with getPageTitle.
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.shuishou)));
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.shuifei)));
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.other)));

        // Uses the child fragment manager because the pages are nested inside this fragment.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Only positions 0 to 2 occur with three pages; any other position would get an
                // empty title.
                switch (position) {
                    case 0:
                        return getString(R.string.shuishou);
                    case 1:
                        return getString(R.string.shuifei);
                    case 2:
                        return getString(R.string.other);
                }
                return "";
            }
        });

        //关联viewpager
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_daily;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
