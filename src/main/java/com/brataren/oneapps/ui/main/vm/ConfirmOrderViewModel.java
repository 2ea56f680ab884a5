/*
 * Backs the confirm-order screen for a BillInfoEntity. setEntity copies the bill into bound text
 * fields, adding an "RM  " prefix to the amounts, and shows desc only when the activity flag is 1.
 * saveAmount posts an amount for the bill id and flips uc.onPay on success. confirmPayOrder posts
 * the transformed password for the same id; on success it opens OrderDetailFragment with the
 * stored entity and closes both MPSPActivity and this screen. Both requests read the id through
 * entity.get(), so setEntity must run before either of them.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.BillInfoEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.main.activity.MPSPActivity;
import com.brataren.oneapps.ui.main.fragment.OrderDetailFragment;
import com.brataren.oneapps.utils.RetrofitClient;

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
import me.goldze.mvvmhabit.widget.dialog.LoadingDialog;
import me.goldze.mvvmhabit.widget.dialog.YunBaseDialog;

public class ConfirmOrderViewModel extends BaseViewModel {
    /**
     * View-facing flags. They are flipped rather than set, so every change notifies the observers.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Starts empty, so entity.get() returns null until setEntity runs; both requests would then
     * fail with a NullPointerException when they call getId().
     */
    public ObservableField<BillInfoEntity> entity=new ObservableField<>();
    public ObservableField<String> account=new ObservableField<>("");
    public ObservableField<String> time=new ObservableField<>("");
    public ObservableField<String> fuwushang=new ObservableField<>("");
    public ObservableField<String> billNo=new ObservableField<>("");
    public ObservableField<String> accountName=new ObservableField<>("");
    public ObservableField<String> address=new ObservableField<>("");
    public ObservableField<String> totalAmount=new ObservableField<>("");
    public ObservableField<String> fullYearPayable=new ObservableField<>("");
    public ObservableField<String> halfTotalAmount=new ObservableField<>("");
    public ObservableField<String> halfYearPayable=new ObservableField<>("");
    public ObservableField<String> amount=new ObservableField<>("");
    public ObservableField<String> desc=new ObservableField<>("");

    /**
     * Starts as View.GONE, so the description stays hidden unless setEntity sees activityValid
     * equal to 1.
     */
    public ObservableField<Integer> descVisiable=new ObservableField<>(View.GONE);
    public class UIChangeObservable{
        /**
         * onInputAmount is flipped by nowPayClick. onPay is flipped only after saveAmount
         * succeeds.
         */
        public ObservableBoolean onInputAmount =new ObservableBoolean(false);
        public ObservableBoolean onPay=new ObservableBoolean(false);
    }
    public ConfirmOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The argument must be non-null. account is filled from getBillNo(), and the concatenation
     * with "" turns whatever that returns into text; billNo is filled from getOrderNo().
     */
    public void setEntity(BillInfoEntity entity) {
        this.entity.set(entity);
        this.account.set(entity.getBillNo()+"");
        this.billNo.set(entity.getOrderNo());
        this.address.set(entity.getTaxAddress());
        // The prefix has two spaces: an amount of 120.50 is displayed as "RM  120.50". A null
        // amount would be displayed as "RM  null".
        this.totalAmount.set("RM  "+entity.getTotalAmount());
        this.fullYearPayable.set("RM  "+entity.getFullYearPayable());
        this.halfTotalAmount.set("RM  "+entity.getHalfTotalAmount());
        this.halfYearPayable.set("RM  "+entity.getHalfYearPayable());
        this.amount.set("RM  "+entity.getAmount());
        this.accountName.set(entity.getPayerName());
        this.fuwushang.set(entity.getCompanyCode());

        // Only the exact value 1 shows the description. In the else branch desc is not cleared, so
        // earlier text stays in place but hidden.
        if (entity.getActivityValid() == 1){
            desc.set(entity.getDesc());
            descVisiable.set(View.VISIBLE);
        }else{
            descVisiable.set(View.GONE);
        }
    }
    public BindingCommand nowPayClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping instead of setting true lets repeated taps notify the view each time.
            uc.onInputAmount.set(!uc.onInputAmount.get());
        }
    });

    /**
     * The response body is not read. The detail screen gets the locally held entity, not anything
     * the server sent back.
     */
    public void confirmPayOrder(String pass, YunBaseDialog dialog){
        Map<String, String> map = new HashMap<>();
        map.put("id", entity.get().getId()+"");
        // Same transformation as the other confirm calls: remove all spaces, pass through
        // TextUtil.md5Lower, then CXAESUtil.encrypt.
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(pass.replaceAll(" ", ""))));
        RetrofitClient.getInstance().create(ApiService.class).confirmPayOrder(map)
                .compose(RxUtils.<BaseResponse>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResponse>schedulersTransformer())  //线程调度
                .compose(RxUtils.<BaseResponse>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        // Shows the "paying" loader when the request is subscribed.
                        showDialog(Utils.getContext().getString(R.string.paying));
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Closes the passed dialog first, then builds the Bundle from entity.get()
                        // under key "entity".
                        dialog.dismiss();
                        if (entity != null){
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("entity", entity.get());
                            startContainerActivity(OrderDetailFragment.class.getCanonicalName(),bundle);
                            // Also closes any open MPSPActivity, so going Back from the detail
                            // screen does not land on that flow.
                            AppManager.getAppManager().finishActivity(MPSPActivity.class);
                            finish();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                        // On code 210 the password dialog is closed and the screen finishes with the
                        // timeout text; any other error toasts the server message.
                        dismissDialog();
                        // 210: the session has timed out
                        if (throwable.code == 210){
                            dialog.dismiss();
                            ToastUtils.showShort(Utils.getContext().getString(R.string.outtime));
                            finish();
                        }else{
                            ToastUtils.showShort(throwable.message);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        // Called only after success; the error path closes the loader in its own
                        // handler. Unlike the other requests here, this does not call
                        // LoadingDialog.dismissDialog().
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the amount string exactly as given, with no check or formatting in this method,
     * together with the id from entity.
     */
    public void saveAmount(String amount){
        Map<String, String> map = new HashMap<>();
        map.put("id", entity.get().getId()+"");
        map.put("amount",  amount);
        RetrofitClient.getInstance().create(ApiService.class).saveAmount(map)
                .compose(RxUtils.<BaseResponse>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResponse>schedulersTransformer())  //线程调度
                .compose(RxUtils.<BaseResponse>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        // Shows the same "paying" text as confirmPayOrder, even though this call
                        // only saves the amount.
                        showDialog(Utils.getContext().getString(R.string.paying));
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // A successful save is reported by flipping uc.onPay. The loader is closed
                        // afterwards by the completion action.
                        uc.onPay.set(!uc.onPay.get());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                        // The loader is closed first. No dialog is passed to this method, so a
                        // timeout here only shows the message and finishes the screen.
                        dismissDialog();
                        // 210: the session has timed out; 212 is not shown to the user
                        if (throwable.code == 210){
                            ToastUtils.showShort(Utils.getContext().getString(R.string.outtime));
                            finish();
                        }else if (throwable.code != 212){
                            ToastUtils.showShort(throwable.message);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        // Completion after success: closes both the showDialog loader and the
                        // static LoadingDialog.
                        dismissDialog();
                        LoadingDialog.dismissDialog();
                    }
                });
    }
}
