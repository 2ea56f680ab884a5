/*
 * Shows a letter-indexed list of area entries for the user to pick from, and returns the chosen
 * entry's code to the caller as an activity result. initData builds an IndexableLayout backed by
 * ContactAdapter, fills it from string-array resources chosen by the saved language setting, and
 * pins a fixed favourites header on top. Tapping a row ends the activity with result code 111 and
 * the code in the "quhao" extra.
 */
package com.brataren.oneapps.ui.auth.area;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.databinding.ActivityPickContactBinding;
import com.brataren.oneapps.utils.SPUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

public class PickContactActivity extends BaseActivity<ActivityPickContactBinding, BaseViewModel> {
    /**
     * Created in initData and shared by the main list and the favourites header.
     */
    private ContactAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        // Offsets the title bar below the status bar, then hands this activity to the title bar's
        // back handling.
        ImmersionBar.setTitleBar(this, binding.tplTitle);
        binding.tplTitle.goBack(this);
        IndexableLayout indexableLayout = binding.indexableLayout;
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        mAdapter.setDatas(initDatas());
        indexableLayout.setOverlayStyle_MaterialDesign(Color.RED);
        // Orders entries by every letter of their names, not only the first, so names that share
        // an index letter are still sorted among themselves.
        indexableLayout.setCompareMode(IndexableLayout.MODE_ALL_LETTERS);
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<AreaEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, AreaEntity entity) {
                Intent intent = new Intent();
                // Result code 111 and the "quhao" key must match what
                // LoginFragment.onActivityResult reads, or the pick is dropped.
                intent.putExtra("quhao",entity.getMobile());
                setResult(111,intent);
                finish();
            }
        });
        mAdapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {

            }
        });
        // Header indexed by "☆" that lists initFavDatas(); it is built on mAdapter so its rows use
        // the same item views as the main list.
        indexableLayout.addHeaderAdapter(new SimpleHeaderAdapter<>(mAdapter, "☆", getString(R.string.changyong),initFavDatas()));
    }

    /**
     * Fixed favourites for the header; only their names follow the app language.
     */
    private List<AreaEntity> initFavDatas() {
        List<AreaEntity> list = new ArrayList<>();
        list.add(new AreaEntity(getString(R.string.malai), "+60"));
        list.add(new AreaEntity(getString(R.string.xinijiapo), "+65"));
        list.add(new AreaEntity(getString(R.string.yinni), "+62"));
        list.add(new AreaEntity(getString(R.string.taiguo), "+66"));
        list.add(new AreaEntity(getString(R.string.china), "+86"));
        return list;
    }

    private List<AreaEntity> initDatas() {
        List<AreaEntity> list = new ArrayList<>();
        String[] stringsCountry;
        // 0 follows the system language, 3 is Chinese, anything else uses English
        switch (SPUtil.getInstance(this).getSelectLanguage()){
            case 0:
                 if(getLanguage()==3){
                     stringsCountry = getResources().getStringArray(R.array.contact_array);
                 }else {
                     stringsCountry = getResources().getStringArray(R.array.contact_array_en);
                 }
                 break;
            case 3:
                stringsCountry = getResources().getStringArray(R.array.contact_array);
                break;

            default:
                stringsCountry = getResources().getStringArray(R.array.contact_array_en);
                break;
        }
        // Names and codes are paired by index, so mobile_array must hold at least as many items as
        // the chosen name array; a shorter one makes get(i) throw IndexOutOfBoundsException, while
        // extra codes are ignored.
        String[] stringsMobile = getResources().getStringArray(R.array.mobile_array);
        List<String> strings = Arrays.asList(stringsCountry);
        List<String> strings2 = Arrays.asList(stringsMobile);
        for (int i = 0; i < strings.size(); i++) {
            list.add(new AreaEntity(strings.get(i), strings2.get(i)));
        }
        return list;
    }

    /**
     * Maps the device locale to the same codes the saved setting uses: "zh-CN" contains "zh" and
     * gives 3, "en-US" gives 1, and anything else, such as "fr-FR", gives 2. On API 24 and later
     * it reads the first entry of the user's locale list instead of the default locale.
     */
    public int getLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        }else{
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage()+"-"+locale.getCountry();

        if (language.contains("zh")) {
            return 3;
        } else if (language.contains("en")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pick_contact;
    }
}
