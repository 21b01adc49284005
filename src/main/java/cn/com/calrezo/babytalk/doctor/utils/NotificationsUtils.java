/*
 * Checks whether this app may post notifications, and opens the system page where the user can
 * change that.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the system page where the user switches that.
 */
public class NotificationsUtils {

    public static boolean isNotifyEnabled(Context context) {
        // The compat call picks a suitable check for each Android version, so callers need no
        // version test.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 打开本应用的通知设置 */
    public static void jumpSetting(Context context) {
        Intent intent;
        // From Android O a per-app notification settings page exists; older versions open the
        // app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets this start from a context that is not an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
