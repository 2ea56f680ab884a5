/*
 * Shows a bill's payment confirmation and collects an amount and a payment password through
 * dialogs. The bill comes from the fragment arguments. Its half-year and full-year rows are hidden
 * when the bill has no value for them. The view model drives both dialogs through observable
 * fields. A change to uc.onInputAmount opens an amount dialog whose non-empty text goes to
 * saveAmount. A change to uc.onPay opens a password dialog whose non-empty password goes to
 * confirmPayOrder. initParam must run before initData, because initData and both dialogs read the
 * entity it stores.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentConfirmOrderBinding;
import com.brataren.oneapps.entity.BillInfoEntity;
import com.brataren.oneapps.ui.main.vm.ConfirmOrderViewModel;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.utils.TextUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;
import me.goldze.mvvmhabit.widget.dialog.YunBaseDialog;

public class ConfirmOrderFragment extends BaseFragment<FragmentConfirmOrderBinding, ConfirmOrderViewModel> {

    private static Disposable mDisposable;
    /**
     * Set from the "entity" argument in initParam. It stays null when there are no arguments or no
     * such key, and initData then leaves the four rows at their layout visibility.
     */
    private BillInfoEntity entity;
    private YunBaseDialog dialog1;
    /**
     * Built on the first onInputAmount change and reused afterwards, so its listeners and title
     * are set only once.
     */
    private YunBaseDialog inputDialog;
    /**
     * Amount field inside inputDialog. It is assigned when that dialog is built and read later by
     * the confirm button and the show listener.
     */
    private EditText tv_content;

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable("entity");
        }
    }

    @Override
    public void initData() {
        // Without an entity the view model receives nothing here and no row visibility is changed.
        if (entity != null) {
            viewModel.setEntity(entity);
            // A null half-year payable hides both half-year rows. Any non-null value shows them,
            // whatever the half total is. The check on a total of zero or less happens later in
            // showPwdDialog, which decides by reading this visibility.
            if(entity.getHalfYearPayable() ==null){
                binding.flHalf.setVisibility(View.GONE);
                binding.flHalf2.setVisibility(View.GONE);
            }else{
                if (entity.getHalfTotalAmount() <= 0) {
                    binding.flHalf.setVisibility(View.VISIBLE);
                    binding.flHalf2.setVisibility(View.VISIBLE);
                }else{
                    binding.flHalf.setVisibility(View.VISIBLE);
                    binding.flHalf2.setVisibility(View.VISIBLE);
                }
            }

            // Full-year rows follow the same rule: hidden only when the full-year payable is null,
            // otherwise shown regardless of getTotalAmount.
            if (entity.getFullYearPayable() == null) {
                binding.flFull1.setVisibility(View.GONE);
                binding.flFull2.setVisibility(View.GONE);
            }else{
                if(entity.getTotalAmount() <=0){
                    binding.flFull1.setVisibility(View.VISIBLE);
                    binding.flFull2.setVisibility(View.VISIBLE);
                }else{
                    binding.flFull1.setVisibility(View.VISIBLE);
                    binding.flFull2.setVisibility(View.VISIBLE);
                }
            }
        }
        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.goBack(getActivity());

        // Runs on every change of onInputAmount. The dialog is only inflated and wired on the
        // first run; later runs just show it again.
        viewModel.uc.onInputAmount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (inputDialog == null) {
                    View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_input_banalce, null);
                    dialogview.findViewById(R.id.but_left).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inputDialog.dismiss();
                        }
                    });
                    dialogview.findViewById(R.id.but_right).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Empty text keeps the dialog open and shows a toast. Non-empty text
                            // closes the dialog first and then passes the raw string to
                            // saveAmount; no number parsing or range check is done here.
                            if (TextUtil.isNotEmpty(tv_content.getText().toString())) {
                                inputDialog.dismiss();
                                viewModel.saveAmount(tv_content.getText().toString());
                            } else {
                                ToastUtils.showShort(getString(R.string.payhint));
                            }
                        }
                    });

                    TextView title = (TextView) dialogview.findViewById(R.id.textview);
                    tv_content = (EditText) dialogview.findViewById(R.id.tv_content);
                    // The title is built once from getPaymentAmount when the dialog is first
                    // created, so it is not refreshed on later showings.
                    title.setText(getString(R.string.yingjiaofei) + "： RM  " + entity.getPaymentAmount());
                    inputDialog = BaseDialogManager.getInstance().getBuilder(getActivity())
                            .setContentView(dialogview)
                            .create();
                    // On each showing, the field takes focus, the soft keyboard is requested, and
                    // any earlier text is cleared, so a reopened dialog starts empty.
                    inputDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            tv_content.setFocusable(true);
                            tv_content.setFocusableInTouchMode(true);
                            tv_content.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(tv_content, InputMethodManager.SHOW_IMPLICIT);
                            tv_content.setText("");

                        }
                    });
                    inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Hides the soft keyboard when the dialog closes, including on
                            // cancel.
                            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                        }
                    });
                }
                inputDialog.show();
            }
        });

        // Each change of onPay goes straight to showPwdDialog, which may refuse to open the
        // dialog.
        viewModel.uc.onPay.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showPwdDialog();

            }
        });
    }

    /**
     * Only rows that initData left visible are checked, and the first failing check returns before
     * any dialog is built. For example, a visible full row with getTotalAmount 0 shows
     * R.string.dayu and stops. A full total of 50 with the half row hidden passes both checks and
     * opens the dialog. A hidden row is skipped even if its total is zero.
     */
    private void showPwdDialog() {
        if(binding.flFull1.getVisibility() == View.VISIBLE){
            if(entity.getTotalAmount() <=0){
                ToastUtils.showShort(R.string.dayu);
                return;
            }
        }
        if (binding.flHalf.getVisibility() ==View.VISIBLE){
            if (entity.getHalfTotalAmount() <= 0) {
                ToastUtils.showShort(R.string.dayu);
                return;
            }
        }
        // A new dialog is built on every call and replaces dialog1. The click listener reads the
        // dialog that was answered.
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
                        // Runs for every button press, before the button is checked, so the
                        // keyboard is asked to hide on cancel too.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // The positive button does not dismiss here: the open dialog goes to
                        // confirmPayOrder with the password. An empty password keeps it open with a
                        // toast. Any other button dismisses it.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            YunBaseDialog answered = (YunBaseDialog) dialog;
                            if (TextUtil.isNotEmpty(answered.getPwd())) {
                                viewModel.confirmPayOrder(answered.getPwd(), answered);
                            } else {
                                ToastUtils.showShort(getString(R.string.pwdhint));
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).create();
        // Shown right away; a second onPay change while a dialog is open builds and shows another
        // one.
        dialog1.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_confirm_order;
    }

    @Override
    public int initVariableId() {
        // Returned to BaseFragment as the binding variable id; the value is kept as written.
        return 1;
    }

}
