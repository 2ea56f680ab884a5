/*
 * Drives a change-password form: getCodeClick requests a verification code, and changePwdClick
 * checks the phone, code and both password fields before changePwd posts them. Both commands strip
 * one leading zero from the phone field in place before going on. Passwords are sent only after
 * getSignature transforms them. A sent code flips uc.pSwitchObservable for the view, and a
 * successful change shows a toast and closes the screen.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ChangePwdViewModel extends BaseViewModel {


    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> quhao = new ObservableField<>("+86");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> password1 = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");


    public ChangePwdViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }

    public BindingCommand getCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtil.isEmpty(phone.get())) {
                ToastUtils.showShort(R.string.phonehint);
                return;
            }
            // Only one zero is removed per press: 0012 becomes 012, and a later press strips
            // again.
            if (phone.get().startsWith("0")) {
                phone.set(phone.get().substring(1));
            }
            sendChangePasswordVeirfiCode();
        }
    });

    public BindingCommand changePwdClick = new BindingCommand(new BindingAction() {
        @SuppressLint("ResourceType")
        @Override
        public void call() {
            if (TextUtil.isEmpty(phone.get())) {
                ToastUtils.showShort(R.string.phonehint);
                return;
            }
            if (TextUtil.isEmpty(code.get())) {
                ToastUtils.showShort(R.string.codehint);
                return;
            }
            if (phone.get().startsWith("0")) {
                phone.set(phone.get().substring(1));
            }

            // Order matters: both fields must be filled, the first must be exactly six characters,
            // and then the two must match. "12345" stops at the length check with pwdtype, even if
            // the second field differs.
            if (TextUtil.isEmpty(password.get()) || TextUtil.isEmpty(password1.get())) {
                ToastUtils.showShort(R.string.pwdhint);
                return;
            }

            if (password.get().length() != 6) {
                ToastUtils.showShort(R.string.pwdtype);
                return;
            }
            if (!password.get().equals(password1.get())) {
                ToastUtils.showShort(R.string.pwdbuyi);
                return;
            }
            changePwd();
        }
    });


    /**
     * The request carries only the result of getLanguage(). The phone check in getCodeClick gates
     * the call, but the number itself is not passed here.
     */
    private void sendChangePasswordVeirfiCode() {
        RetrofitClient.getInstance().create(ApiService.class).sendChangePasswordVeirfiCode(getLanguage())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(Utils.getContext().getString(R.string.toget));
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissDialog();
                // Flipping rather than setting makes each successful request notify the view, a
                // repeated one included.
                uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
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
                dismissDialog();
            }
        });
    }


    /**
     * Both password fields are transformed the same way, so equal inputs give equal values in
     * payPassword and confirmPayPassword.
     */
    private void changePwd() {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("phoneNo", phone.get().substring(1));
        objectMap.put("verifiCode", code.get());
        objectMap.put("payPassword", getSignature(password.get()));
        objectMap.put("confirmPayPassword", getSignature(password1.get()));

        RetrofitClient.getInstance().create(ApiService.class).changePassword(objectMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                ToastUtils.showShort(R.string.changesuccess);
                dismissDialog();
                // finish closes the screen only on success; a failure leaves the form filled for
                // another try.
                finish();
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
                dismissDialog();
            }
        });
    }


    /**
     * Spaces are removed, TextUtil.md5Lower is applied, and its result is passed to
     * CXAESUtil.encrypt. If encryption throws, the md5Lower result is returned instead, and an
     * empty md5Lower result skips encryption.
     */
    private String getSignature(String str) {
        String s = TextUtil.md5Lower(str.replaceAll(" ", ""));
        try {
            if (TextUtil.isNotEmpty(s))
                s = CXAESUtil.encrypt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
