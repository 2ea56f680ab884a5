/*
 * Backs a paged list of payment records, using the same flow as the message list. Refresh resets
 * the page to 1 and load-more raises it, and both call getPaylist. getPaylist requests 15 records
 * for that page from paylist, wraps each in a PayMentRecordItemViewModel, and flips flags in uc to
 * end the view's spinners. Rows handle their own clicks, and this model only loads and holds them.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.PayListEntity;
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PaymentRecordViewModel extends BaseViewModel {
    /**
     * One-based page number. For example, after page 1 is shown, a load-more asks for page 2. If
     * that request fails, the value returns to 1, so a retry asks for page 2 again.
     */
    private int itemIndex = 1;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Set from outside this class; onDestroy removes the pending runnable when a handler was set.
     */
    public Handler loadMoreHandler;
    public Runnable loadMoreRunnable;

    /**
     * Rows shown by the adapter; null after onDestroy, which getPaylist's success callback checks.
     */
    public ObservableList<PayMentRecordItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_payment_record, with its item view model bound to variable id
     * 1.
     */
    public ItemBinding<PayMentRecordItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_payment_record);
    public final BindingRecyclerViewAdapter<PayMentRecordItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public PaymentRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A refresh always restarts from the first page, dropping any load-more progress.
            itemIndex = 1;
            getPaylist(itemIndex, true);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the call; refresh sets it back to 1, a failed call lowers it.
            ++itemIndex;
            getPaylist(itemIndex, false);
        }
    });
    private PayListEntity entity;

    /**
     * pageIndex is sent with a page size of 15. isRefresh decides whether the list is replaced or
     * appended, and which uc flag is flipped.
     */
    public void getPaylist(int pageIndex, boolean isRefresh) {
        RetrofitClient.getInstance().create(ApiService.class).paylist(pageIndex,15)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<List<PayListEntity>>() {
                    @Override
                    public void accept(List<PayListEntity> zcList) {
                        // A response that arrives after onDestroy is dropped.
                        if (observableList == null) return;
                        if (isRefresh) {
                            // A refresh empties the list first. If the first page is empty, the
                            // list stays empty and a toast says there are no records.
                            observableList.clear();
                            if(zcList.size() == 0){
                                ToastUtils.showShort(R.string.payrecordempty);
                                return;
                            }
                        } else {
                            // Flipping guarantees a value change, which an ObservableBoolean needs
                            // before it notifies observers.
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                            if(zcList.size() == 0){
                                return;
                            }
                        }

                        // Each record is wrapped with this model as its parent; the row
                        // constructor also loads the record's drawable.
                        for (PayListEntity zcEntity : zcList) {
                            PayMentRecordItemViewModel itemViewModel = new PayMentRecordItemViewModel(PaymentRecordViewModel.this, zcEntity);
                            observableList.add(itemViewModel);
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On error the dialog is closed and the matching flag is flipped. The
                        // server's message is then toasted.
                        dismissDialog();
                        if (isRefresh) {
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        } else {
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                            // The failed page is asked for again by the next load-more.
                            itemIndex--;
                        }
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion the dialog is closed and the flag that matches the request
                        // kind is flipped.
                        dismissDialog();
                        if (isRefresh) {
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        } else {
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        }
                    }
                });
    }

    /**
     * Flags the view observes. getPaylist flips finishRefreshing and finishLoadmore; onRefreshing
     * is not written in this class.
     */
    public class UIChangeObservable {
        public ObservableBoolean onRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //ViewModel销毁时会执行
        observableList.clear();
        // Once the list is null, later responses return early instead of adding rows.
        observableList = null;
        // Stops a queued load-more runnable from running after destruction.
        if (loadMoreHandler != null) loadMoreHandler.removeCallbacks(loadMoreRunnable);
    }
}
