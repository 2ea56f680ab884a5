/*
 * Shows one recharge order: getOrderDetail fetches it by id and hands the entity to setEntity,
 * which copies its fields into the observable strings the layout binds. setEntity can also be
 * called directly with an entity already at hand, which skips the request.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.brataren.oneapps.entity.BillInfoEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.LoadingDialog;

public class DepositViewModel extends BaseViewModel {


    public ObservableField<BillInfoEntity> entity = new ObservableField<>();
    public ObservableField<String> orderNo = new ObservableField<>("");
    public ObservableField<String> fuwushang = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> payAmount = new ObservableField<>("");
    public ObservableField<String> pin = new ObservableField<>("");
    public ObservableField<String> serialNo = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> status = new ObservableField<>("");


    public DepositViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * entity1 must not be null, since every field is read from it. The amount gains a currency
     * prefix followed by two spaces, so an amount of 12.5 shows as "RM  12.5".
     */
    public void setEntity(BillInfoEntity entity1) {
        entity.set(entity1);
        orderNo.set(entity1.getOrderNo());
        fuwushang.set(entity1.getCompanyName());
        time.set(entity1.getDealDate());
        amount.set("RM  " + entity1.getAmount());
        serialNo.set(entity1.getSerialNo());
        status.set(entity1.getStatusStr());
        account.set(entity1.getPhoneNo());
    }

    /**
     * No dialog is shown on subscribe, but completion dismisses both this view model's dialog and
     * the shared LoadingDialog; an error only shows its message as a toast.
     */
    public void getOrderDetail(long id) {
        RetrofitClient.getInstance().create(ApiService.class).getRechargeDetail(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BillInfoEntity>() {
            @Override
            public void accept(BillInfoEntity entity) throws Exception {
                setEntity(entity);
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                ToastUtils.showShort(throwable.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

                dismissDialog();
                LoadingDialog.dismissDialog();
            }
        });
    }
}
