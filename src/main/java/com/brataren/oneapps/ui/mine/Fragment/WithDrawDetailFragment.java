/*
 * Shows the details of one withdrawal record, fetched by id. initParam reads an optional
 * parcelable entity and a long id from the arguments. initData asks the view model for the
 * withdrawal by the entity's id or, if there is no entity, by that long.
 */
package com.brataren.oneapps.ui.mine.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentWithdrawDetailBinding;
import com.brataren.oneapps.entity.WithDrawalEntity;
import com.brataren.oneapps.ui.mine.vm.WithDrawDetailViewModel;
import com.gyf.barlibrary.ImmersionBar;

public class WithDrawDetailFragment extends BaseFragment<FragmentWithdrawDetailBinding, WithDrawDetailViewModel> {

    public WithDrawalEntity entity;
    /**
     * Fallback id used only when no entity is given; the default of 0 means no id was passed.
     */
    private long isPayRecord;

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle!=null){
            entity = bundle.getParcelable("entity");
            isPayRecord = bundle.getLong("ispayrecord",0);
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.goBack(getActivity());
        // The entity takes precedence; if there is no entity and the long is 0, getWithdrawal is
        // never called and the screen stays unloaded.
        if (entity!=null){
            viewModel.getWithdrawal(entity.getId());
        }else {
            if (isPayRecord!=0){
                viewModel.getWithdrawal(isPayRecord);
            }
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_withdraw_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }



}
