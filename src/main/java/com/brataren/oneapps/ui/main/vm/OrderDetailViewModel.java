/*
 * Holds the display fields of one bill detail screen as observable strings that a data-bound
 * layout reads. Either getOrderDetail or getSerialDetail fetches a BillInfoEntity through the
 * shared Retrofit ApiService. On success it passes the entity to setEntity, which copies its
 * values into the fields. setEntity can also be called directly with an entity already at hand,
 * and each call overwrites every field, so the last entity applied wins.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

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

public class OrderDetailViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> fuwushang = new ObservableField<>("");
    public ObservableField<String> billNo = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> totalAmount = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> serialNo = new ObservableField<>("");
    public ObservableField<String> payAmount = new ObservableField<>("");
    /**
     * Holds a View visibility constant rather than a boolean, so a layout can bind it straight to
     * android:visibility; it stays GONE until an entity arrives.
     */
    public ObservableField<Integer> visiableLuckydraw = new ObservableField<Integer>(View.GONE);
    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public ObservableBoolean onPay = new ObservableBoolean(false);
    }

    private BillInfoEntity entity;
    public void setEntity(BillInfoEntity entity){
        this.entity = entity;
        // A luckyDraw value of exactly 1 hides the section; any other value, including 0, shows
        // it.
        if(entity.getLuckyDraw() == 1){
            visiableLuckydraw.set(View.GONE);
        } else {
            visiableLuckydraw.set(View.VISIBLE);
        }
        // The account field shows the entity's bill number and billNo shows its order number; the
        // string concatenation turns a non-string bill number into text.
        account.set(""+entity.getBillNo());
        billNo.set(entity.getOrderNo());
        address.set(entity.getTaxAddress());
        // Amounts get the prefix "RM" followed by two spaces, so a total amount of 12.5 displays
        // as "RM  12.5".
        totalAmount.set("RM  "+entity.getTotalAmount());
        amount.set("RM  "+entity.getGoodsAmount());
        accountName.set(entity.getPayerName());
        payAmount.set("RM  "+entity.getPayAmount());
        fuwushang.set(entity.getCompanyCode());
        serialNo.set(entity.getSerialNo());
        time.set(entity.getPayDate());
    }

    /**
     * The numeric id is sent as a string, so 1024 becomes "1024". The request is bound to this
     * view model's lifecycle and runs through the shared schedulers transformer. Errors are
     * converted to ResponseThrowable before they reach the error consumer.
     */
    public void getOrderDetail(long orderID){
        RetrofitClient.getInstance().create(ApiService.class)
                .getOrderDetail(""+orderID)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.<BillInfoEntity>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BillInfoEntity>() {
                    @Override
                    public void accept(BillInfoEntity entity) throws Exception {
                        // setEntity dereferences its argument at once, so a null result is dropped
                        // here instead of reaching it.
                        if (entity == null) {
                            return;
                        }

                        setEntity(entity);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failure only shows its message as a short toast; the fields keep
                        // whatever they held before.
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on completion only and closes both the base view model dialog and
                        // the static LoadingDialog; the error path closes neither.
                        dismissDialog();
                        LoadingDialog.dismissDialog();
                    }
                });
    }

    /**
     * Same pipeline as getOrderDetail, but against the serial endpoint and passing the int id
     * unconverted.
     */
    public void getSerialDetail(int id){
        RetrofitClient.getInstance().create(ApiService.class)
                .getSerialDetail(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.<BillInfoEntity>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BillInfoEntity>() {
                    @Override
                    public void accept(BillInfoEntity entity) throws Exception {
                        if (entity == null) {
                            return;
                        }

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
