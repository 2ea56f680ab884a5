package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the app's MVVMHabit fork: string key/value store in the SharedPreferences file
 * "share_data" of the application context (Utils.init must have run).
 */
public class ShareDataManager {

    private static final ShareDataManager instance = new ShareDataManager();

    public static ShareDataManager getInstance() {
        return instance;
    }

    public void save(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** "" when the key was never saved. */
    public String getPara(String key) {
        return preferences().getString(key, "");
    }

    private SharedPreferences preferences() {
        return Utils.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }
}
