/*
 * Row view model for the area code list, tied to its parent AreaCodeViewModel and carrying one
 * AreaCodeEntity plus click and long-click commands for the row layout.
 */
package com.brataren.oneapps.ui.auth.vm;

import android.support.annotation.NonNull;

import com.brataren.oneapps.entity.AreaCodeEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AreaCodeItemViewModel extends ItemViewModel<AreaCodeViewModel> {
    /**
     * Public for data binding; the constructor leaves it null until a caller assigns it.
     */
    public AreaCodeEntity entity;


    public AreaCodeItemViewModel(@NonNull AreaCodeViewModel viewModel) {
        super(viewModel);
    }

    //item长按事件
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    //item点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
