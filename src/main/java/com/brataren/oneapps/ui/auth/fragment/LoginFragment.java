/*
 * Serves both the login and the registration form, switching on isLogin: login mode hides the
 * registration-only fields and relabels the texts, while register mode shows its own title bar and
 * listens for incoming SMS to fill in the verification code. The mode comes from a constructor or,
 * when present, the "islogin" argument, and is pushed to LoginFViewModel before any view setup.
 * Picking an area code goes through PickContactActivity and comes back via onActivityResult, and
 * the view model's pSwitchObservable drives the code countdown.
 */
package com.brataren.oneapps.ui.auth.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.databinding.FragmentLoginBinding;
import com.brataren.oneapps.service.SMSBroadcastReceiver;
import com.brataren.oneapps.ui.auth.area.PickContactActivity;
import com.brataren.oneapps.ui.auth.vm.LoginFViewModel;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;

public class LoginFragment extends BaseFragment<FragmentLoginBinding, LoginFViewModel> {
    /**
     * True for login, false for registration; decides both the layout changes and whether an SMS
     * receiver is registered and later unregistered.
     */
    private boolean isLogin;
    /**
     * Only used in register mode; initData replaces any instance passed in with a fresh one before
     * registering it.
     */
    private SMSBroadcastReceiver mSMSBroadcastReceiver;

    public LoginFragment(boolean islogin, SMSBroadcastReceiver mSMSBroadcastReceiver) {
        super();
        this.isLogin = islogin;
        this.mSMSBroadcastReceiver = mSMSBroadcastReceiver;
    }

    public LoginFragment(boolean islogin) {
        super();
        this.isLogin = islogin;
    }

    public LoginFragment() {
    }

    @Override
    public void initParam() {
        super.initParam();
        // When arguments exist, their "islogin" value, defaulting to false, overrides whatever a
        // constructor set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isLogin = bundle.getBoolean("islogin", false);
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public LoginFViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginFViewModel.class);
    }

    @Override
    public void initData() {
        // Pushed to the view model before the form is configured, so both agree on the mode.
        viewModel.setIslogin(isLogin);
        //判断是注册还是登录
        if (isLogin) {
            binding.tvTishi.setVisibility(View.GONE);
            binding.llXieyi.setVisibility(View.GONE);
            binding.nnviName.setVisibility(View.GONE);
            binding.nnviPwd.setVisibility(View.GONE);
            binding.nnviPwd1.setVisibility(View.GONE);
            binding.btCommit.setText(getString(R.string.login));
            binding.textview.setText(getString(R.string.chuangjianzhanghu));
        } else {
            mSMSBroadcastReceiver = new SMSBroadcastReceiver();
            ImmersionBar.with(this).
                    navigationBarColor(R.color.shape1).
                    titleBar(binding.tplTitle1).
                    init();
            binding.tplTitle1.setVisibility(View.VISIBLE);
            binding.tplTitle1.setTitle(getString(R.string.register));
            binding.tplTitle1.setOnClickBacktrack(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back in register mode finishes ContainerActivity, then every remaining
                    // activity except MainActivity, and finally the host activity.
                    AppManager.getAppManager().finishActivity(ContainerActivity.class);
                    AppManager.getAppManager().finishAllActivityWithout(MainActivity.class);
                    getActivity().finish();
                }
            });
            binding.textview.setText(getString(R.string.youzhanghu));
            mSMSBroadcastReceiver.setOnReceiveSMSListener(new SMSBroadcastReceiver.OnReceiveSMSListener() {
                @Override
                public void onReceived(String code) {
                    // The code is written on the UI thread because it updates a view.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.edtCode.setText(code);
                        }
                    });
                }
            });
            IntentFilter intentFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            // Maximum priority asks to receive the SMS broadcast ahead of other ordered receivers;
            // the registration is undone in onDestroy.
            intentFilter.setPriority(Integer.MAX_VALUE);
            getActivity().registerReceiver(mSMSBroadcastReceiver, intentFilter);
        }
        // Each change to pSwitchObservable calls startCountDown, whatever the new value.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                //验证码获取成功后开始倒计时
                binding.tvCode.startCountDown();

            }
        });
        binding.vQuhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is not checked on return; onActivityResult matches on result
                // code 111 instead.
                startActivityForResult(new Intent(getActivity(), PickContactActivity.class),100);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only register mode registers the receiver; skipped when the fragment is detached.
        if (!isLogin && getActivity() != null && mSMSBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mSMSBroadcastReceiver);
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        //申请获取相关权限
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                });

    }

    /**
     * Public hook for filling the verification code field from outside, the same field the SMS
     * listener writes to.
     */
    public void setCode(String code) {
        binding.edtCode.setText(code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 111 with data, as sent by PickContactActivity, updates the area code; a
        // back press leaves it unchanged.
        if (resultCode == 111 && data != null) {
            String quhao = data.getStringExtra("quhao");
            viewModel.quhao.set(""+quhao);
        }
    }

}
