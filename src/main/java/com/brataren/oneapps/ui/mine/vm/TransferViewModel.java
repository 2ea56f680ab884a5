/*
 * Drives the screen for sending money to another user. setEntity must be called first, because it
 * records the recipient and fills the displayed balance, phone and name. A tap on transfer checks
 * that an amount was entered and flips uc.transfer so the view shows the password box.
 * confirmTransfer then posts the recipient id, the processed password and the amount. On success
 * it opens the transfer detail screen with the server's record and closes this screen; on failure
 * it shows a message chosen by error code.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.TransferEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.Fragment.TransferDetailFragment;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TransferViewModel extends BaseViewModel {

    public ObservableField<String> balance = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> transferBalance = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Holds the recipient set by setEntity; after a successful transfer it is replaced by the
     * server's record.
     */
    private TransferEntity entity;

    public class UIChangeObservable {
        //密码框弹出
        public ObservableBoolean transfer = new ObservableBoolean(false);
    }

    public BindingCommand transferClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only emptiness is checked here, and no numeric check is made on this screen; the
            // text is sent as typed.
            if(TextUtil.isEmpty(transferBalance.get())){
                ToastUtils.showShort(R.string.amounthint);
                return;
            }
            // Flipping instead of setting true makes every tap a real change. An ObservableBoolean
            // only notifies when its value differs, so observers must react to any change, not to
            // a particular value.
            uc.transfer.set(!uc.transfer.get());
        }
    });

    public TransferViewModel(@NonNull Application application) {
        super(application);
    }

    public void setEntity(TransferEntity entity){
        this.entity = entity;
        UserEntity entity1 = UserInfoUtils.getInstance().getUserInfo();
        if(entity1 != null) {
            // The balance comes from the cached user record, not from the recipient. With no
            // cached record the field keeps its empty default; a cached balance of 100 shows as
            // "100 RM".
            balance.set(entity1.getBalance() + " RM");
        }
        phone.set(entity.getPhoneNo());
        name.set(entity.getNickName());
    }

    /**
     * Reads entity, so setEntity must have run first; pwd must be non-null because replaceAll is
     * called on it.
     */
    public void confirmTransfer(String pwd){
        Map<String,String> map = new HashMap();
        // The recipient id is sent as decimal text, so 42 becomes "42".
        map.put("receiveUserId",entity.getId()+"");
        // Spaces are removed before hashing, so "12 34 56" and "123456" give the same value. The
        // md5Lower result is then passed through CXAESUtil.encrypt.
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(pwd.replaceAll(" ",""))));
        map.put("amount",transferBalance.get());
        RetrofitClient.getInstance().create(ApiService.class).confirmTransfer(map)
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
                    public void accept(TransferEntity entity1) throws Exception {
                        dismissDialog();
                        // The response replaces the stored recipient, and this server record is
                        // what the detail screen receives under the key "entity".
                        entity = entity1;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("entity",entity);
                        startContainerActivity(TransferDetailFragment.class.getCanonicalName(),bundle);
                        // Finishing after starting the detail screen means going back from it does
                        // not return to the filled-in form.
                        finish();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // Codes 212 and 213 each get their own localized string; any other code
                        // shows the server's message as is.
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
