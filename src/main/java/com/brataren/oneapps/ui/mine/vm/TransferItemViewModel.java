/*
 * Declares a list-item view model tied to a SearchUserViewModel parent; the constructor passes
 * only the parent to the base class.
 */
package com.brataren.oneapps.ui.mine.vm;

import android.support.annotation.NonNull;

import com.brataren.oneapps.entity.TransferEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TransferItemViewModel extends ItemViewModel<SearchUserViewModel> {
    public TransferItemViewModel(@NonNull SearchUserViewModel viewModel, TransferEntity entity) {
        super(viewModel);
    }
}
