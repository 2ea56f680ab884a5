/*
 * Looks up a bill for one company and account number, shows what the server returns, and then
 * opens the order confirmation screen. `setCompanyEntity` has to run first, because `getBillInfo`
 * reads the company code from the stored `CompanyEntity`. The click command checks the account
 * input and starts the lookup. The success handler fills the bound fields and then adds the bill
 * number and company code to the response before it is parcelled to `ConfirmOrderFragment` under
 * the key "entity".
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.BillInfoEntity;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.main.fragment.ConfirmOrderFragment;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class MPSPViewModel extends BaseViewModel {


    /**
     * The four result fields below are cleared at the start of every lookup and filled only from a
     * successful response.
     */
    public ObservableField<String> account = new ObservableField("");
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> totalAmount = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    private CompanyEntity companyEntity;
    private BillInfoEntity entity;
    /**
     * Holds the account number of the most recent lookup request, written just before the request
     * is sent.
     */
    private String oldaccount = "";
    /**
     * An empty account shows a hint toast and stops here. When no company has been set, the click
     * does nothing and shows no message.
     */
    public BindingCommand OnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtil.isEmpty(account.get())) {
                ToastUtils.showShort(R.string.userhint);
                return;
            }
            if (companyEntity != null)
                getBillInfo();
        }
    });
    public ObservableField<String> logoUrl = new ObservableField<>("");
    public ObservableField<String> companyCode = new ObservableField<>("");

    public MPSPViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears earlier results before requesting, so a failed or pending lookup never shows the
     * previous account's name, address or amounts. The stored company must be non-null here, since
     * its code is read to build the request.
     */
    public void getBillInfo() {
        if (TextUtil.isEmpty(account.get())) {
            return;
        }
        accountName.set("");
        address.set("");
        totalAmount.set("");
        amount.set("");
        entity = null;
        oldaccount = account.get();
       RetrofitClient.getInstance().create(ApiService.class).getBillInfo(companyEntity.getCompanyCode(), account.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(Utils.getContext().getString(R.string.loading));
                    }
                })
                .subscribe(new Consumer<BillInfoEntity>() {
                               @Override
                               public void accept(BillInfoEntity entity) throws Exception {
                                   dismissDialog();
                                   // Keeps the response so the bill number and company code can be
                                   // added to it before it is handed on.
                                   MPSPViewModel.this.entity = entity;
                                   accountName.set(entity.getPayerName());
                                   address.set(entity.getTaxAddress());
                                   totalAmount.set("" + entity.getTotalAmount());
                                   amount.set("" + entity.getAmount());
                                   Bundle bundle = new Bundle();
                                   // The server response does not carry these two values here, so
                                   // they are copied in from the current input and the selected
                                   // company for the confirmation screen.
                                   MPSPViewModel.this.entity.setBillNo(account.get());
                                   MPSPViewModel.this.entity.setCompanyCode(companyEntity.getCompanyCode());
                                   bundle.putParcelable("entity", MPSPViewModel.this.entity);
                                   startContainerActivity(ConfirmOrderFragment.class.getCanonicalName(),bundle);
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // On failure the stored bill is dropped and the server's message
                                // is shown. In RxJava, onError and onComplete never both run, so
                                // the dialog is closed here too.
                                MPSPViewModel.this.entity = null;
                                ToastUtils.showShort(throwable.message);
                                dismissDialog();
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
     * The entity must be non-null. The label joins a localized prefix, five spaces and the company
     * code, for example prefix plus "     " plus "A01".
     */
    public void setCompanyEntity(CompanyEntity entity) {
        this.companyEntity = entity;
        logoUrl.set(entity.getLogoUrl());
        companyCode.set(Utils.getContext().getString(R.string.company1) + "     " + entity.getCompanyCode());
    }
}
