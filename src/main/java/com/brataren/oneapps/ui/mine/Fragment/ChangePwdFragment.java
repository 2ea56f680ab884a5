package com.brataren.oneapps.ui.mine.Fragment;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentChangePwdBinding;
import com.brataren.oneapps.service.SMSBroadcastReceiver;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.vm.ChangePwdViewModel;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Handles the password change screen's SMS code step. initData asks for SMS read and receive
 * permissions, fills in the stored phone number with a leading "+", starts the code button's
 * countdown on each pSwitchObservable event, and registers SMSBroadcastReceiver on the host
 * activity with this fragment as its listener. Received messages are written into the code field
 * on the UI thread. onDestroy unregisters the receiver. A country code returned by another
 * activity is copied into the view model.
 */
public class ChangePwdFragment extends BaseFragment<FragmentChangePwdBinding, ChangePwdViewModel> implements SMSBroadcastReceiver.OnReceiveSMSListener {

    /**
     * Created in the instance initializer, so it exists before initData registers it and before
     * onDestroy unregisters it.
     */
    private SMSBroadcastReceiver mSMSBroadcastReceiver;

    {
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();
    }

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
        // The permission result is ignored, and the receiver below is registered whether or not
        // the user grants it.
        new RxPermissions(this)
                .request(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

            }
        });
        UserEntity userEntity = UserInfoUtils.getInstance().getUserInfo();
        // The phone field gets "+" followed by the stored number, and stays untouched when no user
        // is stored.
        if (userEntity != null) viewModel.phone.set("+" + userEntity.getPhone());
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvCode.startCountDown();
            }
        });
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The listener is attached before registration so the first delivered message already
        // reaches onReceived.
        mSMSBroadcastReceiver.setOnReceiveSMSListener(this);
        // Listens for the system SMS received broadcast; the receiver is registered on the
        // activity, so it must also be unregistered there.
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
//广播设置了一个最高的优先级->2147483647
        intentFilter.setPriority(Integer.MAX_VALUE);
//注册监听短信验证广播
        getActivity().registerReceiver(mSMSBroadcastReceiver, intentFilter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_change_pwd;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onDestroy() {
        // The null check avoids a crash if the fragment is already detached when it is destroyed.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mSMSBroadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onReceived(String message) {
        // The receiver's callback may arrive off the UI thread, so the binding is touched only
        // inside runOnUiThread. The message string is put into the code field as given.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.edtCode.setText(message);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 111 with data is handled, and the "quhao" extra is stored as the
        // country code.
        if (resultCode == 111 && data != null) {
            String quhao = data.getStringExtra("quhao");
            viewModel.quhao.set("" + quhao);
        }
    }
}
