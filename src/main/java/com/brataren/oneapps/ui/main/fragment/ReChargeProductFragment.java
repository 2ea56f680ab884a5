/*
 * Shows the products for one company by passing the CompanyEntity from the arguments to
 * RechargeProductViewModel.getProduct, after setting up the title bar.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentRechargeProductBinding;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.ui.main.vm.RechargeProductViewModel;
import com.gyf.barlibrary.ImmersionBar;

public class ReChargeProductFragment extends BaseFragment<FragmentRechargeProductBinding, RechargeProductViewModel> {
  private CompanyEntity entity;
  private int type;


  @Override
  public void initParam() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      entity = bundle.getParcelable("entity");
      type= bundle.getInt("type");
    }
  }

  @Override
  public void initData() {
    // Runs BaseFragment's own initData before the title bar setup below.
    super.initData();
    ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
    binding.tplTitle.goBack(getActivity());
    // Without an entity, no product load is requested and the screen stays as the layout draws it.
    if(entity != null){
      viewModel.getProduct(entity);
    }
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_recharge_product;
  }

  @Override
  public int initVariableId() {
    return 1;
  }
}
