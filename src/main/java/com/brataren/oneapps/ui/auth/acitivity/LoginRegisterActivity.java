/*
 * Hosts a two-page swipe screen whose tabs switch between two LoginFragment variants: the false
 * one, titled register, at position 0 and the true one, titled login, at position 1. Each variant
 * is handed its own SMSBroadcastReceiver. initParam reads the "type" extra, initData builds the
 * pages and picks the starting page from it, and onDestroy unregisters both receivers.
 */
package com.brataren.oneapps.ui.auth.acitivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.databinding.ActivityLoginRegisterBinding;
import com.brataren.oneapps.service.SMSBroadcastReceiver;
import com.brataren.oneapps.ui.auth.fragment.LoginFragment;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginRegisterActivity extends BaseActivity<ActivityLoginRegisterBinding, BaseViewModel> {

    /**
     * Stays 0 until initParam finds extras, and becomes 1 when extras exist but carry no "type"
     * key. Only 1 opens the login page, so a missing Bundle starts on register while an empty
     * Bundle starts on login.
     */
    private int type;

    private SMSBroadcastReceiver smsBroadcastReceiver = new SMSBroadcastReceiver();
    private SMSBroadcastReceiver smsBroadcastReceiver1 = new SMSBroadcastReceiver();

    @Override
    public void initData() {
        ImmersionBar.setTitleBar(this, binding.tplTitle);
        // Index order here must match mTitleList, since getItem and getPageTitle share the same
        // position.
        final List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new LoginFragment(false,smsBroadcastReceiver));
        mFragments.add(new LoginFragment(true,smsBroadcastReceiver1));

        final List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.register));
        mTitleList.add(getString(R.string.login));

        binding.tabs.addTab(binding.tabs.newTab().setText(mTitleList.get(0)));
        binding.tabs.addTab(binding.tabs.newTab().setText(mTitleList.get(1)));

        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return mTitleList.get(position);
            }
        });
        // setupWithViewPager fills the tab strip from the adapter's getPageTitle values, so the
        // labels follow mTitleList by position and the selected tab tracks page swipes.
        binding.tabs.setupWithViewPager(binding.viewpager);

        binding.tplTitle.setOnClickBacktrack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initData reads type, so it sees 0 unless initParam has already run; any value other than
        // 1, such as 0 or 2, falls to the register page.
        if (type == 1){
            binding.viewpager.setCurrentItem(1);
        }else{
            binding.viewpager.setCurrentItem(0);
        }

    }

    @Override
    protected void onDestroy() {
        // Both calls share one try, so an exception from the first, such as
        // IllegalArgumentException for a receiver that is not registered, skips the second. The
        // exception is printed and super.onDestroy still runs.
        try {
            unregisterReceiver(smsBroadcastReceiver);
            unregisterReceiver(smsBroadcastReceiver1);
        }catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void initParam() {
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            type = extras.getInt("type",1);
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_register;
    }
}
