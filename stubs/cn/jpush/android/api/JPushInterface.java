// Stand-in for the JPush SDK (a push service: its server issues each device a registration id).
// No push server is reached here: the registration id of this install is made on this device, a
// random id that stays the same while the app runs, and no push ever arrives through it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

public class JPushInterface {

    private static final String registrationId = UUID.randomUUID().toString().replace("-", "");

    /** This install's registration id. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** 1 when the system lets this app show notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system's notification settings of this app. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
