/*
 * Shows the About screen: the title bar with back and scan actions, and the app name with its
 * version. It then waits for the view model's onDialog flag to change. The view model changes that
 * flag only after a version check has stored a newer release in its entity. The dialog then shows
 * the version name from that entity, and confirming it hands the download URL to the system with
 * ACTION_VIEW.
 */
package com.brataren.oneapps.ui.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.databinding.ActivityAboutBinding;
import com.brataren.oneapps.ui.mine.vm.AboutViewModel;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.utils.DevicesUtil;
import me.goldze.mvvmhabit.widget.dialog.BaseDialogManager;

/**
 * <pre>
 *     desc   : 关于
 * </pre>
 */

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public void initData() {
        ImmersionBar.setTitleBar(this, binding.tplTitle);
        binding.tplTitle.goBack(this);
        binding.tplTitle.goScan(new RxPermissions(this), this);
        // Builds the text as the app name, two spaces, then the version string read from the
        // installed package.
        binding.tvVersion.setText(getString(R.string.app_name) + "  " + DevicesUtil.getVersion(this));
        viewModel.uc.onDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag's value is ignored; the view model flips it on every hit, so each flip
                // shows the dialog once.
                showDialog();
            }
        });
    }




    /**
     * Reads viewModel.entity, which is set before the flag flips, so it is not null when this runs
     * from the callback.
     */
    public void showDialog() {
        BaseDialogManager.getInstance()
                .getBuilder(this)
                .isHavePwd(false)
                .setMessage(viewModel.entity.getVersionName())
                .setContentTitle(getString(R.string.foundnew))
                .setLeftButtonText(getString(R.string.cancle))
                .setRightButtonText(getString(R.string.sure))
                .setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the positive button opens the link; any other button just closes
                        // the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The APK URL is passed as it stands to an ACTION_VIEW intent, so
                            // whichever app handles that URI opens it.
                            Uri uri = Uri.parse(viewModel.entity.getApkUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                })
                .create().show();

    }



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
