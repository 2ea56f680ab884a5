package com.brataren.oneapps.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {
    @Test
    public void showsFourTabsAndSwitchesToMine() {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.pager_bottom_tab);
        System.out.println(texts(activity));
        assertEquals(4, tabs.getChildCount());
        tabs.getChildAt(3).performClick();
        waitFor(() -> ((ViewPager) activity.findViewById(R.id.frameLayout)).getCurrentItem() == 3);
        System.out.println(texts(activity));
    }
}
