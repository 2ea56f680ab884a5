/*
 * Runs the user search screen. A tap on the country code field opens PickContactActivity for a
 * result, and onActivityResult copies the returned "quhao" extra into the view model. onResume
 * calls viewModel.getUser each time the screen becomes visible.
 */
package com.brataren.oneapps.ui.mine.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentSearchuserBinding;
import com.brataren.oneapps.ui.auth.area.PickContactActivity;
import com.brataren.oneapps.ui.mine.vm.SearchUserViewModel;
import com.gyf.barlibrary.ImmersionBar;

public class SearchUserFragment extends BaseFragment<FragmentSearchuserBinding, SearchUserViewModel> {
    @Override
    public void initData() {
        /**
         * 沉浸式处理，显示全屏
         */
        ImmersionBar.with(this)
                .navigationBarColor(R.color.shape1)
                .titleBar(binding.tplTitle)
                .init();
        binding.tplTitle.goBack(getActivity());
        binding.tvQuhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The returned code is matched in onActivityResult by result code 111, not by this
                // request code of 100.
                startActivityForResult(new Intent(getActivity(),
                        PickContactActivity.class),100);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_searchuser;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the country picker, so the user data is
        // reloaded each time.
        viewModel.getUser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 111 with a data intent is used, and the chosen code arrives in the
        // "quhao" extra.
        if (resultCode==111&&data!=null){
            String quhao = data.getStringExtra("quhao");
            viewModel.quhao.set(""+quhao);
        }
    }
}
