/*
 * Holds the state for the area code list: a binding adapter, the list of row view models and the
 * item binding that renders each row.
 */
package com.brataren.oneapps.ui.auth.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.brataren.oneapps.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AreaCodeViewModel extends BaseViewModel {
    //BindingRecyclerViewAdapter,用于替换RecyclerView的适配器Adapter
    public final BindingRecyclerViewAdapter<AreaCodeItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    //条目数据
    public ObservableList<AreaCodeItemViewModel> observableList = new ObservableArrayList<>();
    //条目ViewModel的itemBinding,用于定义条目中的数据如何展示
    public ItemBinding<AreaCodeItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_area_code);

    /**
     * Nothing is added here, so observableList starts empty until something fills it.
     */
    public AreaCodeViewModel(@NonNull Application application) {
        super(application);

    }
}
