/*
 * Runs a recharge purchase through two server calls that share orderId. initiateStock sends a
 * product id, fills orderNo, fuwushang and amount from the returned MolEntity, and stores its
 * orderId. confirmStockOrder then sends that orderId with the transformed password; on success it
 * opens ReChargeDetailFragment with the response and finishes. enable is switched off when orderId
 * is 0 or initiateStock fails, and nothing in this class switches it back on. nowPayClick flips
 * uc.onPay; uc.onshowDialog is never changed here.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.MolEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.main.fragment.ReChargeDetailFragment;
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
import me.goldze.mvvmhabit.widget.dialog.LoadingDialog;
import me.goldze.mvvmhabit.widget.dialog.YunBaseDialog;

public class ConfirmRechargeViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<String> amount=new ObservableField<>("");
    public ObservableField<String> orderNo=new ObservableField<>("");
    public ObservableField<String> fuwushang=new ObservableField<>("");

    /**
     * Starts as true, and this class only ever sets it to false.
     */
    public ObservableField<Boolean> enable=new ObservableField<>(true);
    public class UIChangeObservable{
        public ObservableBoolean onPay=new ObservableBoolean(false);
        public ObservableBoolean onshowDialog=new ObservableBoolean(false);
    }
    public ConfirmRechargeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the last initiateStock response. It is not read anywhere in this class.
     */
    public MolEntity entity;
    /**
     * The default 0 means no order exists yet; confirmStockOrder refuses to send a request while
     * it is 0.
     */
    private long orderId;
    public BindingCommand nowPayClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.onPay.set(!uc.onPay.get());
        }
    });

    public void confirmStockOrder(String pass,YunBaseDialog dialog){
        // If this is called before initiateStock succeeds, or after it returned order id 0, it
        // disables the action and returns. No request is made, and the passed dialog is left open.
        if (orderId ==0){
            enable.set(false);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId +"");
        // Spaces are removed from the password, then it goes through TextUtil.md5Lower and
        // CXAESUtil.encrypt, as in the other confirm calls.
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(pass.replaceAll(" ", ""))));
        RetrofitClient.getInstance().create(ApiService.class).confirmStockOrder(map)
                .compose(RxUtils.<BaseResponse<MolEntity>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResponse<MolEntity>>schedulersTransformer())  //线程调度
                .compose(RxUtils.<BaseResponse<MolEntity>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        showDialog(Utils.getContext().getString(R.string.paying));
                    }
                })
                .subscribe(new Consumer<MolEntity>() {
                    @Override
                    public void accept(MolEntity response) throws Exception {
                        // Closes the passed dialog, then gives the server's MolEntity to the
                        // detail screen under key "entity", and finishes so Back skips this
                        // screen.
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("entity", response);
                        startContainerActivity(ReChargeDetailFragment.class.getCanonicalName(),bundle);
                        finish();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                        // Closes the loader before either branch runs, because the completion
                        // action does not run after an error.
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

                        // Runs only after success. Unlike initiateStock, it does not close the
                        // static LoadingDialog.
                        dismissDialog();
                    }
                });
    }

    /**
     * Asks the server to start an order for the product; only productId is sent, with no password.
     * Its result sets up orderId for confirmStockOrder.
     */
    public void initiateStock(long id){
        Map<String, String> map = new HashMap<>();
        map.put("productId", id+"");
        RetrofitClient.getInstance().create(ApiService.class).initiateStock(map)
                .compose(RxUtils.<BaseResponse<MolEntity>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResponse<MolEntity>>schedulersTransformer())  //线程调度
                .compose(RxUtils.<BaseResponse<MolEntity>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        // Uses the loader's default text, not the "paying" string.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<MolEntity>() {
                    @Override
                    public void accept(MolEntity response) throws Exception {
                        entity = response;
                        orderNo.set(response.getOrderNo());
                        fuwushang.set(response.getCompanyName());
                        // Shows getTotalAmountStr() exactly as returned, with no currency prefix
                        // added here.
                        amount.set(response.getTotalAmountStr());
                        // Saves the server's order id for confirmStockOrder. For example, a
                        // response with orderId 0 sets enable to false, and a later confirm call
                        // would return early.
                        orderId = response.getOrderId();
                        if (orderId ==0 ){
                            enable.set(false);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        // A failed start also disables the action. Fields set by an earlier
                        // response keep their values.
                        enable.set(false);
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
