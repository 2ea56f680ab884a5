/**
 * Stand-in for com.gyf.barlibrary.ImmersionBar (barlibrary, not served here): tints the navigation
 * bar. The status bar is left as the theme draws it, so content never slides under it and title
 * bars need no extra top padding.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class ImmersionBar {
    private final Activity activity;
    private int navigationBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        this.navigationBarColor = navigationBarColor;
        return this;
    }

    /**
     * The status bar stays opaque, so the title bar keeps its own padding.
     */
    public ImmersionBar titleBar(View view) {
        return this;
    }

    public void init() {
        if (activity != null && navigationBarColor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColor));
        }
    }

    /**
     * The status bar stays opaque, so the title bar needs no padding for it.
     */
    public static void setTitleBar(Activity activity, View view) {
    }
}
