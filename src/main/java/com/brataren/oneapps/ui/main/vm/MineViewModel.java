/*
 * Backs the personal "mine" screen. It shows a user's name, an avatar initial and a wallet
 * balance, or logged-out placeholders when there is no user. Navigation commands for payment
 * records and the wallet run only when `UserInfoUtils.isUnLoginToDialog()` returns true. Settings
 * and About open without that check. `getUser` refreshes selected fields of the locally stored
 * user from the server and saves them back, and `logout` calls the server logout. The push helpers
 * register or delete a push alias built from the device IMEI through a shared, static sequence
 * counter. The `uc` flags are toggled so the view can react by opening the logout or login dialog.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.service.push.TagAliasOperatorHelper;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.Fragment.PayMentRecordFragment;
import com.brataren.oneapps.ui.mine.Fragment.SettingFragment;
import com.brataren.oneapps.ui.mine.activity.AboutActivity;
import com.brataren.oneapps.ui.mine.activity.WalletActivity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class MineViewModel extends BaseViewModel {

    /**
     * The three defaults below match the logged-out values that `setUserEntity(null)` restores.
     */
    public ObservableField<String> name = new ObservableField(Utils.getContext().getString(R.string.logintitle));
    public ObservableField<String> avater = new ObservableField("");
    public ObservableField<String> balance = new ObservableField(Utils.getContext().getString(R.string.logintodo));
    public ObservableField<Drawable> drawable = new ObservableField<>();


    /**
     * The navigation runs only when `isUnLoginToDialog()` returns true. Otherwise nothing else
     * happens in this command.
     */
    public BindingCommand payMentRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoUtils.getInstance().isUnLoginToDialog())
                startContainerActivity(PayMentRecordFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onWalletClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserInfoUtils.getInstance().isUnLoginToDialog())
                startActivity(WalletActivity.class);
        }
    });
    /**
     * Settings and About below have no login check and always open.
     */
    public BindingCommand onSettingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SettingFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onAboutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutActivity.class);
        }
    });


    public MineViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * With a user, the avatar text is the first character of the nickname, so "ab" gives "a". The
     * nickname must therefore be non-empty.
     */
    public void setUserEntity(UserEntity entity) {
        if (entity != null) {
            name.set(entity.getNickName());
            avater.set(entity.getNickName().substring(0, 1));
            // The balance line is a localized label, two spaces, the balance, two spaces and "RM",
            // for example label plus "  12.5  RM".
            balance.set(Utils.getContext().getString(R.string.qianbaoyu) + "  " + entity.getBalance() + "  RM");
        } else {
            drawable = null;
            // Restores the same placeholders the fields start with.
            name.set(Utils.getContext().getString(R.string.logintitle));
            avater.set("");
            balance.set(Utils.getContext().getString(R.string.logintodo));
        }
    }


    /**
     * Builds a request to set the push alias to this device's IMEI and passes it to the push
     * helper.
     */
    private void initPush() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        // The static counter is incremented before use, so each request gets a sequence number not
        // used by an earlier one.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = TextUtil.getImei(Utils.getContext());
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplication(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /**
     * A successful logout response is ignored here. Only a failure has a visible effect, a toast
     * with the server message.
     */
    public void logout() {
        RetrofitClient.getInstance().create(ApiService.class).logout()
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

                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        });
    }


    /**
     * Flags the view observes. Each click flips the value instead of setting it to true, because
     * an `ObservableBoolean` notifies only when its value changes, so a repeated true would not
     * fire again.
     */
    public class UIChangeObservable {
        public ObservableBoolean onLogoutDialog = new ObservableBoolean(false);
        public ObservableBoolean onLoginDialog = new ObservableBoolean(false);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onLogoutClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            uc.onLogoutDialog.set(!uc.onLogoutDialog.get());
        }
    });
    /**
     * The login dialog flag flips only when `isUnLoginToDialog()` returns true.
     */
    public BindingCommand onLoginClick = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            if (UserInfoUtils.getInstance().isUnLoginToDialog())
                uc.onLoginDialog.set(!uc.onLoginDialog.get());
        }
    });
    /**
     * Mirrors `initPush` with the delete action and the same IMEI alias, so it removes the alias
     * that `initPush` registers.
     */
    public void deletePush() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE;
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = TextUtil.getImei(Utils.getContext());
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplication(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }


    /**
     * Refreshes profile data from the server without replacing the stored user object.
     */
    public void getUser() {
        RetrofitClient.getInstance().create(ApiService.class).getUser()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<UserEntity>() {
                     @Override
                     public void accept(UserEntity userEntity) throws Exception {
                         // Only balance, nickname, auth status, id and notify are copied onto the
                         // stored user, and other stored fields are kept. When no user is stored,
                         // the response is discarded, so a logged-out screen stays logged out.
                         UserEntity entity = UserInfoUtils.getInstance().getUserInfo();
                         if (entity != null) {
                             entity.setBalance(userEntity.getBalance());
                             entity.setNickName(userEntity.getNickName());
                             entity.setAuthStatus(userEntity.getAuthStatus());
                             entity.setId(userEntity.getId());
                             entity.setNotify(userEntity.getNotify());
                             setUserEntity(entity);
                             UserInfoUtils.getInstance().saveUserInfo(entity);
                         }
                     }
                 },
                new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }
}
