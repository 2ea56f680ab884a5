/*
 * Runs the withdrawal form, whose fields hold the bank name, account number, bank address, account
 * name and amount read at submit time. A tap on withdraw checks the amount against the minimum of
 * 10. If it passes, the tap flips uc.withdraw so the view shows the password box.
 * confirmWithdrawal then posts the form with the processed password. Success opens the withdrawal
 * detail screen with the server's record and closes the form; failure shows a message chosen by
 * error code.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.WithDrawalEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.mine.Fragment.WithDrawDetailFragment;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithDrawViewModel extends BaseViewModel {
    /**
     * Holds the text as typed; it is parsed only for the minimum check and is sent to the server
     * as the original string.
     */
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> bankAccount = new ObservableField<>("");
    public ObservableField<String> bankAddress = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand withdrawClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rejects an empty amount, one that is not a number such as a lone ".", or anything
            // below 10. "9.99" shows the minimum-amount hint; "10" opens the password box.
            try {
                if(TextUtil.isEmpty(amount.get()) || Double.parseDouble(amount.get()) < 10){
                    ToastUtils.showShort(R.string._10_00_rm);
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showShort(R.string._10_00_rm);
                return;
            }
            // A flip rather than set(true), so every tap that passes the check is a change the
            // ObservableBoolean reports.
            uc.withdraw.set(!uc.withdraw.get());
        }
    });

    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {

        }
    });

    public WithDrawViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        //密码框弹出
        public ObservableBoolean withdraw = new ObservableBoolean(false);
    }

    /**
     * Reads each form field at call time, so the request carries whatever the fields hold when the
     * password is confirmed.
     */
    public void confirmWithdrawal(String pwd){
        Map<String,String> map = new HashMap();
        map.put("bankName",bankName.get());
        // pwd must be non-null. Spaces are removed before md5Lower and the result is passed
        // through CXAESUtil.encrypt, as on the transfer screen.
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(pwd.replaceAll(" ",""))));
        map.put("accountName",accountName.get());
        map.put("bankAddress",bankAddress.get());
        map.put("bankAccount",bankAccount.get());
        // Sent as typed, so "25.50" stays "25.50" rather than becoming a parsed number.
        map.put("amount",amount.get());
        RetrofitClient.getInstance().create(ApiService.class).confirmWithdrawal(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                //线程调度
                .compose(RxUtils.exceptionTransformer())
                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<WithDrawalEntity>() {
                    @Override
                    public void accept(WithDrawalEntity entity) throws Exception {
                        dismissDialog();
                        Bundle bundle = new Bundle();
                        // The server's record, not the form values, goes to the detail screen
                        // under the key "entity".
                        bundle.putParcelable("entity",entity);
                        startContainerActivity(WithDrawDetailFragment.class.getCanonicalName(),bundle);
                        // Finishing after the navigation removes the form, so going back from the
                        // detail screen does not return to it.
                        finish();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // Same mapping as the transfer screen: 212 and 213 get their own strings,
                        // and any other code shows the server's message.
                        if(throwable.code == 212) {
                            ToastUtils.showShort(R.string.pwderror);
                        }else if(throwable.code == 213) {
                            ToastUtils.showShort(R.string.yueebuzu);
                        }else {
                            ToastUtils.showShort(throwable.message);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //关闭对话框
                        dismissDialog();
                    }
                });


    }

}
