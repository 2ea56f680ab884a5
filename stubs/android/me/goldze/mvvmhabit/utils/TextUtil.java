package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Stand-in for the app's MVVMHabit fork: string helpers, MD5 and the device id used as push alias.
 */
public class TextUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String md5Lower(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A stable id of this device, never empty: ANDROID_ID (the IMEI is not readable on current
     * Android), else a random id kept in ShareDataManager. Only [A-Za-z0-9] characters, at most 40.
     */
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null) {
            id = id.replaceAll("[^A-Za-z0-9]", "");
        }
        if (isEmpty(id)) {
            id = ShareDataManager.getInstance().getPara("device_id");
            if (isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                ShareDataManager.getInstance().save("device_id", id);
            }
        }
        return id.length() > 40 ? id.substring(0, 40) : id;
    }
}
