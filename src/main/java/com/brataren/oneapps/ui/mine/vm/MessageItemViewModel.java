/*
 * Wraps one message as a list row, with an unread dot and a click that opens that message's detail
 * screen. The constructor sets the dot's visibility from the message status. A click runs three
 * steps in order: it asks the parent list model to mark the message read, opens a detail screen
 * picked by the message's source and business type, then hides the dot. The detail screen gets the
 * message's order id under the key "ispayrecord".
 */
package com.brataren.oneapps.ui.mine.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.ui.main.fragment.MonthlyFeeDetailFragment;
import com.brataren.oneapps.ui.main.fragment.OrderDetailFragment;
import com.brataren.oneapps.ui.main.fragment.ReChargeDetailFragment;
import com.brataren.oneapps.ui.mine.Fragment.DepositFragment;
import com.brataren.oneapps.ui.mine.Fragment.TransferDetailFragment;
import com.brataren.oneapps.ui.mine.Fragment.WithDrawDetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.MessageEntity;

public class MessageItemViewModel extends ItemViewModel<MessageViewModel> {

    /**
     * Holds a View visibility constant, GONE or VISIBLE, that the row layout binds to the unread
     * dot.
     */
    public ObservableField<Integer> redCricle = new ObservableField<>(View.GONE);
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The message is marked read on the server and the dot is hidden after navigation is
            // requested, even when the source matches no case and nothing opens.
            viewModel.readOne(entity.getId());
            goDetail();
            redCricle.set(View.GONE);
        }
    });
    /**
     * The message this row shows; the click reads its id for marking it read, and its order id,
     * source and business type for routing.
     */
    public MessageEntity entity;

    public MessageItemViewModel(@NonNull MessageViewModel viewModel, MessageEntity entity) {
        super(viewModel);
        this.entity = entity;
        // Status 1 is read: the dot shows only for an unread message.
        if(entity.getStatus() == 1){
            this.redCricle.set(View.GONE);
        }else{
            this.redCricle.set(View.VISIBLE);
        }
    }

    /**
     * Opens the detail screen through the parent's startContainerActivity. Source 1 opens order
     * detail, and 3 opens monthly-fee or recharge detail depending on business type. Source 91
     * opens deposit, 93 transfer and 94 withdrawal. Any other source opens nothing, and the bundle
     * is then dropped.
     */
    private void goDetail()
    {
        Bundle bundle=new Bundle();
        // The order id is sent here, not the message id, so the detail screen loads the linked
        // record rather than the message.
        bundle.putLong("ispayrecord",entity.getOrderId());
        switch (entity.getSource()){
            case 1:
                viewModel.startContainerActivity(OrderDetailFragment.class.getCanonicalName(),bundle);
                break;
            case 3:
                //1月费2充值
                if(entity.getBusinessType() == CompanyType.BUSINESS_YUEFEI)
                    viewModel.startContainerActivity(MonthlyFeeDetailFragment.class.getCanonicalName(),bundle);
                else {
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
}
