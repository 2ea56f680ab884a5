package com.brataren.oneapps.ui.main.activity;

import android.os.Bundle;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.databinding.ActivityMpspBinding;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.ui.main.vm.MPSPViewModel;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Bill lookup for the company passed as "entity": the user types the account and looks it up.
 */
public class MPSPActivity extends BaseActivity<ActivityMpspBinding, MPSPViewModel> {

    @Override
    public void initData() {
        ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
        binding.tplTitle.goBack(this);
        // Every caller puts the company in the extras, so the view model always gets one.
        CompanyEntity entity = getIntent().getExtras().getParcelable("entity");
        viewModel.setCompanyEntity(entity);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mpsp;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
