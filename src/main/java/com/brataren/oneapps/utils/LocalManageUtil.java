package com.brataren.oneapps.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Applies the language chosen in the app (saved by SPUtil): 1 English, 2 Malay, 3 Chinese, 0 the
 * system language.
 */
public class LocalManageUtil {

    /**
     * The locale for the saved choice; for 0 the system's current locale.
     */
    public static Locale getSetLanguageLocale(Context context) {
        switch (SPUtil.getInstance(context).getSelectLanguage()) {
            case 1:
                return Locale.ENGLISH;
            case 2:
                return new Locale("ms");
            case 3:
                return Locale.CHINESE;
            default:
                return getSystemLocale();
        }
    }

    private static Locale getSystemLocale() {
        Configuration config = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }

    /**
     * Saves the choice and switches the application's resources to it. Screens already open keep
     * their language until they are recreated.
     */
    public static void saveSelectLanguage(Context context, int select) {
        SPUtil.getInstance(context).saveLanguage(select);
        setApplicationLanguage(context);
    }

    /**
     * For attachBaseContext: a context whose resources use the chosen language. With no choice
     * made (0), the context is returned as it is and follows the system.
     */
    public static Context setLocal(Context context) {
        if (SPUtil.getInstance(context).getSelectLanguage() == 0) {
            return context;
        }
        Locale locale = getSetLanguageLocale(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            updateConfiguration(context.getResources(), locale);
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Puts the chosen language into the application's own resources, which the Utils.getContext()
     * strings come from. With no choice made (0), they keep the system language.
     */
    public static void setApplicationLanguage(Context context) {
        Context appContext = context.getApplicationContext();
        if (SPUtil.getInstance(appContext).getSelectLanguage() == 0) {
            return;
        }
        updateConfiguration(appContext.getResources(), getSetLanguageLocale(appContext));
    }

    private static void updateConfiguration(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
