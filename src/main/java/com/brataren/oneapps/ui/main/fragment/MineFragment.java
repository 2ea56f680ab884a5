/*
 * Drives the account tab: it shows the wallet balance and message icon from app-wide bus messages,
 * switches the name, avatar and logout link between a logged-in and a logged-out look, and runs
 * the logout confirmation. initData subscribes to RxBus and hands the title bar to ImmersionBar.
 * lazyLoad wires the title bar actions and the logout dialog, while onResume and VisibleToLoadData
 * refresh the user state. The bus subscription is removed in onDestroy.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentMineBinding;
import com.brataren.oneapps.ui.auth.acitivity.NewLoginActivity;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.main.vm.MineViewModel;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.entity.MessageEntity;
import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    /**
     * Set by subscribeMessages, which initData calls, and released in onDestroy.
     */
    private Disposable mSubscription;

    /**
     * The stored user last read by onResume or VisibleToLoadData, which is also handed to the view
     * model; it is checked for null before isAuth is read.
     */
    private UserEntity userEntity;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MineViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MineViewModel.class);
    }


    /**
     * Handles messages like the home tab's consumer does, except that a count above 0 also asks
     * the view model to reload the user.
     */
    public void subscribeMessages() {
        mSubscription = RxBus.getDefault().toObservable(MessageEntity.class).
                subscribe(new Consumer<MessageEntity>() {
                    @Override
                    public void accept(MessageEntity messageEntity) throws Exception {
                        if (messageEntity.isGetbalance()) {
                            binding.tvWalletMoney.setText(getString(R.string.qianbaoyu) + "   " + messageEntity.getBalance() + "  RM");
                        }
                        // A count of 3 reloads the user and shows icon_message1; a count of 0 only
                        // restores icon_message.
                        if (messageEntity.getCount() > 0) {
                            viewModel.getUser();//更新用户状态
                            binding.tplTitle.setLeftIv(R.mipmap.icon_message1);
                        } else {
                            binding.tplTitle.setLeftIv(R.mipmap.icon_message);
                        }

                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void onDestroy() {
        RxSubscriptions.remove(mSubscription);
        super.onDestroy();
    }

    @Override
    public void initData() {

        subscribeMessages();
        ImmersionBar.setTitleBar(getActivity(), binding.tplTitle);
    }

    @Override
    protected void lazyLoad() {
        binding.tplTitle.setshowsacntitle();
        binding.tplTitle.goMessage(getActivity());
        binding.tplTitle.goScan(new RxPermissions(this), getActivity());

        // The confirm dialog has an empty message and shows the prompt as its title; cancel only
        // dismisses it.
        viewModel.uc.onLogoutDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BaseDialogManager.getInstance().getBuilder(getActivity())
                        .isHavePwd(false)
                        .setMessage("")
                        .setContentTitle(getString(R.string.logouttishi))
                        .setLeftButtonText(getString(R.string.cancle))
                        .setRightButtonText(getString(R.string.sure))
                        .setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // On confirm the steps run in a fixed order: push removal,
                                    // then clearing the stored user, then a MessageEntity built
                                    // with 0 posted to every registered MessageEntity consumer,
                                    // such as those in subscribeMessages, then the login screen
                                    // opened with type 1.
                                    viewModel.deletePush();
                                    UserInfoUtils.getInstance().clearUser();
                                    RxBus.getDefault().post(new MessageEntity(0));
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    startActivity(NewLoginActivity.class, bundle);
                                    viewModel.logout();//最后执行

                                }
                            }
                        })
                        .create().show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs only while the tab is visible. The logged-in state here comes from isLogin, and the
        // logout link is shown only in that case.
        if (isVisibleToUser) {
            userEntity = UserInfoUtils.getInstance().getUserInfo();
            viewModel.setUserEntity(userEntity);
            if (UserInfoUtils.getInstance().isLogin()) {
                binding.ivRenzheng.setVisibility(View.GONE);
                viewModel.getUser();//更新用户客户信息
                if (userEntity != null) {
                    if (userEntity.isAuth()) {
                        binding.ivRenzheng.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_yirenzheng));

                    } else {
                        binding.ivRenzheng.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_weirenzheng));
                    }
                }
                binding.ivAvater.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_cricle_avater_bg));

                // Flags of 0 clear the underline and every other paint flag, so anti-aliasing is
                // turned back on in the next line.
                binding.tvName.getPaint().setFlags(0);
                binding.tvName.getPaint().setAntiAlias(true);
                binding.tvLogout.setVisibility(View.VISIBLE);
            } else {
                binding.ivRenzheng.setVisibility(View.GONE);
                //未登录
                binding.tvLogout.setVisibility(View.GONE);
                binding.tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                binding.tvName.getPaint().setAntiAlias(true);//抗锯齿

                binding.ivAvater.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_avater));

            }

        }

    }

    /**
     * Makes the same switch as onResume, without its visibility check; unlike the home tab, it
     * makes no data request here.
     */
    @Override
    protected void VisibleToLoadData() {
        userEntity = UserInfoUtils.getInstance().getUserInfo();
        viewModel.setUserEntity(userEntity);

        if (UserInfoUtils.getInstance().isLogin()) {
            binding.ivRenzheng.setVisibility(View.GONE);
            viewModel.getUser();//更新用户客户信息
            if (userEntity != null) {
                if (userEntity.isAuth()) {
                    binding.ivRenzheng.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_yirenzheng));

                } else {
                    binding.ivRenzheng.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_weirenzheng));
                }
            }
            binding.ivAvater.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_cricle_avater_bg));

            binding.tvName.getPaint().setFlags(0);
            binding.tvName.getPaint().setAntiAlias(true);
            binding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            binding.ivRenzheng.setVisibility(View.GONE);
            //未登录
            binding.tvLogout.setVisibility(View.GONE);
            binding.tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            binding.tvName.getPaint().setAntiAlias(true);//抗锯齿

            binding.ivAvater.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_avater));

        }
    }
}
