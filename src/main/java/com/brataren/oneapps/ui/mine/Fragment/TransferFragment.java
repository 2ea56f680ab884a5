/*
 * Runs the transfer form: an amount field, a submit button and a password prompt. initParam takes
 * an optional entity from the arguments. initData hands that entity to the view model, limits the
 * amount input with a NumberUtil filter and ties the button to the field through ButtonUtil. When
 * the view model changes uc.transfer, a password dialog opens. Confirming it with a non-empty
 * password calls confirmTransfer with that password.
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
import com.brataren.oneapps.databinding.FragmentTransferBinding;
import com.brataren.oneapps.entity.TransferEntity;
import com.brataren.oneapps.ui.mine.vm.TransferViewModel;
import com.brataren.oneapps.utils.ButtonUtil;
import com.brataren.oneapps.utils.NumberUtil;
import com.gyf.barlibrary.ImmersionBar;

import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;
import me.goldze.mvvmhabit.widget.dialog.YunBaseDialog;

public class TransferFragment extends BaseFragment<FragmentTransferBinding, TransferViewModel> {

    /**
     * Holds the most recently shown password dialog; it is overwritten each time uc.transfer
     * changes.
     */
    private YunBaseDialog dialog1;
    public TransferEntity entity;

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle!=null){
            // Stays null when there are no arguments or the key is absent, and in that case
            // setEntity is skipped below.
            entity = bundle.getParcelable("entity");

        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.goBack(getActivity());
        // Makes the keyboard's action key show Next instead of Done while the amount field has
        // focus.
        binding.edtBalance.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // setFilters replaces every filter already on the field, so this NumberUtil filter becomes
        // the only one.
        binding.edtBalance.setFilters(new InputFilter[] {NumberUtil.get2NumPoint(2,13)});

        ButtonUtil.getInstance().addBindEdittext(binding.btTransfer,binding.edtBalance);
        if (entity!=null){
            viewModel.setEntity(entity);
        }
        // The callback runs on every change of uc.transfer whatever propertyId is, so each change
        // opens a fresh prompt.
        viewModel.uc.transfer.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of uc.transfer builds a new dialog and replaces dialog1. The click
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
                                // dialog closes, for both buttons.
                                InputMethodManager imm =(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                dialog.dismiss();
                                // Only the positive button submits; the left cancel button just
                                // closes the prompt.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // The cast relies on the builder passing its own YunBaseDialog
                                    // to this listener.
                                    YunBaseDialog answered = (YunBaseDialog) dialog;
                                    // An empty password shows the hint text as a toast and does
                                    // not call the view model.
                                    if (TextUtil.isNotEmpty(answered.getPwd())){
                                        viewModel.confirmTransfer(answered.getPwd());
                                    }else {
                                        ToastUtils.showShort(getString(R.string.pwdhint));
                                    }
                                }
                            }
                        })
                        .create();
                dialog1.show();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_transfer;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


}
