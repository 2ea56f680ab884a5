/*
 * Row model for one company in ListViewModel's list. It holds the company plus the service and
 * business codes the list was requested with. A tap checks UserInfoUtils and then opens a screen
 * chosen by the service code, passing the company as a Parcelable under "entity". A long press
 * hands this row to the parent's deleteItemLiveData.
 */
package com.brataren.oneapps.ui.main.vm;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.ui.main.activity.MPSPActivity;
import com.brataren.oneapps.ui.main.fragment.MonthlyFeeFragment;
import com.brataren.oneapps.ui.main.fragment.ReChargeProductFragment;
import com.brataren.oneapps.utils.UserInfoUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ListItemViewModel extends ItemViewModel<ListViewModel> {
    public Drawable drawableImg;
    public CompanyEntity entity;
    private int service;
    private int business;

    public ListItemViewModel(@NonNull ListViewModel viewModel, CompanyEntity entity,int service,int business) {
        super(viewModel);
        this.entity = entity;
        this.service = service;
        this.business = business;

        // Every row gets the same launcher icon.
        this.drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
    }

    public int getType(){
        return service;
    }



    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The tap continues only when isUnLoginToDialog() returns true.
            if (!UserInfoUtils.getInstance().isUnLoginToDialog()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", entity);
            // SERVICE_OTHER and SERVICE_SHUIFEI open MonthlyFeeFragment with the service code as
            // "type". SERVICE_HUAFEI does the same only with BUSINESS_YUEFEI, and otherwise opens
            // ReChargeProductFragment without "type". SERVICE_MPSP_SHUISHOU opens MPSPActivity and
            // then falls into the empty default, and any other code opens nothing.
            switch (getType()) {
                case CompanyType.SERVICE_OTHER:
                case CompanyType.SERVICE_SHUIFEI:
                    bundle.putInt("type", getType());
                    viewModel.startContainerActivity(MonthlyFeeFragment.class.getCanonicalName(), bundle);
                    break;
                case CompanyType.SERVICE_HUAFEI:
                    if(business == CompanyType.BUSINESS_YUEFEI){
                        bundle.putInt("type", getType());
                        viewModel.startContainerActivity(MonthlyFeeFragment.class.getCanonicalName(), bundle);
                    }else{
                        viewModel.startContainerActivity(ReChargeProductFragment.class.getCanonicalName(), bundle);
                    }

                    break;
                case CompanyType.SERVICE_MPSP_SHUISHOU:
                    viewModel.startActivity(MPSPActivity.class, bundle);
                default:
                    break;
            }

        }
    });
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // LiveData.setValue must be called on the main thread, and observers of
            // deleteItemLiveData receive this row.
            viewModel.deleteItemLiveData.setValue(ListItemViewModel.this);
        }
    });


}
