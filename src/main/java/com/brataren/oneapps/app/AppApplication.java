package com.brataren.oneapps.app;

import android.app.Application;
import android.content.res.Configuration;

import com.brataren.oneapps.utils.LocalManageUtil;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application: gives the MVVMHabit utilities (Utils, ShareDataManager, toasts) their context
 * and applies the language the user chose.
 */
public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        LocalManageUtil.setApplicationLanguage(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A system change (e.g. rotation) resets the application's resources to the system
        // language, so the chosen one is put back.
        LocalManageUtil.setApplicationLanguage(this);
    }
}
