// Stand-in for the JPush SDK (a push service: its server issues each device a registration id).
// No push server is reached here: the registration id of this install is made on this device, a
// random id that stays the same while the app runs, and no push ever arrives through it. Local
// notifications are shown through Android's NotificationManager; the receiver hears of them by
// broadcast.
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";

    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    private static final String CHANNEL_ID = "jpush_local";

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

    /**
     * Shows the notification (stamped with its broadcast time); a tap on it reaches the app's push
     * receiver as an opened notification with the same extras.
     */
    public static void addLocalNotification(Context context, JPushLocalNotification local) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = (int) local.getNotificationId();
        Intent opened = broadcast(context, ACTION_NOTIFICATION_OPENED, id, local);
        PendingIntent tap = PendingIntent.getBroadcast(context, id, opened,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.stat_notify_chat)
                .setContentTitle(local.getTitle())
                .setContentText(local.getContent())
                .setWhen(local.getBroadcastTime())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(tap);
        manager.notify(id, builder.build());
        context.sendBroadcast(broadcast(context, ACTION_NOTIFICATION_RECEIVED, id, local));
    }

    private static Intent broadcast(Context context, String action, int id, JPushLocalNotification local) {
        return new Intent(action)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_NOTIFICATION_ID, id)
                .putExtra(EXTRA_NOTIFICATION_TITLE, local.getTitle())
                .putExtra(EXTRA_ALERT, local.getContent())
                .putExtra(EXTRA_EXTRA, local.getExtras());
    }
}
