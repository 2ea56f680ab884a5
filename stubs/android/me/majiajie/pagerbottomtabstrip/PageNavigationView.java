/**
 * Stand-in for me.majiajie.pagerbottomtabstrip.PageNavigationView (pager-bottom-tab-strip, not
 * served here): a bottom tab bar. material().addItem(...)...build() fills it with one clickable
 * TextView per item (icon above the title) and returns the NavigationController that drives it.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {
    private static final int COLOR_DEFAULT = 0xFF999999;
    private static final int COLOR_CHECKED = 0xFF333333;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<int[]> drawables = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MaterialBuilder addItem(@DrawableRes int drawable, @DrawableRes int checkedDrawable, String title) {
            drawables.add(new int[] {drawable, checkedDrawable});
            titles.add(title);
            return this;
        }

        /**
         * Replaces the bar's tabs with the items added so far; the first tab starts selected.
         */
        public NavigationController build() {
            removeAllViews();
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            ColorStateList colors = new ColorStateList(
                    new int[][] {{android.R.attr.state_selected}, {}},
                    new int[] {COLOR_CHECKED, COLOR_DEFAULT});
            List<TextView> tabs = new ArrayList<>();
            for (String title : titles) {
                TextView tab = new TextView(getContext());
                tab.setText(title);
                tab.setGravity(Gravity.CENTER);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tab.setTextColor(colors);
                tab.setPadding(0, padding, 0, padding);
                tab.setClickable(true);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                tabs.add(tab);
            }
            return new NavigationController(tabs, drawables);
        }
    }
}
