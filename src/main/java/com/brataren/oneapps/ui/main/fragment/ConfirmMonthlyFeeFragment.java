/*
 * Shows an order's details and asks for the payment password, which it hands to the view model.
 * initParam reads the parcelable from the arguments first; initData then copies its fields into
 * the view model's observables for the layout to bind. The entity field is shared with the dialog
 * listener, which needs its order id. Each onPay change builds and shows a new dialog. Confirming
 * with a non-empty password calls confirmBillOrder and passes the dialog itself along.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentConfirmMonthlyfeeBinding;
import com.brataren.oneapps.entity.MolEntity;
import com.brataren.oneapps.ui.main.vm.ConfirmMonthlyFeeViewModel;
import com.gyf.barlibrary.ImmersionBar;

import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;
import me.goldze.mvvmhabit.widget.dialog.YunBaseDialog;

/**
 * Confirms the bill order passed as "entity" (from initiateBillOrder). A password dialog appears
 * on each onPay change and pays the order by its order id.
 */
public class ConfirmMonthlyFeeFragment extends BaseFragment<FragmentConfirmMonthlyfeeBinding, ConfirmMonthlyFeeViewModel> {

    private MolEntity entity;
    private YunBaseDialog dialog1;

    @Override
    public void initParam() {
        // With no arguments, entity stays null and initData leaves the observables unset.
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable("entity");
        }
    }

    @Override
    public void initData() {
        if (entity != null) {
            viewModel.setEntity(entity);
            viewModel.billNo.set(entity.getOrderNo());
            viewModel.fuwushang.set(entity.getCompanyName());
            viewModel.account.set(entity.getBillNo());
            viewModel.accountName.set(entity.getAccountName());
            viewModel.amount.set(entity.getTotalAmountStr());
        }
        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.goBack(getActivity());

        // The callback is added once per initData run. It fires whenever the view model changes
        // onPay, and each firing opens one dialog.
        viewModel.uc.onPay.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A fresh password dialog each time; the listener reads the dialog that was
                // answered.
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
                                // Runs for either button: the soft input is toggled and the dialog
                                // dismissed before the button is checked, so cancel simply closes
                                // it.
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    YunBaseDialog answered = (YunBaseDialog) dialog;
                                    // A blank password never reaches the server. The toast repeats
                                    // the dialog's title, and since the dialog is already gone,
                                    // the user has to trigger onPay again.
                                    if (TextUtil.isNotEmpty(answered.getPwd())) {
                                        // The order is paid by its id from the entity, not by the
                                        // order number shown in billNo.
                                        viewModel.confirmBillOrder(answered.getPwd(), entity.getOrderId(), answered);
                                    } else {
                                        ToastUtils.showShort(getString(R.string.pwdhint));
                                    }
                                }
                            }
                        }).create();
                // Shown right after create; dialog1 holds only the latest dialog.
                dialog1.show();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_confirm_monthlyfee;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
