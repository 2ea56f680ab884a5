/*
 * Backs a phone-number login and registration form through data-bound fields and click commands,
 * and the islogin flag picks the path taken by the switch, get-code and submit commands. The
 * get-code command trims one leading zero from the phone field, then asks the server for a login
 * or registration verification code, and on success flips uc.pSwitchObservable for the view. The
 * submit command checks the fields and calls Login or Register. Both post a map keyed by phoneNo
 * and verifiCode, save the returned UserEntity, set a push alias and restart MainActivity. Each
 * request shows a dialog on subscribe and dismisses it on success, error or completion.
 */
package com.brataren.oneapps.ui.auth.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.service.push.TagAliasOperatorHelper;
import com.brataren.oneapps.ui.auth.acitivity.NewLoginActivity;
import com.brataren.oneapps.ui.auth.area.PickContactActivity;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.auth.fragment.LoginFragment;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.mine.Fragment.WebViewFragment;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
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

public class LoginFViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Every request drops the first character of quhao with substring(1), so it must hold at least
     * one character; the default "+60" becomes the prefix "60".
     */
    public ObservableField<String> quhao = new ObservableField<>("+60");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Must equal password before Register runs, and is sent through getSignature as
     * confirmPayPassword.
     */
    public ObservableField<String> password1 = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * View-facing flags; the view observes these rather than being called by the view model.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public LoginFViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Defaults to false, so every command takes the registration path until setIslogin(true) is
     * called.
     */
    private boolean islogin;

    public void setIslogin(boolean islogin){
        this.islogin = islogin;
    }

    /**
     * Holds flags the view binds to; only pSwitchObservable is changed by the code here.
     */
    public class UIChangeObservable {
        //toggled after a verification code has been sent
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
        public ObservableBoolean onLogin = new ObservableBoolean(false);
        public ObservableBoolean onRegister = new ObservableBoolean(false);

    }

    /**
     * Opens the other screen and closes this one: login mode starts LoginFragment in a container
     * with type 0, registration mode starts NewLoginActivity with type 1.
     */
    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (islogin){
                bundle.putInt("type",0);
                startContainerActivity(LoginFragment.class.getCanonicalName(),bundle);
            }else {
                bundle.putInt("type",1);
                startActivity(NewLoginActivity.class,bundle);
            }
            // Runs after either start call, so the current screen is replaced rather than stacked
            // under the new one.
            finish();
        }
    });


    /**
     * Shows a fixed web page in WebViewFragment, titled from the xieyi3 string resource.
     */
    public BindingCommand onxieyi = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", Utils.getContext().getString(R.string.xieyi3));
            bundle.putString("url", "http://203.0.113.7:8888/registration.html");
            startContainerActivity(WebViewFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand getCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty phone only shows a toast; no request is sent.
            if (TextUtil.isEmpty(phone.get())){
                ToastUtils.showShort(R.string.phonehint);
            }else {
                // Removes a single leading zero and writes it back to the bound field, so the view
                // shows the trimmed number, e.g. "0123" becomes "123" and "00123" becomes "0123".
                if (phone.get().startsWith("0")){
                    phone.set(phone.get().substring(1));
                }
                // The mode flag picks the endpoint; both methods build the number as quhao without
                // its first character plus phone.
                if (islogin){
                    sendLoginVerifiCode();
                }else {
                    sendRegistedVeirfiCode();
                }
            }

        }
    });

    public BindingCommand areaCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PickContactActivity.class);
        }
    });

    //submit click: validates input, then logs in or registers
    public BindingCommand commitClick = new BindingCommand(new BindingAction() {
        @SuppressLint("ResourceType")
        @Override
        public void call() {
            // Checks run in order and only the first failure is toasted: phone, then code, then,
            // for registration only, name, both passwords, length and match.
            if (TextUtil.isEmpty(phone.get())){
                ToastUtils.showShort(R.string.phonehint);
            }else if (TextUtil.isEmpty(code.get())){
                ToastUtils.showShort(R.string.codehint);
            }else {
                // Login needs only the phone and the code; name and passwords are ignored in this
                // mode.
                if (islogin){
                    Login();
                }else {
                    if (TextUtil.isEmpty(name.get())){
                        ToastUtils.showShort(R.string.nicknamehint);
                    }else
                    if (TextUtil.isEmpty(password.get())||TextUtil.isEmpty(password1.get())){
                        ToastUtils.showShort(R.string.pwdhint);
                    }else if (password.get().length()!=6){
                        ToastUtils.showShort(R.string.pwdtype);
                    }else {
                        if (!password.get().equals(password1.get())){
                            ToastUtils.showShort(R.string.pwdbuyi);
                        }else {
                            Register();
                        }
                    }
                }

            }


        }
    });

    /**
     * Requests a login verification code for the combined number, e.g. quhao "+60" and phone "123"
     * send "60123".
     */
    @SuppressLint("CheckResult")
    private void sendLoginVerifiCode(){
        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .sendLoginVerifiCode(quhao.get().substring(1)+phone.get(),getLanguage())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(Utils.getContext().getString(R.string.loading));
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   dismissDialog();
                                   // Toggles the flag instead of setting it true; an
                                   // ObservableBoolean notifies only when its value changes, so
                                   // this also signals a second or later successful send.
                                   uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable onError) throws Exception {
                                   dismissDialog();
                                   // Shows the message carried by the ResponseThrowable that the
                                   // error consumer receives.
                                   ToastUtils.showShort(onError.message);
                               }
                           }
                        , new Action() {
                               @Override
                               public void run() throws Exception {
                                   // The completion handler also dismisses the dialog, so the
                                   // dialog closes whether the stream ends by success, error or
                                   // completion.
                                   dismissDialog();
                               }
                           });
    }

    /**
     * Same flow as sendLoginVerifiCode but calls the registration endpoint.
     */
    private void sendRegistedVeirfiCode(){
        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .sendRegistedVeirfiCode(quhao.get().substring(1)+phone.get(),getLanguage())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(Utils.getContext().getString(R.string.loading));
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) throws Exception {
                                   dismissDialog();
                                   uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable onError) throws Exception {
                                   ToastUtils.showShort(onError.message);
                                   dismissDialog();
                               }
                           }
                        , new Action() {
                               @Override
                               public void run() throws Exception {
                                   dismissDialog();
                               }
                           });
    }

    /**
     * Logs in with the phone and the verification code and, on success, stores the user and moves
     * to MainActivity.
     */
    private void Login(){
        Map<String, String> map = new HashMap<>();
        // Drops one leading zero here too, for a phone that was never trimmed by the get-code
        // command; "0123" with "+60" gives phoneNo "60123".
        if (phone.get().startsWith("0")){
            map.put("phoneNo", quhao.get().substring(1)+phone.get().substring(1));
        }else {
            map.put("phoneNo", quhao.get().substring(1)+phone.get());
        }
        map.put("verifiCode", code.get());
        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .login(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(Utils.getContext().getString(R.string.logining));
                    }
                })
                .subscribe(new Consumer<UserEntity>() {
                               @Override
                               public void accept(UserEntity entity) throws Exception {
                                   dismissDialog();
                                   // Stores on the returned entity the same combined number the
                                   // request used, before the entity is saved.
                                   entity.setPhone(map.get("phoneNo"));
                                   UserInfoUtils.getInstance().saveUserInfo(entity);
                                   // Runs after the user info is saved, so the push alias is set
                                   // before the screens change.
                                   initPush(entity);
                                   // Closes any open MainActivity first, then starts a new one,
                                   // then closes every activity except MainActivity, leaving the
                                   // new MainActivity as the remaining screen.
                                   AppManager.getAppManager().finishActivity(MainActivity.class);
                                   startActivity(MainActivity.class);
                                   AppManager.getAppManager().finishAllActivityWithout(MainActivity.class);
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable onError) throws Exception {
                                   ToastUtils.showShort(onError.message);
                                   dismissDialog();
                               }
                           }
                        , new Action() {
                               @Override
                               public void run() throws Exception {
                                   dismissDialog();
                               }
                           });
    }

    /**
     * Registers with phone, code, nickname and both passwords; the success path matches Login.
     */
    private void Register(){
        Map<String, String> map = new HashMap<>();
        if (phone.get().startsWith("0")){
            map.put("phoneNo", quhao.get().substring(1)+phone.get().substring(1));
        }else {
            map.put("phoneNo", quhao.get().substring(1)+phone.get());
        }
        map.put("verifiCode", code.get());
        map.put("nickName", name.get());
        // Both passwords go through getSignature, so the server receives processed values, not the
        // typed text.
        map.put("payPassword", getSignature(password.get()));
        map.put("confirmPayPassword", getSignature(password1.get()));
        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .registed(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(Utils.getContext().getString(R.string.registering));
                    }
                })
                .subscribe(new Consumer<UserEntity>() {
                               @Override
                               public void accept(UserEntity entity) throws Exception {
                                   dismissDialog();
                                   entity.setPhone(map.get("phoneNo"));
                                   UserInfoUtils.getInstance().saveUserInfo(entity);
                                   initPush(entity);
                                   AppManager.getAppManager().finishActivity(MainActivity.class);
                                   startActivity(MainActivity.class);
                                   AppManager.getAppManager().finishAllActivityWithout(MainActivity.class);
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable onError) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(onError.message);
                               }
                           }
                        , new Action() {
                               @Override
                               public void run() throws Exception {
                                   dismissDialog();
                               }
                           });
    }

    /**
     * Removes every space, takes the lowercase MD5 of the result, then encrypts it with CXAESUtil,
     * so " 123 456" and "123456" give the same output.
     */
    private String getSignature(String pwd) {
        String md5 = TextUtil.md5Lower(pwd.replaceAll(" ", ""));
        try {
            // An empty MD5 result is returned as is, without encryption.
            if (TextUtil.isNotEmpty(md5)){
                md5 = CXAESUtil.encrypt(md5);
            }
        } catch (Exception e) {
            // On an encryption failure the stack trace is printed and the unencrypted MD5 string
            // is returned, so registration still proceeds.
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * Builds a set-alias request for the push helper and runs it with the application context; the
     * entity parameter is not read.
     */
    private void initPush(UserEntity entity) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        // Increments the shared static counter before passing it, so each call hands handleAction
        // a sequence number one higher than the last.
        TagAliasOperatorHelper.sequence++;
        // The alias is whatever TextUtil.getImei returns for the app context, the same for every
        // user on one device.
        tagAliasBean.alias = TextUtil.getImei(Utils.getContext());
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplication(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

}
