/*
 * Runs the settings screen, which has a notification switch and a language picker. initData sets
 * the switch from the stored user's notify value. Each toggle then goes either to the system
 * app-details page, when the OS reports notifications disabled, or to the view model as a numeric
 * notify code. The language row opens a bottom sheet that is built once and cached in dialog.
 * Picking a language row saves a code through LocalManageUtil and restarts MainActivity.
 */
package com.brataren.oneapps.ui.mine.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.ActivitySettingBinding;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.mine.vm.SettingViewModel;
import com.brataren.oneapps.utils.LocalManageUtil;
import com.brataren.oneapps.utils.SystemUtil;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.brataren.oneapps.widget.SwitchView;
import com.gyf.barlibrary.ImmersionBar;

import me.goldze.mvvmhabit.utils.TextUtil;

public class SettingFragment extends BaseFragment<ActivitySettingBinding, SettingViewModel> {


    /**
     * Built on the first tap of the language row and reused by later taps, so its content view and
     * listeners are set up only once.
     */
    private BottomSheetDialog dialog;

    @Override
    public void initData() {
        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.goBack(getActivity());

        // Read once here; the switch listener below keeps using this same reference rather than
        // fetching the user again on each toggle.
        UserEntity userEntity = UserInfoUtils.getInstance().getUserInfo();

        // Only notify equal to 1 checks the switch; a null user or any other value, such as 2,
        // leaves it unchecked.
        if (userEntity != null && userEntity.getNotify() == 1) {
            binding.switchView.setChecked(true);
        } else {
            binding.switchView.setChecked(false);
        }

        binding.switchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View v, boolean isChecked) {
                // When notifications are off at system level, the toggle opens this app's details
                // page in system settings and returns without calling the view model.
                if (!SystemUtil.isNotificationEnabled(getActivity())) {
                    Uri packageURI = Uri.parse("package:" + "com.brataren.oneapps");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivity(intent);
                    return;
                }

                // A null user or an empty token sends nothing, so the switch moves on screen
                // without any view model call.
                if (userEntity != null && !TextUtil.isEmpty(userEntity.getToken())) {
                    // Checked sends 1 and unchecked sends 2, the same code that decides the
                    // switch's starting state above.
                    if (isChecked) {
                        viewModel.setNotify(1);
                    } else {
                        viewModel.setNotify(2);
                    }
                }
            }
        });

        binding.tvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check limits inflation and listener setup to the first tap; later taps
                // only show the cached dialog.
                if (dialog == null){
                    dialog = new BottomSheetDialog(getActivity());
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_language, null);
                    contentView.findViewById(R.id.tv_zh).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each language row passes its own code (tv_zh 3, tv_en 1, tv_bm 2) to
                            // selectLanguage and then dismisses the sheet.
                            selectLanguage(3);
                            dialog.dismiss();
                        }
                    });
                    contentView.findViewById(R.id.tv_en).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectLanguage(1);
                            dialog.dismiss();
                        }
                    });
                    contentView.findViewById(R.id.tv_bm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectLanguage(2);
                            dialog.dismiss();
                        }
                    });
                    contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setContentView(contentView);
                    // The sheet container inside the dialog is given a transparent background, so
                    // only the inflated layout's own drawing shows.
                    View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
                    bottomSheet.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.transparent));
                }
                dialog.show();
            }
        });

    }

    /**
     * Saves the chosen code before restarting MainActivity, so the saved value is already stored
     * when the restarted activity starts.
     */
    private void selectLanguage(int selectLanguage){
        LocalManageUtil.saveSelectLanguage(getActivity(), selectLanguage);
        MainActivity.reStart(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    @Override
    public int initVariableId() {
        return 1;
    }
}
