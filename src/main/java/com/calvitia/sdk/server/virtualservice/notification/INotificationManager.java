package com.calvitia.sdk.server.virtualservice.notification;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;

import com.calvitia.sdk.server.virtualservice.pm.VoiceInteractor;

import java.util.List;

/**
 * The container's notification service as the notification hooks of guest apps call it: ids and
 * tags mapped per package and user, channels, per-package enabling and the guests' listeners. The
 * server and its callers share one process here, so asInterface hands the Stub on as it is.
 */
public interface INotificationManager extends IInterface {

    void addNotification(int id, String pkg, String tag, int userId) throws RemoteException;

    void addNotificationWithOrigin(int id, int orgId, String pkg, String orgTag, String tag, int userId) throws RemoteException;

    boolean areNotificationsEnabledForPackage(String pkg, int userId) throws RemoteException;

    void cancelAllNotifications(String pkg, int userId) throws RemoteException;

    void createNotificationChannelGroups(String pkg, List groups) throws RemoteException;

    void createNotificationChannels(String pkg, List channels) throws RemoteException;

    int dealNotificationId(int originId, String pkg, String tag, int userId) throws RemoteException;

    String dealNotificationTag(int originId, String pkg, String tag, int userId) throws RemoteException;

    boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException;

    boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException;

    List<IBinder> getAllListeners() throws RemoteException;

    String getAvaliableNotificationListeners() throws RemoteException;

    VoiceInteractor getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException;

    VoiceInteractor getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException;

    int getOrgNotificationId(int originId, String pkg, String tag, int userId) throws RemoteException;

    String getOrgNotificationTag(int originId, String pkg, String tag, int userId) throws RemoteException;

    boolean isNotificationListenerAccessGranted(ComponentName listener) throws RemoteException;

    void onListenerConnected(NotificationRankingUpdate update) throws RemoteException;

    void setNotificationsEnabledForPackage(String pkg, int userId, boolean enable) throws RemoteException;

    abstract class Stub extends Binder implements INotificationManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.notification.INotificationManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static INotificationManager asInterface(IBinder obj) {
            IInterface iin = obj != null ? obj.queryLocalInterface(DESCRIPTOR) : null;
            return iin instanceof INotificationManager ? (INotificationManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
