/*
 * Shows short toasts, reposting calls made off the main thread onto it.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Stand-in for the app's MVVMHabit fork: short toasts from any thread.
 */
public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showShort(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showShort(message);
                }
            });
        }
    }

    public static void showShort(@StringRes int resId) {
        showShort(Utils.getContext().getString(resId));
    }
}
