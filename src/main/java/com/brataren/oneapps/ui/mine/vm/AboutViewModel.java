/*
 * Holds the About screen's logic. One click command calls the version-check API through the client
 * that needs no login. Two other commands open a web view fragment, each with its own title and
 * address. The version flow runs in this order: onclick calls checkVersion, the response is stored
 * in entity, and a newer release flips uc.onDialog. AboutActivity listens to that flag and builds
 * its dialog from entity. When there is no newer version, a toast is shown instead of the dialog.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.VersionEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.mine.Fragment.WebViewFragment;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DevicesUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * <pre>
 *     desc   : 关于界面的vm
 * </pre>
 */

public class AboutViewModel extends BaseViewModel {

    public AboutViewModel(@NonNull Application application) {
        super(application);

    }




    //调用后台版本检测接口
    public VersionEntity entity;

    /**
     * Sends the installed version string. The request is tied to the view's lifecycle so it stops
     * when the screen goes away. It runs off the main thread with the result delivered back on it.
     * Its errors are turned into ResponseThrowable for the error handler below.
     */
    private void checkVersion() {
        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .checkVersion(DevicesUtil.getVersion(getApplication()))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<VersionEntity>() {
                    @Override
                    public void accept(VersionEntity data) throws Exception {
                        // Each of the three handlers closes the loading dialog, so it never stays
                        // open on success, failure or completion.
                        dismissDialog();
                        // Must be stored before the flag flips, because the activity reads it at
                        // once to build the dialog.
                        entity = data;
                        // A value of 1 shows the update dialog; any other value only shows a toast
                        // with the "thenew" string.
                        if (data.getNewVersion() == 1) {
                            // ObservableBoolean only notifies when its value changes, so setting
                            // true twice would not fire again; flipping fires on every check.
                            uc.onDialog.set(!uc.onDialog.get());

                        } else {
                            ToastUtils.showShort(R.string.thenew);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // Shows the message carried by the converted error.
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }


    /********************************************
     * 以下为点击事件绑定,接受View的事件传过来的数据
     **********************************************/
    //检测版本
    public BindingCommand onclick = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            checkVersion();
        }
    });

    //用户协议
    public BindingCommand onclick1 = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes the page title and address under the keys "title" and "url" in a bundle for
            // the web view fragment.
            bundle.putString("title", Utils.getContext().getString(R.string.xieyi1));
            bundle.putString("url", "http://203.0.113.7:8888/softwareservice.html");
            startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
        }
    });

    //保密协议
    public BindingCommand onclick2 = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", Utils.getContext().getString(R.string.xieyi2));
            bundle.putString("url", "http://203.0.113.7:8888/privacy.html");
            startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * =========================================================
     * 以下为事件的回调处理
     * =========================================================
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds the flags the activity listens to; only changes to them matter, not their values.
     */
    public class UIChangeObservable {
        public ObservableBoolean onDialog = new ObservableBoolean(false);
    }
}
