/*
 * Runs the withdrawal form: balance display, account and bank fields, an amount field and a
 * password prompt. initData shows the stored user's balance, ties the submit button to the five
 * input fields through ButtonUtil and limits the amount input with a NumberUtil filter. When the
 * view model changes uc.withdraw, a password dialog opens. Confirming it with a non-empty password
 * calls confirmWithdrawal with that password.
 */
package com.brataren.oneapps.ui.mine.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentWithdrawBinding;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.vm.WithDrawViewModel;
import com.brataren.oneapps.utils.ButtonUtil;
import com.brataren.oneapps.utils.NumberUtil;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.gyf.barlibrary.ImmersionBar;

import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;
import me.goldze.mvvmhabit.widget.dialog.YunBaseDialog;

public class WithDrawFragment extends BaseFragment<FragmentWithdrawBinding, WithDrawViewModel> {

    /**
     * Holds the most recently shown password dialog; it is overwritten on each uc.withdraw change.
     */
    private YunBaseDialog dialog1;

    @Override
    public void initData() {
        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.goBack(getActivity());

        // The balance label is set once from the stored user; a balance of 50 shows as "50 RM".
        // With no user, the label keeps its layout text.
        UserEntity userEntity = UserInfoUtils.getInstance().getUserInfo();
        if (userEntity!=null){
            binding.tvBalance.setText(userEntity.getBalance()+ " RM");
        }

        // ButtonUtil ties the state of btTransfer to the account name, address, amount, bank
        // account and bank name fields.
        ButtonUtil.getInstance().addBindEdittext(binding.btTransfer,binding.edtAccountname,binding.edtAddress,binding.edtAmount,binding.edtBankaccount,binding.edtBankName);
        // The amount field's keyboard action key shows Next rather than Done.
        binding.edtAmount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // setFilters replaces any filters already on the amount field with this single NumberUtil
        // filter.
        binding.edtAmount.setFilters(new InputFilter[] {NumberUtil.get2NumPoint(2,30)});

        // The callback ignores propertyId, so every change of uc.withdraw builds and shows a new
        // prompt.
        viewModel.uc.withdraw.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of uc.withdraw builds a new dialog and replaces dialog1. The click
                // handler reads the password from the dialog that was answered.
                dialog1 = BaseDialogManager.getInstance().getBuilder(getActivity())
                        .isHavePwd(true)
                        .setMessage("")
                        .setContentTitle(getString(R.string.pwdhint))
                        .setLeftButtonText(getString(R.string.cancle))
                        .setLeftTextColor(ContextCompat.getColor(getActivity(),R.color.color_hint))
                        .setRightButtonText(getString(R.string.sure))
                        .setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The soft keyboard is toggled with HIDE_NOT_ALWAYS before the
                                // dialog is dismissed, whichever button was pressed.
                                InputMethodManager imm =(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                dialog.dismiss();
                                // Only the positive button leads to a submit; the cancel button
                                // only closes the dialog.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // The cast relies on the builder handing its own YunBaseDialog
                                    // to this listener.
                                    YunBaseDialog answered = (YunBaseDialog) dialog;
                                    // An empty password shows the hint as a toast and leaves the
                                    // view model untouched, so the user must wait for the next
                                    // uc.withdraw change to be prompted again.
                                    if (TextUtil.isNotEmpty(answered.getPwd())){
                                        viewModel.confirmWithdrawal(answered.getPwd());
                                    }else {
                                        ToastUtils.showShort(getString(R.string.pwdhint));
                                    }
                                }
                            }
                        })
                        .create();
                // Shown right after it is built, inside the same callback that the uc.withdraw
                // change triggered.
                dialog1.show();
            }
        });


    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_withdraw;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


}
