/*
 * Shows a monthly-fee bill for confirmation and submits its payment. The bound text fields start
 * empty and are filled from outside this class. nowPayClick only flips uc.onPay, so an observing
 * view can react to the tap. confirmBillOrder takes the password, the bill id and the dialog that
 * is open, and sends them to the server. On success it opens MonthlyFeeDetailFragment with the
 * returned MolEntity and finishes; on failure it shows a toast.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.MolEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.main.fragment.MonthlyFeeDetailFragment;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.widget.dialog.LoadingDialog;
import me.goldze.mvvmhabit.widget.dialog.YunBaseDialog;

public class ConfirmMonthlyFeeViewModel extends BaseViewModel {
    /**
     * Flags the view observes. Each tap flips a flag rather than setting it, so the change itself
     * is the signal and the current value means nothing.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Empty-string defaults make the bound views show blank instead of null until the fields are
     * set. No method in this class sets them.
     */
    public ObservableField<String> amount=new ObservableField<>("");
    public ObservableField<String> billNo=new ObservableField<>("");
    public ObservableField<String> fuwushang=new ObservableField<>("");
    public ObservableField<String> accountName=new ObservableField<>("");
    public ObservableField<String> account=new ObservableField<>("");
    public class UIChangeObservable{
        /**
         * ObservableBoolean only notifies when its value changes, so setting it to true twice
         * would fire once; flipping it fires on every tap.
         */
        public ObservableBoolean onPay=new ObservableBoolean(false);
    }
    public ConfirmMonthlyFeeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Assigned only through setEntity. confirmBillOrder does not read it, because the bill id is
     * passed to it separately.
     */
    public MolEntity entity;
    public void setEntity(MolEntity entity) {
        this.entity = entity;
    }
    public BindingCommand nowPayClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.onPay.set(!uc.onPay.get());
        }
    });

    /**
     * Sends the id (turned into text by concatenation) and the transformed password as a string
     * map. pass and dialog must be non-null, since both are dereferenced.
     */
    public void confirmBillOrder(String pass, long id, YunBaseDialog dialog){
        Map<String, String> map = new HashMap<>();
        map.put("id", id+"");
        // Every space is stripped first, so "12 34 56" and "123456" give the same value. The
        // result then goes through TextUtil.md5Lower and then CXAESUtil.encrypt.
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(pass.replaceAll(" ", ""))));
        RetrofitClient.getInstance().create(ApiService.class).confirmBillOrder(map)
                .compose(RxUtils.<BaseResponse<MolEntity>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResponse<MolEntity>>schedulersTransformer())  //线程调度
                .compose(RxUtils.<BaseResponse<MolEntity>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        // Shows the "paying" loader as soon as the request is subscribed, before
                        // any response arrives.
                        showDialog(Utils.getContext().getString(R.string.paying));
                    }
                })
                .subscribe(new Consumer<MolEntity>() {
                    @Override
                    public void accept(MolEntity response) throws Exception {
                        // The passed dialog is closed before navigating. The detail screen gets
                        // the server's response under key "entity", and finish() removes this
                        // screen so Back does not return to it.
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("entity", response);
                        startContainerActivity(MonthlyFeeDetailFragment.class.getCanonicalName(),bundle);
                        finish();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                        // On code 210 the password dialog is closed and the screen finishes with the
                        // timeout text; any other error toasts the server message.
                        dismissDialog();
                        // 210: the session has timed out
                        if (throwable.code == 210){
                            dialog.dismiss();
                            ToastUtils.showShort(Utils.getContext().getString(R.string.outtime));
                            finish();
                        }else{
                            ToastUtils.showShort(throwable.message);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        // Runs only after a successful result, because RxJava does not call
                        // onComplete after onError; that is why the error handler dismisses the
                        // loader itself.
                        dismissDialog();
                        // Also closes the shared static LoadingDialog, besides the loader opened
                        // by showDialog.
                        LoadingDialog.dismissDialog();
                    }
                });
    }
}
