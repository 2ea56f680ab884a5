/*
 * Holds three pages, built in the constructor with the texts "1" to "3", in an observable list
 * that the binding adapter turns into pages. The same text serves as the tab title and as the
 * toast shown when a page is selected.
 */
package com.brataren.oneapps.ui.viewpager.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Pages of fragment_viewpager: one item_viewpager page per item, titled with the item's text.
 */
public class ViewPagerViewModel extends BaseViewModel {

    public ObservableList<ViewPagerItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each item to variable id 1 of item_viewpager.
     */
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_viewpager);
    public BindingViewPagerAdapter<ViewPagerItemViewModel> adapter = new BindingViewPagerAdapter<>();
    public BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, ViewPagerItemViewModel item) {
            return item.text;
        }
    };
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            // The index is the selected page's position: selecting the second page toasts "2". It
            // must lie inside items, or get throws.
            ToastUtils.showShort(items.get(index).text);
        }
    });

    public ViewPagerViewModel(@NonNull Application application) {
        super(application);
        // i runs from 1 to 3, so items starts with exactly three pages.
        for (int i = 1; i <= 3; i++) {
            items.add(new ViewPagerItemViewModel(this, "" + i));
        }
    }
}
