/*
 * Loads the details of one order by id and publishes the returned `MolEntity` through a single
 * observable field for the layout to read. A successful load replaces that field's value as a
 * whole, and a failure shows the server's message as a toast.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.brataren.oneapps.entity.MolEntity;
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

public class MonthlyFeeDetailViewModel extends BaseViewModel {
    public MonthlyFeeDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaced as a whole on each successful load. It starts as null until the first response
     * arrives.
     */
    public ObservableField<MolEntity> entity = new ObservableField();

    public void setEntity(MolEntity entity) {
        this.entity.set(entity);
    }


    public ObservableField<String> billNo = new ObservableField<>("");
    public ObservableField<String> fuwushang = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> payAmount = new ObservableField<>("");
    public ObservableField<String> pin = new ObservableField<>("");

    public ObservableField<String> serialNo = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> status = new ObservableField<>("");


    /**
     * Fetches the order with the given id. No dialog is opened when the request is subscribed.
     */
    public void getOrderDetail(long id) {
        RetrofitClient.getInstance().create(ApiService.class).getOrderMolDetail(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<MolEntity>() {
                               @Override
                               public void accept(MolEntity entity) throws Exception {
                                   setEntity(entity);
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            // On failure only the toast runs. In RxJava, onError and onComplete
                            // are exclusive, so the completion action is skipped.
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                ToastUtils.showShort(throwable.message);
                            }
                        }, new Action() {
                            // Closes both the base view model's dialog and the static
                            // `LoadingDialog` after a successful load.
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                                LoadingDialog.dismissDialog();
                            }
                        });
    }

    ;
}
