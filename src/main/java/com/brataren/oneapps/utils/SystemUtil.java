package com.brataren.oneapps.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public class SystemUtil {

    /**
     * Whether the user lets this app show notifications (system settings).
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
