/**
 * Stand-in for cn.jpush.android.api.JPushInterface (the JPush SDK, not served here): there is no
 * push service on this machine, so the alias is only kept in memory, where getAlias reads it.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /**
     * The alias last set, or null when none is set.
     */
    public static String getAlias(Context context) {
        return alias;
    }
}
