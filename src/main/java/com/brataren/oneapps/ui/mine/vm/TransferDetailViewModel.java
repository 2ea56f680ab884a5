/*
 * Loads one transfer record by id from the server and exposes its fields as bindable strings for a
 * detail screen. getTransfer builds the request through ApiService and binds it to the view
 * model's lifecycle. It then switches threads with the library's schedulers and converts errors,
 * and finally copies the response into the observable fields so bound views update. Until a
 * response arrives, each field holds an empty string.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.brataren.oneapps.entity.TransferEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TransferDetailViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> serialNo = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");

    public TransferDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call issues a fresh request, and a successful response overwrites the fields. On
     * failure they keep what they held before. The lifecycle binding disposes the subscription
     * when the owning screen ends, so no field is set after that.
     */
    public void getTransfer(long id){
        RetrofitClient.getInstance().create(ApiService.class).getTransfer(id)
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
                .subscribe(new Consumer<TransferEntity>() {
                    @Override
                    public void accept(TransferEntity entity) throws Exception {
                        // The dialog is dismissed here, in the error handler and in the completion
                        // action, so it closes whichever way the stream ends.
                        dismissDialog();
                        name.set(entity.getNickName());
                        phone.set(entity.getPhoneNo());
                        time.set(entity.getCreateDate());
                        serialNo.set(entity.getSerialNo());
                        // Appends the currency label as text: an amount that prints as 25.5 is
                        // shown as "25.5 RM".
                        amount.set(entity.getAmount() + " RM");
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // The error has already been converted by exceptionTransformer, so its
                        // message is shown and the displayed fields stay as they were.
                        ToastUtils.showShort(throwable.message);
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
