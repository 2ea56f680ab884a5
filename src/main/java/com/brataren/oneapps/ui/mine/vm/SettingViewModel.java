/*
 * Sends the notify flag as a one-field map through ApiService, using the RxUtils lifecycle binding
 * and schedulers. On success it writes the new flag into the UserEntity kept by UserInfoUtils. A
 * failure only shows a toast, so the stored value stays as it was.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Settings screen view model: sends the notification switch to the server.
 */
public class SettingViewModel extends BaseViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * notify is 1 (on) or 2 (off), sent as {"notify": "1"}. On success the stored user keeps the
     * new value, so the switch starts in that state next time.
     */
    public void setNotify(final int notify) {
        // The int becomes text, for example 2 becomes "2", because the map carries strings.
        Map<String, String> map = new HashMap<>();
        map.put("notify", notify + "");
        // bindToLifecycle ties the request to the screen's lifecycle, and exceptionTransformer
        // turns errors into the ResponseThrowable that the error consumer takes.
        RetrofitClient.getInstance().create(ApiService.class).setNotify(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Reads the stored user fresh at this point; if no user is stored (entity
                        // null), the server change is not copied locally.
                        UserEntity entity = UserInfoUtils.getInstance().getUserInfo();
                        if (entity != null) {
                            entity.setNotify(notify);
                            UserInfoUtils.getInstance().saveUserInfo(entity);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Shows the error text from the ResponseThrowable; nothing here resets the
                        // switch.
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }
}
