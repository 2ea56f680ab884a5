/*
 * Backs a paged message list. The refresh command resets the page to 1 and the load-more command
 * raises it, and both then call messageList. messageList requests 15 messages for that page, wraps
 * each one in a MessageItemViewModel row, and flips flags in uc so the view can end its refresh or
 * load-more spinner. Each row calls readOne on click, which marks that one message read and then
 * updates the unread count. onDestroy clears and nulls the row list, and late responses check for
 * that.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.service.push.MyReceiver;
import com.brataren.oneapps.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.MessageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageViewModel extends BaseViewModel {
    /**
     * One-based page number shared by both commands. For example, after pages 1 and 2 have loaded,
     * itemIndex is 2 and load-more asks for page 3. If that request fails, itemIndex drops back to
     * 2, so the next load-more asks for page 3 again.
     */
    private int itemIndex = 1;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Set from outside this class; onDestroy removes any pending loadMoreRunnable from it when it
     * is not null.
     */
    public Handler loadMoreHandler;
    public Runnable loadMoreRunnable;

    /**
     * Rows shown by the adapter; null after onDestroy, so callbacks that arrive later must check
     * it before use.
     */
    public ObservableList<MessageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_message, with its item view model bound to variable id 1.
     */
    public ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_message);
    public final BindingRecyclerViewAdapter<MessageItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            itemIndex = 1;
            messageList(itemIndex, true);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the request, so the request asks for the next page; the
            // error handler lowers it again.
            ++itemIndex;
            messageList(itemIndex, false);
        }
    });

    /**
     * pageIndex is sent with a fixed page size of 15. isRefresh decides whether results replace
     * the list or are appended, and which uc flag is flipped when the call ends.
     */
    public void messageList(int pageIndex, boolean isRefresh) {
        RetrofitClient.getInstance().create(ApiService.class).messageList(pageIndex,15)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<List<MessageEntity>>() {
                    @Override
                    public void accept(List<MessageEntity> zcList) {
                        // A response that arrives after onDestroy is dropped here.
                        if (observableList == null) return;
                        if (isRefresh) {
                            // Old rows are removed before new ones are added. An empty first page
                            // leaves the list empty and shows a toast instead.
                            observableList.clear();
                            if(zcList.size() == 0){
                                ToastUtils.showShort(R.string.messageempty);
                                return;
                            }
                        } else {
                            // The flag is flipped rather than set to true, because
                            // ObservableBoolean notifies only on a real change.
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                            if(zcList.size() == 0){
                                return;
                            }
                        }

                        // Each message gets this model as its parent, so the row's click can reach
                        // readOne and startContainerActivity.
                        for (MessageEntity messageEntity : zcList) {
                            MessageItemViewModel itemViewModel = new MessageItemViewModel(MessageViewModel.this, messageEntity);
                            observableList.add(itemViewModel);
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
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
                        // Runs after a successful emission and flips the flag that matches the
                        // kind of request.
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
     * Sends the message id as a string under "id" in a map. On failure the error is only toasted,
     * and the row has already hidden its dot.
     */
    public void readOne(long msgId) {
        Map<String,String> map=new HashMap<>();
        map.put("id",""+msgId);
        RetrofitClient.getInstance().create(ApiService.class).readOne(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // The tabs' message icons follow the new unread count.
                        new MyReceiver().unreadCount();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Flags the view observes. finishRefreshing and finishLoadmore are flipped by messageList;
     * onRefreshing is not written in this class.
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
        // Setting the list to null makes any response still in flight return at the null check in
        // messageList.
        observableList = null;
        // Stops a queued load-more runnable from running after the model is gone.
        if (loadMoreHandler != null) loadMoreHandler.removeCallbacks(loadMoreRunnable);
    }
}
