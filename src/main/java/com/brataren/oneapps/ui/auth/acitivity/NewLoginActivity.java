/*
 * Shows a single LoginFragment chosen by the "type" extra: the true variant with the login title
 * when type is 1, and the false variant with the register title otherwise. It listens for incoming
 * SMS while the screen is open. initParam sets type, and initData builds the page and registers
 * the receiver with this activity as its listener. onReceived forwards each code to the fragment
 * on the UI thread, and onDestroy unregisters the receiver.
 */
package com.brataren.oneapps.ui.auth.acitivity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.databinding.ActivityNewLoginBinding;
import com.brataren.oneapps.service.SMSBroadcastReceiver;
import com.brataren.oneapps.ui.auth.fragment.LoginFragment;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding, BaseViewModel> implements SMSBroadcastReceiver.OnReceiveSMSListener {

    /**
     * Stays 0 when the intent has no extras, which gives the register variant. Extras without a
     * "type" key yield 1, the login variant.
     */
    private int type;

    private SMSBroadcastReceiver smsBroadcastReceiver = new SMSBroadcastReceiver();

    /**
     * The only page, kept so that onReceived can hand it codes.
     */
    private LoginFragment fragment;

    @Override
    public void initData() {
        ImmersionBar.with(this).navigationBarColor(R.color.shape1)
                .titleBar(binding.tplTitle).init();
        final List<Fragment> mFragments = new ArrayList<>();
        if (type == 1) {
            binding.tplTitle.setTitle(getString(R.string.login));
            fragment = new LoginFragment(true);
            mFragments.add(fragment);
        }else{
            binding.tplTitle.setTitle(getString(R.string.register));
            fragment = new LoginFragment(false);
            mFragments.add(fragment);
        }

        // The adapter holds one page, so getPageTitle is only asked for position 0; the login
        // variant's page takes the login title.
        final List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.register));
        mTitleList.add(getString(R.string.login));

        binding.tplTitle.setOnClickBacktrack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back asks AppManager to close ContainerActivity and every other tracked activity
                // except MainActivity, then closes this one.
                AppManager.getAppManager().finishActivity(ContainerActivity.class);
                AppManager.getAppManager().finishAllActivityWithout(MainActivity.class);
                finish();
            }
        });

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
                return mTitleList.get(type == 1 ? 1 : position);
            }
        });
        // The listener is set and fragment is assigned before registration, so no broadcast can
        // reach onReceived before both exist.
        smsBroadcastReceiver.setOnReceiveSMSListener(this);
        IntentFilter intentFilter = new IntentFilter(
                "android.provider.Telephony.SMS_RECEIVED");
        // Integer.MAX_VALUE is the highest int an IntentFilter priority can hold, ranking this
        // receiver ahead of lower-priority receivers for the same action.
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(smsBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        try {
            // Throws IllegalArgumentException if the receiver was never registered, for example
            // when initData did not run. The catch prints it and super.onDestroy still runs.
            unregisterReceiver(smsBroadcastReceiver);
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
    public void onReceived(final String code) {
        // Posts to the UI thread so setCode runs there whatever thread the listener is called on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.setCode(code);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
