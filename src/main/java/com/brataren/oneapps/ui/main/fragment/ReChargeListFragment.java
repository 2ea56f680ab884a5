/*
 * Hosts two pages of ListFragment under a tab strip and keeps the title bar's message icon in step
 * with an unread count. initData subscribes to MessageEntity events on the RxBus, and onDestroy
 * removes that subscription. lazyLoad wires the title bar actions and builds the pager. Each
 * event's count picks between two icons, so the icon follows the latest event received.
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
import com.brataren.oneapps.databinding.FragmentRechargeListBinding;
import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.ui.main.vm.RechargeProductViewModel;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.entity.MessageEntity;

public class ReChargeListFragment
    extends BaseFragment<FragmentRechargeListBinding, RechargeProductViewModel> {

  @Override
  public void initData() {
    subscribeMessages();
    ImmersionBar.setTitleBar(getActivity(), binding.tplTitle);
  }

  /**
   * Kept so that onDestroy can remove the same subscription that subscribeMessages registered.
   */
  private Disposable mSubscription;

  public void subscribeMessages() {
    mSubscription =
        RxBus.getDefault().toObservable(MessageEntity.class).subscribe(new Consumer<MessageEntity>() {
          @Override
          public void accept(MessageEntity messageEntity) throws Exception {
            // A count of 0 or below shows icon_message; for example, a count of 3 shows
            // icon_message1.
            if (messageEntity.getCount() > 0) {
              binding.tplTitle.setLeftIv(R.mipmap.icon_message1);
            } else {
              binding.tplTitle.setLeftIv(R.mipmap.icon_message);
            }
          }
        });
    //将订阅者加入管理站
    RxSubscriptions.add(mSubscription);
  }

  @Override
  public void onDestroy() {
    RxSubscriptions.remove(mSubscription);
    super.onDestroy();
  }

  @Override
  protected void lazyLoad() {
    binding.tplTitle.setshowsacntitle();
    binding.tplTitle.goMessage(getActivity());
    binding.tplTitle.goScan(new RxPermissions(this),getActivity());
    // Both pages use SERVICE_HUAFEI and differ only in business type, BUSINESS_CHIZHI first and
    // then BUSINESS_YUEFEI; position i here matches title i in mTitleList.
    final List<Fragment> mFragments = new ArrayList<>();
    mFragments.add(new ListFragment(CompanyType.SERVICE_HUAFEI, CompanyType.BUSINESS_CHIZHI));
    mFragments.add(new ListFragment(CompanyType.SERVICE_HUAFEI, CompanyType.BUSINESS_YUEFEI));
    final List<String> mTitleList = new ArrayList<>();
    mTitleList.add(getString(R.string.recharge));
    mTitleList.add(getString(R.string.yuefei));
    binding.tabss.addTab(binding.tabss.newTab().setText(mTitleList.get(0)));
    binding.tabss.addTab(binding.tabss.newTab().setText(mTitleList.get(1)));
    // The adapter returns the same two instances from mFragments on every call instead of creating
    // new ones, and takes its page count from that list.
    binding.viewpager1.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment getItem(int i) {
        return mFragments.get(i);
      }

      @Override
      public int getCount() {
        return mFragments.size();
      }

      @Nullable
      @Override
      public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
      }
    });
    // setupWithViewPager ties the tabs to the pager and takes tab text from getPageTitle, so
    // mTitleList and mFragments must keep the same length and order.
    binding.tabss.setupWithViewPager(binding.viewpager1);
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_recharge_list;
  }

  @Override
  public int initVariableId() {
    return 1;
  }
}
