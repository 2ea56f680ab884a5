/*
 * Drives the home tab: it binds a HomeViewModel to its layout and turns the view model's signals
 * and app-wide bus messages into screen changes. The first lazy load wires the title bar, starts a
 * version check, hooks callbacks on the view model's uc fields, subscribes to RxBus, applies the
 * language and requests data, then offers to open notification settings when they are off.
 * onResume and VisibleToLoadData re-read the stored user and switch the name, avatar and badge
 * between a logged-in and a logged-out look. The bus subscription lives from subscribeMessages
 * until onDestroy removes it.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentHomeBinding;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.main.vm.HomeViewModel;
import com.brataren.oneapps.utils.SPUtil;
import com.brataren.oneapps.utils.SystemUtil;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.entity.MessageEntity;
import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * Null until subscribeMessages runs from lazyLoad; onDestroy passes whatever it holds to
     * RxSubscriptions.remove.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    /**
     * Every MessageEntity posted on the default RxBus reaches this consumer while it is
     * registered. A second call would replace mSubscription, so onDestroy could then remove only
     * the newest subscription.
     */
    public void subscribeMessages() {
        mSubscription = RxBus.getDefault().toObservable(MessageEntity.class).
                subscribe(new Consumer<MessageEntity>() {
                    @Override
                    public void accept(MessageEntity messageEntity) throws Exception {
                        if (messageEntity.isGetbalance()) {
                            // The text is rebuilt on each message that carries a balance: a
                            // balance of 12.5 shows the wallet label, three spaces, 12.5, two
                            // spaces and RM. Messages without a balance leave the text as it was.
                            binding.tvWallet.setText(getString(R.string.qianbaoyu) + "   " + messageEntity.getBalance() + "  RM");
                        }
                        // The icon is reset on every message: a count of 1 or more picks
                        // icon_message1, and a count of 0 or less picks the plain icon_message.
                        if (messageEntity.getCount() > 0) {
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
        // Pairs with the add in subscribeMessages.
        RxSubscriptions.remove(mSubscription);
        super.onDestroy();
    }

    /**
     * Each property change on a uc field runs the callback paired with it below.
     * addOnPropertyChangedCallback adds rather than replaces, so each call of this method
     * registers another full set.
     */
    @Override
    protected void lazyLoad() {
        binding.tplTitle.setshowsacntitle();
        ImmersionBar.setTitleBar(getActivity(), binding.tplTitle);
        binding.tplTitle.goScan(new RxPermissions(this), getActivity());
        binding.tplTitle.goMessage(getActivity());
        viewModel.checkVersion();
        // A refresh signal reloads the home data, and it reloads the user record only for a
        // logged-in user.
        viewModel.uc.onRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.requestNetWork();
                if (UserInfoUtils.getInstance().isLogin()) {
                    viewModel.getUser();//更新用户客户信息
                }
            }
        });
        // showDialog reads viewModel.entity, so whatever raises onDialog must fill that entity
        // first; its non-forced branch uses it without a null check.
        viewModel.uc.onDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showDialog();
            }
        });
        viewModel.uc.onHomeDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showHomeDialog();
            }
        });
        // These two callbacks stop the refresh layout's header and footer once the view model
        // reports that a load has finished.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        // Subscribed after the title bar is set up, since the bus consumer changes the title bar's
        // left icon.
        subscribeMessages();

        // A stored value of 0 falls back to the view model's own getLanguage value, which is
        // passed back through setLanguage; any other value is applied as it is.
        int language = SPUtil.getInstance(getActivity()).getSelectLanguage();
        if (language != 0) {
            viewModel.setLanguage(language);
        } else {
            viewModel.setLanguage(viewModel.getLanguage());

        }
        //初始化数据

        viewModel.requestNetWork();

        // Shown on every lazy load while notifications are off for the app. The dialog is
        // dismissed before the button is checked, so cancel only closes it.
        if (!SystemUtil.isNotificationEnabled(getActivity())) {
            BaseDialogManager.getInstance().getBuilder(getActivity())
                    .isHavePwd(false)
                    .setMessage(getString(R.string.notifitishi))
                    .setContentTitle(getString(R.string.tonotifi))
                    .setLeftButtonText(getString(R.string.cancle))
                    .setRightButtonText(getString(R.string.toopen))
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (which == DialogInterface.BUTTON_POSITIVE) {

                                // ACTION_APPLICATION_DETAILS_SETTINGS expects a package: URI. The
                                // package name is written out here, so it must match the app's
                                // real package for the right settings page to open.
                                Uri uri = Uri.parse("package:" + "com.brataren.oneapps");
                                startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
                            }
                        }
                    })
                    .create().show();
        }
    }

    /**
     * Both variants open getApkUrl with ACTION_VIEW when the positive button is pressed, and only
     * if the URL is not empty. An isforce of 1 gives a dialog that cannot be cancelled and has
     * only a confirm button; any other value, for example 0, gives an optional dialog with cancel
     * and confirm.
     */
    public void showDialog() {

        if (viewModel.entity != null && viewModel.entity.getIsforce() == 1) {
            BaseDialogManager.getInstance().getBuilder(getActivity())
                    .isHavePwd(false)
                    .setCancleable(false)
                    .setMessage(viewModel.entity.getVersionName())
                    .setContentTitle(getString(R.string.needupdate))
                    .setRightButtonText(getString(R.string.sure))
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This listener never dismisses the dialog, so the forced dialog stays
                            // on screen after the download link opens.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                if (viewModel.entity != null) {
                                    if (TextUtil.isNotEmpty(viewModel.entity.getApkUrl())){

                                        Uri uri = Uri.parse(viewModel.entity.getApkUrl());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }


                                }
                            }
                        }
                    }).create().show();
        } else {

            BaseDialogManager.getInstance().getBuilder(getActivity())
                    .isHavePwd(false)
                    .setMessage(viewModel.entity.getVersionName())
                    .setContentTitle(getString(R.string.foundnew))
                    .setLeftButtonText(getString(R.string.cancle))
                    .setRightButtonText(getString(R.string.sure))
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Unlike the forced variant, this one dismisses first, so either
                            // button closes it.
                            dialog.dismiss();
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                if (viewModel.entity != null) {
                                    if (TextUtil.isNotEmpty(viewModel.entity.getApkUrl())){

                                        Uri uri = Uri.parse(viewModel.entity.getApkUrl());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }


                                }
                            }
                        }
                    }).create().show();


        }
    }

    /**
     * For a company offering both: item 0 opens the monthly fee screen (type 1), item 1 the
     * reload products.
     */
    public void showHomeDialog() {
        final Bundle bundle = new Bundle();
        // homeDialogJson is parsed back into a CompanyEntity, which both choices share under the
        // entity key; only the monthly-fee path adds the type key.
        bundle.putParcelable("entity", new Gson().fromJson(viewModel.homeDialogJson, CompanyEntity.class));
        new AlertDialog.Builder(getActivity())
                .setItems(new String[]{getString(R.string.yuefei), getString(R.string.recharge)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            bundle.putInt("type", CompanyType.SERVICE_HUAFEI);
                            startContainerActivity(MonthlyFeeFragment.class.getCanonicalName(), bundle);
                        } else {
                            startContainerActivity(ReChargeProductFragment.class.getCanonicalName(), bundle);
                        }
                    }
                }).show();
    }

    /**
     * Runs only when the fragment is visible and the view model exists. Here the logged-out look
     * is chosen by a null user or an empty token, whereas VisibleToLoadData asks isLogin instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser && viewModel != null) {
            UserEntity userInfo = UserInfoUtils.getInstance().getUserInfo();
            viewModel.setUserEntity(userInfo);

            if (userInfo==null||!TextUtil.isNotEmpty(userInfo.getToken())){
                binding.tplTitle.setLeftIv(R.mipmap.icon_message);

                binding.ivRenzheng.setVisibility(View.GONE);

                // Paint.setFlags replaces every flag at once, so anti-aliasing has to be switched
                // back on right after it.
                binding.tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.tvName.getPaint().setAntiAlias(true);

                binding.ivAvater.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_avater));
            }else {
                // The badge stays hidden, and isAuth only chooses which image it holds.
                binding.ivRenzheng.setVisibility(View.GONE);
                viewModel.getUser();//更新用户客户信息
                if (userInfo != null) {
                    if (userInfo.isAuth()) {
                        binding.ivRenzheng.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_yirenzheng));

                    } else {
                        binding.ivRenzheng.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_weirenzheng));
                    }
                }
                binding.ivAvater.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_cricle_avater_bg));

                // Flags of 0 drop the underline used for the logged-out name, along with every
                // other paint flag.
                binding.tvName.getPaint().setFlags(0);
                binding.tvName.getPaint().setAntiAlias(true);
            }
        }
    }


    /**
     * Makes the same switch as onResume, but without a visibility check and with a fresh request
     * for the home data first. Its logged-in branch leaves the message icon as the bus last set
     * it.
     */
    @Override
    protected void VisibleToLoadData() {
        UserEntity userInfo = UserInfoUtils.getInstance().getUserInfo();
        viewModel.setUserEntity(userInfo);
        viewModel.requestNetWork();//拉新数据
        if (UserInfoUtils.getInstance().isLogin()) {
            //加载用户信息
            binding.ivRenzheng.setVisibility(View.GONE);
            viewModel.getUser();//更新用户客户信息
            if (userInfo != null) {
                if (userInfo.isAuth()) {
                    binding.ivRenzheng.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_yirenzheng));

                } else {
                    binding.ivRenzheng.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_weirenzheng));
                }
            }
            binding.ivAvater.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_cricle_avater_bg));

            binding.tvName.getPaint().setFlags(0);
            binding.tvName.getPaint().setAntiAlias(true);
        } else {
            binding.tplTitle.setLeftIv(R.mipmap.icon_message);
            binding.ivRenzheng.setVisibility(View.GONE);
            //未登录
            binding.tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            binding.tvName.getPaint().setAntiAlias(true);//抗锯齿

            binding.ivAvater.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_avater));

        }
    }

}
