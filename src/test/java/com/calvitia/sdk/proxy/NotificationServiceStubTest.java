package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.INotificationListener;
import android.service.notification.IStatusBarNotificationHolder;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationRankingUpdate;
import android.service.notification.StatusBarNotification;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.server.virtualservice.notification.VirtualNotificationManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationServiceStubTest {

    /**
     * The system connects the host's notification listener; a guest's listener that connects
     * afterwards is told so, and the system's later callbacks reach it through the host's.
     */
    @Test
    public void systemCallbacksReachTheGuestsListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        NotificationServiceStub service = Robolectric.buildService(NotificationServiceStub.class).create().get();
        INotificationListener host = INotificationListener.Stub.asInterface(service.onBind(new Intent()));
        host.onListenerConnected(new NotificationRankingUpdate(new NotificationListenerService.Ranking[0]));

        boolean[] connected = {false};
        int[] hints = {0};
        INotificationListener guest = service.new MyNotificationListener() {
            @Override
            public void onListenerConnected(NotificationRankingUpdate update) {
                connected[0] = true;
            }

            @Override
            public void onListenerHintsChanged(int value) {
                hints[0] = value;
            }
        };
        ComponentName component = new ComponentName("com.example.guest", "com.example.guest.Listener");
        VirtualNotificationManagerService.ListenerConnection connection =
                VirtualNotificationManagerService.getDefault().new ListenerConnection(component);
        connection.onServiceConnected(component, guest.asBinder());
        assertTrue(connected[0]);

        host.onListenerHintsChanged(NotificationListenerService.HINT_HOST_DISABLE_EFFECTS);
        assertEquals(NotificationListenerService.HINT_HOST_DISABLE_EFFECTS, hints[0]);
        connection.onServiceDisconnected(component);
    }

    /** A guest's tagged notification is gone from the host once the guest cancels all of its own. */
    @Test
    public void cancelAllTakesTheGuestsTaggedNotificationOffTheHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        VirtualNotificationManagerService service = VirtualNotificationManagerService.getDefault();
        NotificationManager host = app.getSystemService(NotificationManager.class);
        int id = service.dealNotificationId(5, "com.example.guest", "chat", 0);
        String tag = service.dealNotificationTag(5, "com.example.guest", "chat", 0);
        host.notify(tag, id, new Notification.Builder(app, "guest").build());
        service.addNotificationWithOrigin(id, 5, "com.example.guest", "chat", tag, 0);

        service.cancelAllNotifications("com.example.guest", 0);
        assertEquals(0, shadowOf(host).size());
    }

    /** A guest's notification listener service: it notes the notifications it is told of. */
    public static class GuestListener extends NotificationListenerService {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onNotificationPosted(StatusBarNotification sbn) {
            seen.add("posted " + sbn.getTag());
        }

        @Override
        public void onNotificationRemoved(StatusBarNotification sbn) {
            seen.add("removed " + sbn.getTag());
        }
    }

    /** The system's holder, which gives its notification once, as the notification manager's does. */
    private static IStatusBarNotificationHolder systemHolder(StatusBarNotification notification) {
        return new IStatusBarNotificationHolder.Stub() {
            private StatusBarNotification value = notification;

            @Override
            public StatusBarNotification get() {
                StatusBarNotification held = value;
                value = null;
                return held;
            }
        };
    }

    /** Two guests listen: each is told of a notification that the system posts, then removes. */
    @Test
    public void everyGuestListenerHearsOfAPostedAndRemovedNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        NotificationServiceStub service = Robolectric.buildService(NotificationServiceStub.class).create().get();
        INotificationListener host = INotificationListener.Stub.asInterface(service.onBind(new Intent()));
        NotificationRankingUpdate ranking = new NotificationRankingUpdate(new NotificationListenerService.Ranking[0]);
        host.onListenerConnected(ranking);
        List<GuestListener> guests = new ArrayList<>();
        List<VirtualNotificationManagerService.ListenerConnection> connections = new ArrayList<>();
        for (String name : new String[]{"First", "Second"}) {
            GuestListener guest = Robolectric.buildService(GuestListener.class).create().get();
            ComponentName component = new ComponentName("com.example.guest", "com.example.guest." + name);
            connections.add(VirtualNotificationManagerService.getDefault().new ListenerConnection(component));
            connections.get(connections.size() - 1).onServiceConnected(component, guest.onBind(new Intent()));
            guests.add(guest);
        }
        StatusBarNotification posted = new StatusBarNotification(app.getPackageName(), app.getPackageName(), 1, "chat",
                Process.myUid(), 0, new Notification.Builder(app, "guest").build(), UserHandle.of(0), null, 0);

        host.onNotificationPosted(systemHolder(posted), ranking);
        host.onNotificationRemoved(systemHolder(posted), ranking, null, NotificationListenerService.REASON_CANCEL);
        shadowOf(Looper.getMainLooper()).idle();

        for (GuestListener guest : guests) {
            assertEquals("[posted chat, removed chat]", guest.seen.toString());
        }
        for (VirtualNotificationManagerService.ListenerConnection connection : connections) {
            connection.onServiceDisconnected(null);
        }
    }
}
