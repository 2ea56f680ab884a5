/*
 * Wraps one payment record as a list row. The row holds the record and a drawable loaded once from
 * the record's resource id. A click opens a detail screen picked by the record's source and
 * business type, through the parent's startContainerActivity. The routing matches the message
 * row's, except that the record's own id goes under "ispayrecord".
 */
package com.brataren.oneapps.ui.mine.vm;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.entity.PayListEntity;
import com.brataren.oneapps.ui.main.fragment.MonthlyFeeDetailFragment;
import com.brataren.oneapps.ui.main.fragment.OrderDetailFragment;
import com.brataren.oneapps.ui.main.fragment.ReChargeDetailFragment;
import com.brataren.oneapps.ui.mine.Fragment.DepositFragment;
import com.brataren.oneapps.ui.mine.Fragment.TransferDetailFragment;
import com.brataren.oneapps.ui.mine.Fragment.WithDrawDetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PayMentRecordItemViewModel extends ItemViewModel<PaymentRecordViewModel> {

    /**
     * Source 1 opens order detail, and 3 opens monthly-fee or recharge detail depending on
     * business type. Source 91 opens deposit, 93 transfer and 94 withdrawal. Any other source
     * opens nothing.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // The record's own id is sent under "ispayrecord", while the message row sends its
            // order id under the same key.
            bundle.putLong("ispayrecord",entity.getId());
            switch (entity.getSource()){
                case 1:
                    viewModel.startContainerActivity(OrderDetailFragment.class.getCanonicalName(),bundle);
                    break;
                case 3:
                    //1月费2充值
                    if(entity.getBusinessType() == CompanyType.BUSINESS_YUEFEI)
                        viewModel.startContainerActivity(MonthlyFeeDetailFragment.class.getCanonicalName(),bundle);
                    else{
                        // Only the recharge screen receives "call", set to false.
                        bundle.putBoolean("call",false);
                        viewModel.startContainerActivity(ReChargeDetailFragment.class.getCanonicalName(),bundle);
                    }
                    break;
                case 91:
                    viewModel.startContainerActivity(DepositFragment.class.getCanonicalName(),bundle);
                    break;
                case 93:
                    viewModel.startContainerActivity(TransferDetailFragment.class.getCanonicalName(),bundle);
                    break;
                case 94:
                    viewModel.startContainerActivity(WithDrawDetailFragment.class.getCanonicalName(),bundle);
                    break;
             }
        }
    });
    public PayListEntity entity;
    /**
     * Loaded in the constructor, so the icon is resolved once per row rather than on every bind.
     */
    public Drawable drawableImg;
    public PayMentRecordItemViewModel(@NonNull PaymentRecordViewModel viewModel, PayListEntity entity) {
        super(viewModel);
        this.entity = entity;
        // getRes must return a valid drawable resource id; it is resolved against the application
        // context.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(),entity.getRes());
    }

}
