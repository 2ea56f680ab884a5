package com.brataren.oneapps.utils;

import android.os.Environment;

import java.io.File;

public class PictureUtil {
    private static final String ROOT_DIRECTORY = "OneApps";

    /**
     * The app's picture folder on external storage (identity photos are kept under it). It is not
     * created here; callers make the sub folders they need.
     */
    public static String getRootDirectory() {
        return new File(Environment.getExternalStorageDirectory(), ROOT_DIRECTORY).getPath();
    }
}
