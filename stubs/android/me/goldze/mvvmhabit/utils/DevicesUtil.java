package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the app's MVVMHabit fork: device and install facts.
 */
public class DevicesUtil {

    /** The app's versionName, "" if unknown. */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
