package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * Stand-in for the app's MVVMHabit fork: base for list-row models; keeps the page's ViewModel.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
