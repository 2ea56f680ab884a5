/*
 * Backs the home screen. It turns the logged-in user into name, avatar-initial and balance text,
 * loads the home companies into a bound RecyclerView list, and asks the server about the app
 * version and language. Network calls run through RxJava chains tied to the lifecycle, and their
 * results land in observable fields or the list. The view reacts to UIChangeObservable flags, each
 * toggled rather than set, so every trigger counts as a change. onDestroy nulls the list and
 * cancels a pending load-more post, so requestNetWork's null check drops responses that arrive
 * late.
 */
package com.brataren.oneapps.ui.main.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.entity.VersionEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DevicesUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeViewModel extends BaseViewModel {
    /**
     * Reset to 0 on each successful company load.
     */
    private int itemIndex = 0;
    public MutableLiveData<HomeItemViewModel> deleteItemLiveData = new MutableLiveData<>();
    /**
     * Kept in fields so onDestroy can remove a load-more post that has not run yet. Both stay null
     * until the first load-more.
     */
    public Handler loadMoreHandler;
    public Runnable loadMoreRunnable;
    /**
     * Holds the last non-null user passed to setUserEntity. A null call resets the display fields
     * but leaves this reference as it was.
     */
    public UserEntity userEntity;
    /**
     * Holds the latest result of checkVersion and is null until the first response. It is assigned
     * before onDialog flips.
     */
    public VersionEntity entity;

    /**
     * These defaults show the login prompt, and setUserEntity(null) puts the same strings back.
     */
    public ObservableField<String> name = new ObservableField<>(Utils.getContext().getString(R.string.logintitle));
    public ObservableField<String> avater = new ObservableField<>("");
    public ObservableField<String> balance = new ObservableField<>(Utils.getContext().getString(R.string.logintodo));
    /**
     * Field initializers run after the super(application) call, so getApplication() is already
     * usable here. Only the null branch of setUserEntity changes this field, clearing it.
     */
    public ObservableField<Drawable> drawable = new ObservableField<>(ContextCompat.getDrawable(getApplication(), R.mipmap.icon_yirenzheng));

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds one-shot signals to the view. ObservableBoolean notifies only when its value changes,
     * so each trigger flips a flag instead of setting it to true, and the view must react to the
     * change rather than to the value.
     */
    public class UIChangeObservable {
        public ObservableBoolean onRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        public ObservableBoolean onLoginDialog = new ObservableBoolean(false);
        public ObservableBoolean onDialog = new ObservableBoolean(false);
        public ObservableBoolean onHomeDialog = new ObservableBoolean(false);
    }

    /**
     * The avatar is the first character of the nickname, so "Ali" gives "A", and an empty nickname
     * gives "". The balance line joins the localized label, three spaces, the balance and "  RM",
     * so a balance of 25.5 becomes "<label>   25.5  RM".
     */
    public void setUserEntity(UserEntity entity) {
        if (entity != null) {
            userEntity = entity;
            name.set(entity.getNickName());
            if (TextUtil.isNotEmpty(entity.getNickName())) {
                avater.set(entity.getNickName().substring(0, 1));
            } else {
                avater.set("");
            }

            balance.set(Utils.getContext().getString(R.string.qianbaoyu) + "   " + entity.getBalance() + "  RM");
        } else {
            // This is the logged-out state. It clears the badge drawable and restores the login
            // prompts, while userEntity keeps its old value.
            drawable.set(null);
            name.set(Utils.getContext().getString(R.string.logintitle));
            avater.set("");
            balance.set(Utils.getContext().getString(R.string.logintodo));
        }
    }

    /**
     * Checks the server with the installed version name. When newVersion is 1, onDialog flips; any
     * other value leaves the dialog alone.
     */
    public void checkVersion() {
        // Uses the client for calls without login. The chain is bound to the lifecycle provider so
        // it stops with the view, runs on the schedulers RxUtils supplies, and passes errors
        // through exceptionTransformer before the error consumer. doOnSubscribe does nothing, so
        // no loading dialog opens here.
        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .checkVersion(DevicesUtil.getVersion(getApplication()))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<VersionEntity>() {
                    @Override
                    public void accept(@NonNull VersionEntity entity) throws Exception {
                        dismissDialog();
                        // Stored before the flag flips, so a view reacting to onDialog can read
                        // the version details from entity.
                        HomeViewModel.this.entity = entity;
                        if (entity.getNewVersion() == 1) {
                            uc.onDialog.set(!uc.onDialog.get());
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        // On failure the message is only shown as a toast, and onDialog is left
                        // untouched.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion also dismisses, so the dialog closes even if no item was
                        // emitted.
                        dismissDialog();
                    }
                });
    }

    /**
     * Builds "language-COUNTRY" from the first user locale, using LocaleList on API 24+ and the
     * default locale before that. If it contains "zh" the result is 3, else if it contains "en"
     * the result is 1, otherwise 2. Country codes are upper case, so only the language part
     * matches: zh-TW gives 3, en-MY gives 1 and ms-MY gives 2. The "zh" test runs first.
     */
    @Override
    public int getLanguage() {
        int target = 1;
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            locale  = LocaleList.getDefault().get(0);
        }else{
            locale = Locale.getDefault();
        }
        String languagestr = locale.getLanguage() + "-" + locale.getCountry();
        if(languagestr.contains("zh")){
            target = 3;
        }else if(languagestr.contains("en")){
            target = 1;
        }else {
            target = 2;
        }
        return target;
    }

    /**
     * Sends the code without login as the string form field "language", so 3 is sent as "3".
     * Success only dismisses the dialog, failure only shows a toast, and nothing is stored
     * locally.
     */
    public void setLanguage(int language) {

        Map<String, String> map = new HashMap<>();
        map.put("language", language + "");
        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .setLanguage(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse entity) throws Exception {
                        dismissDialog();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }


    public BindingCommand onLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When isUnLoginToDialog() returns true, nothing more happens here. Otherwise
            // onLoginDialog flips for the view to handle.
            if (UserInfoUtils.getInstance().isUnLoginToDialog()) {
                return;
            } else {
                uc.onLoginDialog.set(!uc.onLoginDialog.get());
            }
        }
    });


    /**
     * Rows of the home list. requestNetWork rebuilds it, deleteItem removes from it and
     * getPosition searches it.
     */
    public ObservableList<HomeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<HomeItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_home);
    public final BindingRecyclerViewAdapter<HomeItemViewModel> adapter = new BindingRecyclerViewAdapter<>();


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
            // Nothing is fetched. After 1500 ms the runnable flips finishLoadmore so the view can
            // end its load-more state.
            loadMoreRunnable = new Runnable() {
                public void run() {
                    uc.finishLoadmore.set(!uc.finishLoadmore.get());

                }
            };

            // new Handler() binds to the calling thread's Looper. Each call replaces both fields
            // with a fresh handler and runnable.
            loadMoreHandler = new Handler();
            loadMoreHandler.postDelayed(loadMoreRunnable, 1500);
        }
    });

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Loads the home companies without login. A loading dialog opens on subscribe and is dismissed
     * on every terminal path. On success the list is cleared and refilled with one
     * HomeItemViewModel per company in server order, so an empty response leaves an empty list.
     */
    public void requestNetWork() {
        RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class)
                .getHomeCompany()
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
                        // observableList is null once onDestroy has run, so a response arriving
                        // after that is dropped.
                        if (observableList == null) {
                            return;
                        }
                        observableList.clear();

                        for (CompanyEntity entity : companies) {
                            HomeItemViewModel itemViewModel = new HomeItemViewModel(HomeViewModel.this, entity);
                            observableList.add(itemViewModel);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // finishRefreshing flips on both failure and completion, so the view can
                        // stop its refresh indicator whether or not the load worked.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                    }
                });
    }

    /**
     * Uses the logged-in client. The response is merged into the locally stored user: balance,
     * nickname, auth status and id are copied over, then the display fields are refreshed and the
     * user is saved back. If no user is stored locally, the response is ignored. No loading dialog
     * opens on subscribe, yet the error and completion paths still call dismissDialog.
     */
    public void getUser() {

        RetrofitClient.getInstance().create(ApiService.class).getUser()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(@NonNull UserEntity user) throws Exception {
                        UserEntity entity = UserInfoUtils.getInstance().getUserInfo();
                        if (entity != null) {
                            entity.setBalance(user.getBalance());
                            entity.setNickName(user.getNickName());
                            entity.setAuthStatus(user.getAuthStatus());
                            entity.setId(user.getId());
                            setUserEntity(entity);
                            UserInfoUtils.getInstance().saveUserInfo(entity);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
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
     * Set before onHomeDialog flips, so the view can read it when it handles that change.
     */
    public String homeDialogJson;

    /**
     * Keeps the company (Gson JSON of a CompanyEntity) and flips onHomeDialog, so the view lets
     * the user choose monthly fee or reload for it.
     */
    public void onShowHomeDialog(String json) {
        homeDialogJson = json;
        uc.onHomeDialog.set(!uc.onHomeDialog.get());
    }

    /**
     * Removes the first equal item and leaves the list unchanged if the item is absent. It must
     * run before onDestroy, which nulls the list.
     */
    public void deleteItem(HomeItemViewModel itemViewModel) {
        observableList.remove(itemViewModel);
    }

    public int getPosition(HomeItemViewModel item) {
        // Returns -1 when the item is not in the list.
        return observableList.indexOf(item);
    }

    @Override
    public void onDestroy() {
        // The list is cleared and nulled so late network results stop at requestNetWork's null
        // check. The pending load-more runnable is removed so it cannot flip finishLoadmore after
        // destroy.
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
