/*
 * Backs a company list filtered by a service and a business code. requestNetWork fetches the
 * matching companies and rebuilds the bound list with one ListItemViewModel each, passing the same
 * two codes so rows can route their taps. Rows report long presses through deleteItemLiveData, and
 * deleteItem and getPosition work on that same list. The refresh and load-more commands only
 * toggle UIChangeObservable flags, load-more after a 3000 ms delay. onDestroy nulls the list and
 * cancels that pending post.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.CompanyEntity;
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
import me.goldze.mvvmhabit.widget.dialog.LoadingDialog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListViewModel extends BaseViewModel {
    /**
     * Reset to 0 on each successful load.
     */
    private int itemIndex = 0;
    /**
     * Receives the row a user long-pressed, set by ListItemViewModel.
     */
    public MutableLiveData<ListItemViewModel> deleteItemLiveData = new MutableLiveData<>();
    private int service;
    private int business;

    /**
     * Kept in fields so onDestroy can remove a load-more post that has not run yet.
     */
    public Handler loadMoreHandler;
    public Runnable loadMoreRunnable;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag is flipped rather than set to true, because ObservableBoolean notifies only when
     * its value changes. The view must react to the change itself.
     */
    public class UIChangeObservable {
        public ObservableBoolean onRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No request is made here; the view reacts to the flip.
            uc.onRefreshing.set(!uc.onRefreshing.get());
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing is fetched. After 3000 ms finishLoadmore flips so the view can end
            // load-more, and the new Handler uses the calling thread's Looper.
            loadMoreRunnable = new Runnable() {
                public void run() {
                    uc.finishLoadmore.set(!uc.finishLoadmore.get());

                }
            };
            loadMoreHandler = new Handler();
            loadMoreHandler.postDelayed(loadMoreRunnable, 3000);
        }
    });

    public ListViewModel(@NonNull Application application) {
        super(application);
    }


    public ObservableList<ListItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ListItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_list);
    public final BindingRecyclerViewAdapter<ListItemViewModel> adapter = new BindingRecyclerViewAdapter<>();


    /**
     * The parameters are final so the anonymous consumer can capture them. Inside it, service and
     * business mean these parameters, which shadow the fields of the same name. Failure and
     * completion both flip finishRefreshing so the view can stop refreshing either way.
     */
    public void requestNetWork(final int service, final int business) {

        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .getCompany(service, business)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog(Utils.getContext().getString(R.string.loading));
                    }
                })
                .subscribe(new Consumer<List<CompanyEntity>>() {
                    @Override
                    public void accept(@NonNull List<CompanyEntity> companies) throws Exception {
                        itemIndex = 0;
                        dismissDialog();
                        // observableList is null after onDestroy, so a late response is dropped.
                        if (observableList == null) {
                            return;
                        }
                        observableList.clear();

                        // Rows follow the server's order, and an empty response leaves an empty
                        // list.
                        for (CompanyEntity entity : companies) {
                            ListItemViewModel itemViewModel = new ListItemViewModel(ListViewModel.this, entity,service,business);
                            observableList.add(itemViewModel);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        LoadingDialog.dismissDialog();
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        LoadingDialog.dismissDialog();
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                    }
                });
    }

    /**
     * Removes the row if it is present. It must run before onDestroy, which nulls the list.
     */
    public void deleteItem(ListItemViewModel itemViewModel) {
        observableList.remove(itemViewModel);
    }

    public int getPosition(ListItemViewModel item) {
        // Returns -1 when the row is not in the list.
        return observableList.indexOf(item);
    }

    @Override
    public void onDestroy() {
        // Clearing and nulling the list makes late responses return early. Removing the runnable
        // stops a pending finishLoadmore flip.
        super.onDestroy();
        if (observableList != null) {
            observableList.clear();
            observableList = null;
        }
        if (loadMoreHandler != null) {
            loadMoreHandler.removeCallbacks(loadMoreRunnable);
        }
    }
}
