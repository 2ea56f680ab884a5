/*
 * Shows one bill's detail by asking OrderDetailViewModel to load it by id. The id comes either
 * from a BillInfoEntity passed in the arguments or from a bare "ispayrecord" long.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentOrderDetailBinding;
import com.brataren.oneapps.entity.BillInfoEntity;
import com.brataren.oneapps.ui.main.vm.OrderDetailViewModel;
import com.gyf.barlibrary.ImmersionBar;

public class OrderDetailFragment
    extends BaseFragment<FragmentOrderDetailBinding, OrderDetailViewModel> {
  private BillInfoEntity entity;
  /**
   * Holds a record id, not a flag; 0 means no id was given.
   */
  private long isPayRecord;

  @Override
  public void initParam() {
    Bundle bundle = getArguments();
    if (bundle != null){
      entity = bundle.getParcelable("entity");
      isPayRecord = bundle.getLong("ispayrecord", 0);
    }
  }

  @Override
  public void initData() {
    // A passed entity wins: it is shown at once and then reloaded by its own id, and isPayRecord
    // is used only when there is no entity. With neither, nothing is fetched.
    if (entity != null) {
      viewModel.setEntity(entity);
      viewModel.getOrderDetail(entity.getId());
    }else if(isPayRecord != 0){
      viewModel.getOrderDetail(isPayRecord);
    }
    ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
    binding.tplTitle.goBack(getActivity());

  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_order_detail;
  }

  @Override
  public int initVariableId() {
    return 1;
  }
}
