package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Stand-in for the app's MVVMHabit fork: holds the application context (set once by the
 * Application with init).
 */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
