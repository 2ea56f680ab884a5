/*
 * Drives a pull-to-refresh list of recharge products for one company. getProduct stores the
 * company, fetches its products through the shared ApiService and rebuilds observableList with one
 * RechargeProductItemViewModel per product. The bound RecyclerView shows these rows through
 * itemBinding and adapter. The refresh command repeats getProduct with the stored company, and the
 * uc flags let the view stop its refresh animation. onDestroy drops the list, and the success
 * callback checks for that before touching it.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.entity.MolProductEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RechargeProductViewModel extends BaseViewModel {
    //给RecyclerView添加ObservableList
    public ObservableList<RechargeProductItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds its item view model to the layout variable with id 1 in
     * item_recharge_product.
     */
    public ItemBinding<RechargeProductItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_recharge_product);
    public final BindingRecyclerViewAdapter<RechargeProductItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //封装一个界面改变的Observable
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //刷新
        public ObservableBoolean onRefreshing = new ObservableBoolean(false);
        //完成刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //完成加载更多
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    /**
     * Set by getProduct and reused by the refresh command and by each new row for its logo URL; it
     * is null until getProduct first runs.
     */
    private CompanyEntity companyEntity;
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refreshing depends on getProduct having been called first, since getProduct
            // dereferences the company it is given immediately.
            getProduct(companyEntity);
        }
    });
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public RechargeProductViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is set to null after clearing, which is why the success callback checks for
        // null before using it.
        if (observableList != null) {
            observableList.clear();
            observableList = null;
        }
    }

    public void getProduct(CompanyEntity entity){
        this.companyEntity = entity;
        RetrofitClient.getInstance().create(ApiService.class)
                .getProduct(entity.getCompanyCode())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.<List<MolProductEntity>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The loading dialog opens when the request is subscribed, and each of the
                        // three outcomes closes it.
                        showDialog(Utils.getContext().getString(R.string.loading));
                    }
                })
                .subscribe(new Consumer<List<MolProductEntity>>() {
                    @Override
                    public void accept(List<MolProductEntity> products) throws Exception {
                        dismissDialog();
                        if (observableList == null) {
                            return;
                        }
                        // Clearing first makes each load replace the rows instead of appending to
                        // them.
                        observableList.clear();
                        // An empty result leaves the list empty and shows the empty-record
                        // message.
                        if (products.size() == 0) {
                            ToastUtils.showShort(R.string.payrecordempty);
                        } else {
                            for (MolProductEntity productEntity : products) {
                                // Items use companyEntity, the company stored by the last getProduct
                                // call.
                                final RechargeProductItemViewModel itemViewModel = new RechargeProductItemViewModel(RechargeProductViewModel.this, productEntity, companyEntity.getLogoUrl());
                                observableList.add(itemViewModel);
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        //关闭下拉刷新
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    // Flipping finishRefreshing rather than setting it gives the view a change to
                    // observe each time. The success consumer does not touch the flag, so after a
                    // successful load the refresh ends here.
                    @Override
                    public void run() throws Exception {
                        //关闭对话框
                        dismissDialog();
                        //关闭下拉刷新
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());

                    }
                });
    }
}
