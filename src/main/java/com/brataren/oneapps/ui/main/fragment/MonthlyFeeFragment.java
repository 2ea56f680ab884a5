/*
 * Shows a payment form for one company. It reads a CompanyEntity and an int type from the fragment
 * arguments, hands the entity to MonthlyFeeViewModel, picks the title from the type, and sets up
 * the amount and account fields with btNext. initParam must run before initData, because initData
 * only reads the fields that initParam fills.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentMonthlyfeeBinding;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.ui.main.vm.MonthlyFeeViewModel;
import com.brataren.oneapps.utils.ButtonUtil;
import com.brataren.oneapps.utils.NumberUtil;
import com.gyf.barlibrary.ImmersionBar;

public class MonthlyFeeFragment
    extends BaseFragment<FragmentMonthlyfeeBinding, MonthlyFeeViewModel> {
  /**
   * Null when there are no arguments or they hold no "entity"; initData then skips
   * viewModel.initView.
   */
  private CompanyEntity entity;
  private int type;


  @Override
  public void initParam() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      entity = bundle.getParcelable("entity");
      // getInt returns 0 when "type" is absent, so a missing key goes to whichever switch case
      // matches 0, or to none.
      type= bundle.getInt("type");
    }
  }

  @Override
  public void initData() {
    ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
    binding.tplTitle.goBack(getActivity());
    if(entity != null){
      viewModel.initView(entity);
    }
    // A type outside the three listed cases leaves the title as the layout set it.
    switch (type){
      case CompanyType.SERVICE_OTHER:
        binding.tplTitle.setTitle(getString(R.string.other));
        break;
      case CompanyType.SERVICE_HUAFEI:
        binding.tplTitle.setTitle(getString(R.string.yuefei));
        break;
      case CompanyType.SERVICE_SHUIFEI:
        binding.tplTitle.setTitle(getString(R.string.shuifei));
        break;
    }
    ButtonUtil.getInstance().addBindEdittext(binding.btNext,binding.edtAmount,binding.edtAccount);
    binding.edtAmount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    // setFilters replaces any filters already on the field with this single one.
    binding.edtAmount.setFilters(new InputFilter[]{NumberUtil.get2NumPoint(2,13)});
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_monthlyfee;
  }

  @Override
  public int initVariableId() {
    return 1;
  }
}
