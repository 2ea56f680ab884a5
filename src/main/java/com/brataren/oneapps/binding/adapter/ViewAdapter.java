/*
 * Wires a TwinklingRefreshLayout's pull-to-refresh and load-more callbacks to MVVMHabit
 * BindingCommands, so a layout can send both gestures straight to view-model commands without any
 * activity code.
 */
package com.brataren.oneapps.binding.adapter;

import android.databinding.BindingAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The app's own binding adapters.
 */
public class ViewAdapter {

    /**
     * Runs onRefreshCommand when the layout starts a refresh and onLoadMoreCommand when it starts
     * a load-more. Either command may be null.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // Because requireAll is false, this runs when only one attribute is set, and the missing
        // command arrives as null. Each bind installs a new listener that holds the commands
        // current at that moment, so a rebind with other commands swaps them in.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
