/*
 * Drives the monthly-fee entry form for one company. `initView` must run first: it stores the
 * company, shows its logo and code label, builds an allowed-amount hint from the company's limits,
 * and pre-fills the stored user's phone number. The click command parses the entered amount and
 * accepts it only inside the company's minimum and maximum, showing the hint otherwise. An
 * accepted amount creates a bill order on the server. The returned `MolEntity`, with the bill
 * number added, goes to `ConfirmMonthlyFeeFragment`, and this screen is then finished.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.entity.MolEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.main.fragment.ConfirmMonthlyFeeFragment;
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
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.widget.dialog.LoadingDialog;

public class MonthlyFeeViewModel extends BaseViewModel {
    public MonthlyFeeViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> logoUrl = new ObservableField<>("");
    public ObservableField<String> companyCode = new ObservableField<>("");

    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> amounthint = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    private CompanyEntity entity;

    /**
     * The company must be non-null. The hint joins a localized prefix, the minimum, " - ", the
     * maximum and a localized suffix.
     */
    public void initView(CompanyEntity entity) {
        this.entity = entity;
        logoUrl.set(entity.getLogoUrl());
        amounthint.set(Utils.getContext().getString(R.string.huanjinjinezai)
                + entity.getMinAmount() + " - " + entity.getMaxAmount() + " " + Utils.getContext().getString(R.string.rmzhijian));
        // When no user is stored, the phone field keeps its empty initial value.
        UserEntity userEntity = UserInfoUtils.getInstance().getUserInfo();
        if (userEntity != null) {
            phone.set(userEntity.getPhoneNo());
        }
        companyCode.set(Utils.getContext().getString(R.string.company1) + "     " + entity.getCompanyCode());
    }
    ;

    public BindingCommand OnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Empty or non-numeric text such as "abc" throws `NumberFormatException`, and a null
            // field throws `NullPointerException`. Both show the range hint instead of submitting.
            double parsedAmount;
            try {
                parsedAmount = Double.parseDouble(amount.get());
            } catch (NumberFormatException | NullPointerException e) {
                // no usable amount entered: show the allowed range
                ToastUtils.showShort(amounthint.get());
                return;
            }
            // Both limits are inclusive. With limits 10 and 500, the amounts 10 and 500 pass,
            // while 9.99 and 500.01 show the hint.
            if (parsedAmount< entity.getMinAmount() ||  parsedAmount> entity.getMaxAmount()){
                ToastUtils.showShort(amounthint.get());
                return;
            }
            initiateBillOrder();
        }
    });

    private void initiateBillOrder() {
        // The amount is sent as the typed text, not the parsed double, so "50.50" goes out as
        // "50.50" rather than 50.5.
        Map map = new HashMap();
        map.put("billNo", account.get());
        map.put("companyCode", entity.getCompanyCode());
        map.put("totalAmount", amount.get());
        RetrofitClient.getInstance().create(ApiService.class).initiateBillOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A loading dialog opens on subscription. The error and completion
                        // handlers close it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<MolEntity>() {
                               @Override
                               public void accept(MolEntity entity) throws Exception {
                                   Bundle bundle = new Bundle();
                                   // Adds the entered account number to the response before it is
                                   // parcelled under the key "entity" for the confirmation screen.
                                   entity.setBillNo(account.get());
                                   bundle.putParcelable("entity", entity);
                                   startContainerActivity(ConfirmMonthlyFeeFragment.class.getCanonicalName(),bundle);
                                   // This entry screen is closed right after the confirmation
                                   // screen is started.
                                   finish();
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            // Shows the server message and closes the dialog. onComplete does not
                            // follow an error, so this is the only cleanup on failure.
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                ToastUtils.showShort(throwable.message);
                                dismissDialog();
                            }
                        }, new Action() {
                            // After success, closes both the base dialog and the static
                            // `LoadingDialog`.
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                                LoadingDialog.dismissDialog();
                            }
                        });
    }

}
