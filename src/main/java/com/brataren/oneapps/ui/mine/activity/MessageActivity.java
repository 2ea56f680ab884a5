/*
 * Shows the message list. The activity sets up the title bar and passes the view model's refresh
 * and load-more completion signals to the pull-to-refresh layout. That makes the layout stop its
 * spinners. The view model loads and holds the list; the activity only starts the first request.
 */
package com.brataren.oneapps.ui.mine.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.databinding.FragmentMessageBinding;
import com.brataren.oneapps.ui.mine.vm.MessageViewModel;
import com.gyf.barlibrary.ImmersionBar;

/**
 * <pre>
 *     desc   : 消息列表
 * </pre>
 */

public class MessageActivity extends BaseActivity<FragmentMessageBinding, MessageViewModel> {

    @Override
    public void initData() {
        ImmersionBar.setTitleBar(this, binding.tplTitle);
        binding.tplTitle.goBack(this);
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Changes to finishRefreshing only mean "the refresh is done"; the value is not
                // read.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // Starts the first load only after both callbacks are registered, so a completion signal
        // from this request is not lost.
        viewModel.messageList(1, true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
