/*
 * Backs one row of the recharge product list, holding the product, the company logo URL and a
 * placeholder drawable. Clicking the row opens the recharge confirmation screen for that product.
 */
package com.brataren.oneapps.ui.main.vm;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.brataren.oneapps.R;
import com.brataren.oneapps.entity.MolProductEntity;
import com.brataren.oneapps.ui.main.fragment.ConfirmReChargeFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RechargeProductItemViewModel extends ItemViewModel<RechargeProductViewModel> {
    public MolProductEntity entity;
    private int type;
    public String getLogoUrl() {
        return logoUrl;
    }
    public String logoUrl;
    public Drawable drawableImg;
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The product travels into the new screen as a Parcelable under the key "entity", and
            // the receiver has to use the same key to get it back.
            bundle.putParcelable("entity", entity);
            // Navigation goes through the parent list view model, which opens a container activity
            // hosting the fragment named by its canonical class name.
            viewModel.startContainerActivity(ConfirmReChargeFragment.class.getCanonicalName(), bundle);
        }
    });
    public RechargeProductItemViewModel(@NonNull RechargeProductViewModel viewModel, MolProductEntity entity, String logoUrl) {
        super(viewModel);
        this.entity = entity;
        this.logoUrl = logoUrl;
        // The drawable is loaded once per row from the application context and does not depend on
        // logoUrl.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
    }
}
