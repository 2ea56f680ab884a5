package com.brataren.oneapps.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in the SharedPreferences file "sp_config": the language the user chose.
 */
public class SPUtil {
    private static final String SP_NAME = "sp_config";
    private static final String TAG_LANGUAGE = "language_select";

    private final SharedPreferences mSharedPreferences;

    private SPUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper over the given context's preferences (the platform caches the file), so it
     * also works from attachBaseContext, before the application context exists.
     */
    public static SPUtil getInstance(Context context) {
        return new SPUtil(context);
    }

    /**
     * select: 0 follow the system, 1 English, 2 Malay, 3 Chinese.
     */
    public void saveLanguage(int select) {
        mSharedPreferences.edit().putInt(TAG_LANGUAGE, select).apply();
    }

    /**
     * The saved language code, 0 (follow the system) when none was chosen.
     */
    public int getSelectLanguage() {
        return mSharedPreferences.getInt(TAG_LANGUAGE, 0);
    }
}
