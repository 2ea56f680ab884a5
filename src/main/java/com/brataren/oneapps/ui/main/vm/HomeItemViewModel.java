/*
 * Backs one item in the home list for a CompanyEntity and routes a tap, through the parent
 * HomeViewModel, to the screen for its service type. The tap only acts when
 * UserInfoUtils.isUnLoginToDialog() returns true. For SERVICE_HUAFEI the monthlyFee and recharge
 * flags choose between onShowHomeDialog (given the entity as JSON), MonthlyFeeFragment and
 * ReChargeProductFragment. The other routes carry the entity in a Bundle under "entity", and every
 * route to MonthlyFeeFragment also adds a "type" int.
 */
package com.brataren.oneapps.ui.main.vm;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.ui.main.activity.MPSPActivity;
import com.brataren.oneapps.ui.main.fragment.MonthlyFeeFragment;
import com.brataren.oneapps.ui.main.fragment.ReChargeProductFragment;
import com.brataren.oneapps.utils.UserInfoUtils;
import com.google.gson.Gson;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeItemViewModel extends ItemViewModel<HomeViewModel> {
    /**
     * Always the launcher icon, loaded once in the constructor, whatever the entity is.
     */
    public Drawable drawableImg;
    public CompanyEntity entity;
    //BottomSheetDialog
    private BottomSheetDialog dialog;


    public HomeItemViewModel(@NonNull final HomeViewModel viewModel, CompanyEntity entity) {
        super(viewModel);
        this.entity = entity;
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);

    }

    //给ListView的Item设置点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // putParcelable requires CompanyEntity to be Parcelable. The Bundle is built before
            // the check below and is simply dropped if that check fails.
            bundle.putParcelable("entity", entity);

            // When this returns false, the tap does nothing in this method.
            if (UserInfoUtils.getInstance().isUnLoginToDialog()){

                switch (entity.getServiceType()){
                    case CompanyType.SERVICE_HUAFEI:
                        // both monthly fee and recharge offered: let the user choose
                        if (entity.getMonthlyFee() == 1 && entity.getRecharge() == 1){
                            viewModel.onShowHomeDialog(new Gson().toJson(entity));
                        }else if (entity.getMonthlyFee() == 1 && entity.getRecharge() != 1){


                            bundle.putInt("type", CompanyType.SERVICE_HUAFEI);
                            viewModel.startContainerActivity(MonthlyFeeFragment.class.getCanonicalName(),bundle);
                        }else{
                            viewModel.startContainerActivity(ReChargeProductFragment.class.getCanonicalName(),bundle);
                        }
                        break;
                    case CompanyType.SERVICE_SHUIFEI:
                        bundle.putInt("type", CompanyType.SERVICE_SHUIFEI);

                        viewModel.startContainerActivity(MonthlyFeeFragment.class.getCanonicalName(),bundle);
                        break;
                    case CompanyType.SERVICE_MPSP_SHUISHOU:
                        // Starts MPSPActivity directly instead of through the container, and adds
                        // no "type" to the Bundle.
                        viewModel.startActivity(MPSPActivity.class, bundle);
                        break;
                    // Any other service type, including values that are not listed, opens
                    // MonthlyFeeFragment with type SERVICE_OTHER.
                    default:
                        bundle.putInt("type", CompanyType.SERVICE_OTHER);
                        viewModel.startContainerActivity(MonthlyFeeFragment.class.getCanonicalName(),bundle);
                        break;
                }
            }

        }

    });
}
