/*
 * Looks up another user by phone number so a transfer can be started to them. searchUser joins the
 * area code, without its leading character, to the typed number and asks the server for that user.
 * On success it stores the returned TransferEntity and shows the result view; on any error it
 * shows the second view instead. toTransferClick passes the stored entity to TransferFragment, so
 * a successful search must come first. getUser is separate: it refreshes some fields of the
 * locally cached current user.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.TransferEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.Fragment.TransferFragment;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchUserViewModel extends BaseViewModel {
    /**
     * The typed number without area code; searchUser sends nothing while it is empty.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Area code with a leading "+". searchUser drops the first character, so "+60" with phone
     * "123456" is sent as "60123456".
     */
    public ObservableField<String> quhao = new ObservableField<>("+60");
    /**
     * Result fields filled from a successful search: phone, nickname, and the nickname's first
     * character used as avatar text.
     */
    public ObservableField<String> searchPhone = new ObservableField<>("");
    public ObservableField<String> searchName = new ObservableField<>("");
    public ObservableField<String> searchAvater = new ObservableField<>("");
    /**
     * Shows the search result, while visibility1 shows the second view. Both start hidden, and
     * searchUser always sets one of them VISIBLE and the other GONE.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);
    public ObservableInt visibility1 = new ObservableInt(View.GONE);

    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
        }
    });
    public BindingCommand search = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            searchUser();
        }
    });
    /**
     * Passes the last successful search result as a Parcelable under "entity". Before any
     * successful search, that value is null.
     */
    public BindingCommand toTransferClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putParcelable("entity",entity);
            startContainerActivity(TransferFragment.class.getCanonicalName(),bundle);
        }
    });
    public ObservableList<TransferItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TransferItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_transfer);
    public final BindingRecyclerViewAdapter<TransferItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    /**
     * Replaced on each successful search and left unchanged by a failed one.
     */
    private TransferEntity entity;
    private String oldPhone = "";
    public SearchUserViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Fetches the current user from the server and copies balance, nickname, auth status and id
     * into the cached user before saving it.
     */
    public void getUser() {
        RetrofitClient.getInstance().create(ApiService.class).getUser()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(UserEntity entity) throws Exception {
                        // Only these four fields are overwritten, so other cached user data is
                        // kept.
                        UserEntity userEntity = UserInfoUtils.getInstance().getUserInfo();
                        userEntity.setBalance(entity.getBalance());
                        userEntity.setNickName(entity.getNickName());
                        userEntity.setAuthStatus(entity.getAuthStatus());
                        userEntity.setId(entity.getId());
                        UserInfoUtils.getInstance().saveUserInfo(userEntity);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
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


    public void searchUser() {
        // With an empty number no request is made and both result views keep their state.
        if(TextUtil.isEmpty(phone.get()))
            return;
        oldPhone = phone.get();
        // The lookup key is the area code digits followed by the phone number.
        RetrofitClient.getInstance().create(ApiService.class).searchUser(quhao.get().substring(1)+phone.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe, and each of the three callbacks
                        // closes it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<TransferEntity>() {
                    @Override
                    public void accept(TransferEntity entity) throws Exception {
                        dismissDialog();
                        // Kept for toTransferClick, which sends it to the transfer screen.
                        SearchUserViewModel.this.entity = entity;
                        visibility.set(View.VISIBLE);
                        visibility1.set(View.GONE);
                        // With an empty nickname, searchAvater is not updated and keeps the
                        // previous search's letter.
                        if(TextUtil.isNotEmpty(entity.getNickName()))
                            searchAvater.set(entity.getNickName().substring(0,1));
                        searchName.set(entity.getNickName());
                        searchPhone.set(entity.getPhoneNo());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Any error counts as "not found": the result is hidden, the second view
                        // is shown and the server's message is toasted.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        visibility.set(View.GONE);
                        visibility1.set(View.VISIBLE);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //ViewModel销毁时会执行
        observableList.clear();
        // The list is nulled once it is cleared; nothing in this class fills it.
        observableList = null;
    }
}
