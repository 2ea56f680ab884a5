package com.brataren.oneapps.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.databinding.ActivityMainBinding;
import com.brataren.oneapps.service.push.MyReceiver;
import com.brataren.oneapps.ui.auth.acitivity.NewLoginActivity;
import com.brataren.oneapps.ui.main.fragment.DailyFragment;
import com.brataren.oneapps.ui.main.fragment.HomeFragment;
import com.brataren.oneapps.ui.main.fragment.MineFragment;
import com.brataren.oneapps.ui.main.fragment.ReChargeListFragment;
import com.brataren.oneapps.ui.main.vm.MainViewModel;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.majiajie.pagerbottomtabstrip.NavigationController;

/**
 * Root screen: the four tab pages (home, daily, recharge, mine) in a ViewPager joined to the
 * bottom tab bar. It opens the login screen whenever a "not logged in" response is posted.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    private Disposable mSubscription;

    /**
     * Starts a fresh MainActivity in a new task, closing every screen (e.g. after a language
     * change).
     */
    public static void reStart(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        final List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new DailyFragment());
        mFragments.add(new ReChargeListFragment());
        mFragments.add(new MineFragment());
        // All pages stay alive, so every tab hears the message counts posted on RxBus.
        binding.frameLayout.setOffscreenPageLimit(mFragments.size() - 1);
        // A FragmentPagerAdapter gives each page setUserVisibleHint, which drives lazyLoad and
        // VisibleToLoadData.
        binding.frameLayout.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        NavigationController navigationController = binding.pagerBottomTab.material()
                .addItem(R.mipmap.icon_home, R.mipmap.icon_home1, getString(R.string.tab_home))
                .addItem(R.mipmap.icon_daily, R.mipmap.icon_daily1, getString(R.string.tab_daily))
                .addItem(R.mipmap.icon_recharge, R.mipmap.icon_recharge1, getString(R.string.tab_recharge))
                .addItem(R.mipmap.icon_mine, R.mipmap.icon_mine1, getString(R.string.tab_mine))
                .build();
        navigationController.setupWithViewPager(binding.frameLayout);

        subscribeUnLogin();
        if (UserInfoUtils.getInstance().isLogin()) {
            // Posted, so it runs after the first layout has made the pages that listen for the
            // count.
            binding.frameLayout.post(new Runnable() {
                @Override
                public void run() {
                    new MyReceiver().unreadCount();
                }
            });
        }
    }

    /**
     * UserInfoUtils.isUnLoginToDialog posts a code 1 response when a protected tap happens while
     * logged out: open the login screen.
     */
    private void subscribeUnLogin() {
        mSubscription = RxBus.getDefault().toObservable(BaseResponse.class)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response.getCode() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            startActivity(NewLoginActivity.class, bundle);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onDestroy() {
        RxSubscriptions.remove(mSubscription);
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
