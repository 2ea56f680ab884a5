/*
 * Loads one recharge record as a MolEntity and exposes it through an observable field that a
 * data-bound layout reads. getOrderDetail fetches the record by id through the shared ApiService
 * and stores it with setEntity. It then flips a flag to notify the view.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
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

public class RechargeDetailViewModel extends BaseViewModel {
    /**
     * Wrapped in ObservableField so that setting a new entity makes bound views re-read its
     * properties; it stays empty until the first load succeeds.
     */
    public ObservableField<MolEntity> entity = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean onVisiable = new ObservableBoolean(false);
    }

    public RechargeDetailViewModel(@NonNull Application application) {
        super(application);

    }

    public void setEntity(MolEntity entity) {
        this.entity.set(entity);
    }

    public void getOrderDetail(long orderID) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getOrderMolDetail(orderID)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.<MolEntity>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<MolEntity>() {
                    @Override
                    public void accept(MolEntity molEntity) throws Exception {
                        setEntity(molEntity);
                        // The flag is toggled rather than set to true, so its value alternates on
                        // each success; observers must react to the change, not to a particular
                        // value.
                        uc.onVisiable.set(!uc.onVisiable.get());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failure only shows a short toast; the entity and the flag stay
                        // unchanged.
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }
}
