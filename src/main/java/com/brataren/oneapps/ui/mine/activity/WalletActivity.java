/*
 * Shows the wallet screen. The activity gives the view model the cached user at start-up and asks
 * it to reload the user each time the screen comes back to the front. When the view model flips
 * its showDialog flag, the activity asks the user to verify the account. Confirming opens the
 * verification fragment in a container activity. When that screen closes, onResume reloads the
 * user, so the wallet reflects the new status.
 */
package com.brataren.oneapps.ui.mine.activity;

import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.databinding.ActivityWalletBinding;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.Fragment.AuthenticationFragment;
import com.brataren.oneapps.ui.mine.vm.WalletViewModel;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;

/**
 * <pre>
 *     desc   : 钱包
 * </pre>
 */

public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> {

    @Override
    public void initData() {
        ImmersionBar.setTitleBar(this, binding.tplTitle);
        binding.tplTitle.goBack(this);
        // Changes the title bar's look before the scan action is wired below.
        binding.tplTitle.setshowsacntitle();
        binding.tplTitle.goScan(new RxPermissions(this), this);
        UserEntity userEntity = UserInfoUtils.getInstance().getUserInfo();
        // With no cached user the view model is left empty here and waits for getUser in onResume
        // to fill it.
        if (userEntity != null) {
            viewModel.setUserEntity(userEntity);
        }

        viewModel.uc.showDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Like the other screens, the flag's value is ignored; each change shows the
                // dialog once.
                showDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from another screen, such as the verification
        // page.
        viewModel.getUser();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    /**
     * The message uses the red colour and the cancel button the hint colour, so the missing
     * verification stands out.
     */
    private  void  showDialog() {
        BaseDialogManager.getInstance()
                .getBuilder(this)
                .isHavePwd(false)
                .setMessage(getString(R.string.renzhengmessage))
                .setMessageTextColor(ContextCompat.getColor(this, R.color.color_red))
                .setContentTitle(getString(R.string.accountunrenzheng))
                .setLeftButtonText(getString(R.string.cancle))
                .setLeftTextColor(ContextCompat.getColor(this, R.color.color_hint))
                .setRightButtonText(getString(R.string.torenzheng))
                .setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the positive button opens verification; cancel just closes the
                        // dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            startContainerActivity(AuthenticationFragment.class.getCanonicalName());
                        }
                    }
                })
                .create().show();
    }
}
