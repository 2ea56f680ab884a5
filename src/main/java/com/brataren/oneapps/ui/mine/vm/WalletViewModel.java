/*
 * Backs the wallet screen. It holds the current user, the balance text and an icon chosen by auth
 * status, and routes taps to payment records, password change, withdrawal or user search.
 * Withdrawal and transfer open only when the held user's isAuth is true; otherwise the tap toggles
 * uc.showDialog for the view to react to. getUser fetches the user from the server and merges the
 * fresh values into the cached user record. It then calls setUserEntity, which updates the held
 * user, the icon and the balance together.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.brataren.oneapps.R;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.Fragment.ChangePwdFragment;
import com.brataren.oneapps.ui.mine.Fragment.PayMentRecordFragment;
import com.brataren.oneapps.ui.mine.Fragment.SearchUserFragment;
import com.brataren.oneapps.ui.mine.Fragment.WithDrawFragment;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WalletViewModel extends BaseViewModel {

    /**
     * Shows "0.00" until setUserEntity or getUser supplies a real balance.
     */
    public ObservableField<String> balance = new ObservableField<>("0.00");
    public BindingCommand payMentRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PayMentRecordFragment.class.getCanonicalName());
        }
    });
    /**
     * Stays null until setUserEntity runs, and the click commands treat null the same as a user
     * who is not authenticated.
     */
    public ObservableField<UserEntity> entity = new ObservableField<>();
    public ObservableField<Drawable> renzheng = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand changePwdClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePwdFragment.class.getCanonicalName());
        }
    });

    public class UIChangeObservable {
        public ObservableBoolean showDialog = new ObservableBoolean(false);
    }

    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Withdrawal is reached only with a held user whose isAuth is true; every other case
            // falls to the dialog toggle.
            if(entity.get() != null && entity.get().isAuth()){
                startContainerActivity(WithDrawFragment.class.getCanonicalName());
            }else{
                // Toggled rather than set, so each tap is a change the ObservableBoolean reports,
                // even when an earlier tap left it true.
                uc.showDialog.set(!uc.showDialog.get());
            }
        }
    });

    public BindingCommand onTransferClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(entity.get() != null && entity.get().isAuth()){
                // Uses the same auth rule as withdrawal before opening the user search for a
                // transfer.
                startContainerActivity(SearchUserFragment.class.getCanonicalName());
            }else{
                uc.showDialog.set(!uc.showDialog.get());
            }
        }
    });

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * entity1 must be non-null, since isAuth is called on it directly.
     */
    public void setUserEntity(UserEntity entity1){
        entity.set(entity1);
        if(entity1.isAuth()){
            renzheng.set(ContextCompat.getDrawable(getApplication(),R.mipmap.icon_balance_small));
        }else{
            renzheng.set(ContextCompat.getDrawable(getApplication(),R.mipmap.icon_balance));
        }
        // Prefixing "" turns the balance into text with no currency label: a balance of 12.5 shows
        // as "12.5".
        balance.set("" + entity1.getBalance());
    }


    /**
     * The request carries no arguments and returns the current user. Its result drives both the
     * displayed values and the cached record.
     */
    public void getUser(){
        RetrofitClient.getInstance().create(ApiService.class).getUser()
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
                .subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(UserEntity entity) throws Exception {
                        balance.set(""+entity.getBalance());
                        // Only balance, nickname, auth status and id are copied onto the cached
                        // record, so other cached fields keep their values. A cached record must
                        // already exist for this step.
                        UserEntity entity1 = UserInfoUtils.getInstance().getUserInfo();
                        entity1.setBalance(entity.getBalance());
                        entity1.setNickName(entity.getNickName());
                        entity1.setAuthStatus(entity.getAuthStatus());
                        entity1.setId(entity.getId());
                        // The merged record is saved so screens that read UserInfoUtils, such as
                        // the transfer screen's balance, see the new balance.
                        UserInfoUtils.getInstance().saveUserInfo(entity1);
                        // The screen is refreshed from the server response itself, not from the
                        // merged cached record.
                        setUserEntity(entity);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure the previous user and balance stay displayed; the error's
                        // message is shown and its stack trace printed.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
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
