/*
 * Confirms a stock order for a product passed in the fragment arguments. initData asks the view
 * model to start stock for the product's id, then waits for uc.onPay to change. Each change builds
 * and shows a password dialog. Pressing the positive button with a non-empty password calls
 * confirmStockOrder with the password and the dialog; an empty password shows a toast. Any button
 * closes the dialog before the password is checked, so an empty entry can only be retried through
 * another onPay change. initParam must run before initData so the product is available.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentConfirmRechargeBinding;
import com.brataren.oneapps.entity.MolProductEntity;
import com.brataren.oneapps.ui.main.vm.ConfirmRechargeViewModel;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;
import me.goldze.mvvmhabit.widget.dialog.YunBaseDialog;

public class ConfirmReChargeFragment extends BaseFragment<FragmentConfirmRechargeBinding, ConfirmRechargeViewModel> {

    private static Disposable mDisposable;
    /**
     * Read from the "entity" argument. When it is absent, initiateStock is never called, and the
     * title bar and dialog wiring still go ahead.
     */
    private MolProductEntity entity;
    private YunBaseDialog dialog1;
    private YunBaseDialog dialog2;
    private Handler handle;
    private Runnable runnable;

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable("entity");
        }
    }

    @Override
    public void initData() {
        if (entity != null) {
            // Only the product id reaches the view model from this fragment.
            viewModel.initiateStock(entity.getId());
        }
        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.goBack(getActivity());

        viewModel.uc.onPay.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A fresh password dialog is created each time onPay changes, and dialog1 is
                // reassigned. The listener reads the dialog that was answered.
                dialog1 = BaseDialogManager.getInstance().getBuilder(getActivity())
                        .isHavePwd(true)
                        .setMessage("")
                        .setContentTitle(getString(R.string.pwdhint))
                        .setLeftButtonText(getString(R.string.cancle))
                        .setLeftTextColor(ContextCompat.getColor(getActivity(), R.color.color_hint))
                        .setRightButtonText(getString(R.string.sure))
                        .setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                // Asks the keyboard to hide on any button, before the dialog is
                                // dismissed.
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                // Dismissing before the button check means cancel, confirm and an
                                // empty password all close the dialog.
                                dialog.dismiss();
                                if (which == dialog.BUTTON_POSITIVE) {
                                    YunBaseDialog answered = (YunBaseDialog) dialog;
                                    if (TextUtil.isNotEmpty(answered.getPwd())) {
                                        // The password is read from the dialog after dismiss and
                                        // passed with the dialog to confirmStockOrder.
                                        viewModel.confirmStockOrder(answered.getPwd(), answered);
                                    } else {
                                        // The dialog is already gone at this point, so the toast
                                        // is the only feedback and the user must trigger onPay
                                        // again.
                                        ToastUtils.showShort(getString(R.string.pwdhint));
                                    }
                                }
                            }
                        }).create();
                dialog1.show();
            }
        });

        viewModel.uc.onshowDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_confirm_recharge;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
