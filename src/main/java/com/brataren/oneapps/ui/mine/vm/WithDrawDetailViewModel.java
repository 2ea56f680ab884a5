/*
 * Shows the details of one withdrawal. getWithdrawal requests the record by id and fills the
 * bindable string fields from the response: account name and number, bank name and address,
 * description, serial number, status and date. It also sets the amount and the service amount,
 * adding the currency label to both money values. Until a response arrives, every string field
 * holds an empty string.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.brataren.oneapps.entity.WithDrawalEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithDrawDetailViewModel extends BaseViewModel {
    public ObservableField<String> bankAccount = new ObservableField<>("");
    /**
     * Set only through setEntity or direct assignment; the displayed fields are filled from
     * getWithdrawal's response, not from this reference.
     */
    public WithDrawalEntity entity;
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> serviceAmount = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> bankAddress = new ObservableField<>("");
    public ObservableField<String> serialNo = new ObservableField<>("");
    public ObservableField<String> status = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> createDate = new ObservableField<>("");

    public WithDrawDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call starts a new request bound to the view model's lifecycle. A success overwrites
     * every field below; a failure leaves them as they were and shows the error's message.
     */
    public void getWithdrawal(long id){
        RetrofitClient.getInstance().create(ApiService.class).getWithdrawal(id)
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
                        // The dialog is also dismissed in the error handler and the completion
                        // action, so it closes however the stream ends.
                        dismissDialog();
                        accountName.set(entity.getAccountName());
                        bankAccount.set(entity.getBankAccount());
                        // Both money fields get the " RM" suffix, so a service amount printing as
                        // 2.0 becomes "2.0 RM". The plain text fields are copied as returned.
                        serviceAmount.set(entity.getServiceAmount() + " RM");
                        description.set(entity.getDescription());
                        serialNo.set(entity.getSerialNo());
                        amount.set(entity.getAmount() + " RM");
                        bankAddress.set(entity.getBankAddress());
                        bankName.set(entity.getBankName());
                        // The status shown is the record's text form from getStatusStr.
                        status.set(entity.getStatusStr());
                        createDate.set(entity.getCreateDate());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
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

    /**
     * Stores the reference only and touches none of the observable fields.
     */
    public void setEntity(WithDrawalEntity entity) {
        this.entity = entity;
    }
}
