/*
 * Shows a web page under a titled bar. initParam reads a title and an address from the arguments.
 * initData sets that title on the bar, wires the back action and loads the address into the
 * WebView through RetrofitClient.pageUrl.
 */
package com.brataren.oneapps.ui.mine.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentWebviewBinding;
import com.brataren.oneapps.utils.RetrofitClient;
import com.gyf.barlibrary.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WebViewFragment extends BaseFragment<FragmentWebviewBinding, BaseViewModel> {

    /**
     * Both stay null when there are no arguments or the keys are absent, and they are passed on
     * unchanged to setTitle and pageUrl.
     */
    private String title;
    private String url;

    @Override
    public void initParam() {
        // The base initParam runs before the arguments are read here.
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle!=null){
            title = bundle.getString("title");
            url = bundle.getString("url");
        }
    }

    @Override
    public void initData() {
        // The base initData runs before the bar setup and page load.
        super.initData();

        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.setTitle(title);
        binding.tplTitle.goBack(getActivity());
        // A page on the fixed address is loaded from the configured server, like the API.
        binding.webview.loadUrl(RetrofitClient.pageUrl(url));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_webview;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
