package com.calvitia.sdk.context.systemservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.calvitia.sdk.context.HostContext;

import java.util.List;

/**
 * The host's notification manager, where the channels that guest apps create live under the
 * host's name.
 */
public final class HostNotificationManager {
    private static final HostNotificationManager INSTANCE = new HostNotificationManager();

    private HostNotificationManager() {
    }

    public static HostNotificationManager get() {
        return INSTANCE;
    }

    private static NotificationManager service() {
        return (NotificationManager) HostContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public List<NotificationChannel> getNotificationChannels() {
        return service().getNotificationChannels();
    }

    public void deleteNotificationChannel(String channelId) {
        service().deleteNotificationChannel(channelId);
    }
}
