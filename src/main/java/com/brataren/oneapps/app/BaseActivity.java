package com.brataren.oneapps.app;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brataren.oneapps.entity.RechargeEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.mine.Fragment.DepositFragment;
import com.brataren.oneapps.utils.LocalManageUtil;
import com.brataren.oneapps.utils.RetrofitClient;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.BaseViewModel.ParameterField;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.LoadingDialog;

/**
 * Base of the app's data-bound screens. onCreate runs initParam, inflates the layout of
 * initContentView into {@link #binding}, makes the {@link #viewModel} (initViewModel, else the
 * class of the second type argument), binds it as variable initVariableId, then runs initData and
 * initViewObservable. The view model's requests (start a screen, finish, back, loading dialog) are
 * carried out here.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    /**
     * Request code TitlePanelLayout.goScan starts CaptureActivity with.
     */
    public static final int REQUEST_SCAN = 1111;
    /**
     * Extra of CaptureActivity's result that holds the scanned text.
     */
    private static final String CODED_CONTENT = "codedContent";

    protected V binding;
    protected VM viewModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initParam();
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * Carries out what the view model asks of its screen.
     */
    private void registorUIChangeLiveDataCallBack() {
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(ParameterField.BUNDLE);
                startContainerActivity(canonicalName, bundle);
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
    }

    public void showDialog(String title) {
        LoadingDialog.showDialog(this, title);
    }

    public void dismissDialog() {
        LoadingDialog.dismissDialog();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * The bundle becomes the intent's extras (read with getIntent().getExtras()).
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the fragment of this canonical class name in a ContainerActivity.
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * The bundle becomes the fragment's arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onScanResult(this, requestCode, resultCode, data);
    }

    /**
     * Handles the result of a scan started from a title bar (CaptureActivity, REQUEST_SCAN): the
     * code is redeemed (scanQrcodeRecharge) and the resulting top-up shown in DepositFragment; a
     * refused code shows the server's message. ContainerActivity hands its results here too.
     */
    static void onScanResult(final RxAppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SCAN || resultCode != RESULT_OK || data == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("qrCode", data.getStringExtra(CODED_CONTENT));
        RetrofitClient.getInstance().create(ApiService.class).scanQrcodeRecharge(map)
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<RechargeEntity>() {
                    @Override
                    public void accept(RechargeEntity entity) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putLong("ispayrecord", entity.getId());
                        Intent intent = new Intent(activity, ContainerActivity.class);
                        intent.putExtra(ContainerActivity.FRAGMENT, DepositFragment.class.getCanonicalName());
                        intent.putExtra(ContainerActivity.BUNDLE, bundle);
                        activity.startActivity(intent);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                    }
                });
    }

    /**
     * Runs first in onCreate, before the layout is made (e.g. to read the intent).
     */
    public void initParam() {
    }

    /**
     * The layout resource of this screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable id the view model is set as (1, viewModel).
     */
    public abstract int initVariableId();

    /**
     * Null makes the base class create the view model from the second type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
