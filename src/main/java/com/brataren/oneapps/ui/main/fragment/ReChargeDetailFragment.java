/*
 * Shows one recharge order from a MolEntity and lets the user dial or copy its pin number. The
 * order comes either straight from the arguments or from RechargeDetailViewModel, which loads it
 * by the "ispayrecord" id. The view model's uc.onVisiable signal then switches between the call
 * button and the status label according to the loaded order status. Both button handlers read
 * viewModel.entity, so they depend on the view model holding an order by the time they are tapped.
 */
package com.brataren.oneapps.ui.main.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseFragment;
import com.brataren.oneapps.databinding.FragmentRechargeDetailBinding;
import com.brataren.oneapps.entity.MolEntity;
import com.brataren.oneapps.ui.main.vm.RechargeDetailViewModel;
import com.gyf.barlibrary.ImmersionBar;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReChargeDetailFragment
    extends BaseFragment<FragmentRechargeDetailBinding, RechargeDetailViewModel> {
  private MolEntity entity;
  /**
   * Sets the first visibility state; a bundle without "call" gives true, but no bundle at all
   * leaves it false.
   */
  private boolean call;
  private long isPayRecord;

  @Override
  public void initData() {
    // Unlike the id path, a passed entity is set without a fetch.
    if (entity != null) {
      viewModel.setEntity(entity);
    }else if(isPayRecord != 0){
      viewModel.getOrderDetail(isPayRecord);
    }
    if (call) {
      binding.btCall.setVisibility(View.VISIBLE);
      binding.btOrderStatusStr.setVisibility(View.GONE);
    } else {
      binding.btCall.setVisibility(View.GONE);
      binding.btOrderStatusStr.setVisibility(View.VISIBLE);
    }
    // Attached in both cases, since onVisiable shows the call button for a loaded order too.
    binding.btCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // ACTION_DIAL opens the dialer with the pin number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.entity.get().getPinNo()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      }
    });
    ImmersionBar.with(this).navigationBarColor(R.color.shape1).titleBar(binding.tplTitle).init();
    binding.tplTitle.goBack(getActivity());
    viewModel.uc.onVisiable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        // Status 2 shows btCall and hides btOrderStatusStr; every other status does the reverse,
        // overriding the choice made earlier from call.
        if (viewModel.entity.get().getOrderStatus() == 2) {
          binding.btCall.setVisibility(View.VISIBLE);
          binding.btOrderStatusStr.setVisibility(View.GONE);
        } else {
          binding.btCall.setVisibility(View.GONE);
          binding.btOrderStatusStr.setVisibility(View.VISIBLE);
        }
      }
    });
    binding.tvCopy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no order loaded yet, a tap does nothing and shows no toast.
        if (viewModel.entity.get() != null) {
          ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
          cmb.setText(viewModel.entity.get().getPinNo());
          ToastUtils.showShort(R.string.copysuccess);
        }
      }
    });
  }

  @Override
  public void initParam() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      call = bundle.getBoolean("call",true);
      entity = bundle.getParcelable("entity");
      isPayRecord = bundle.getLong("ispayrecord", 0);
    }
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_recharge_detail;
  }

  @Override
  public int initVariableId() {
    return 1;
  }
}
