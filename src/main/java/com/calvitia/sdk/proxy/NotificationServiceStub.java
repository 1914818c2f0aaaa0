/*
 * Runs a bindable service whose binder receives notification-listener callbacks and relays each
 * one to every listener binder that
 * VirtualNotificationManagerService.getDefault().getAllListeners() returns at that moment. The
 * service creates a single stub in onCreate and hands that same stub to every client in onBind.
 * Each callback in the stub loops over the listener list and calls the matching method on each
 * listener. Callbacks that carry a status-bar notification holder read it once and wrap the result
 * in a local holder per listener. The connect callback also reports to the manager service before
 * the loop.
 */
package com.calvitia.sdk.proxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.service.notification.INotificationListener;
import android.service.notification.IStatusBarNotificationHolder;
import android.service.notification.NotificationRankingUpdate;
import android.service.notification.NotificationStats;
import android.service.notification.StatusBarNotification;

import com.calvitia.sdk.server.virtualservice.notification.VirtualNotificationManagerService;

import java.util.List;

/**
 * Lifecycle only: binding returns the stub built at creation, and all relaying is done by the
 * inner listener class.
 */
public class NotificationServiceStub extends Service {

    /**
     * Set at most once, in onCreate, and null if building the stub failed. It is never cleared, so
     * it outlives onDestroy on this instance.
     */
    private INotificationListener notificationListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Any Throwable from building the stub is printed and swallowed, so the service still
        // starts with a null listener and onBind then has nothing to return.
        try {
            notificationListener = new MyNotificationListener();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (notificationListener != null) {
            // A Stub's asBinder returns the stub itself, so every bind receives the same object
            // and shares one relay.
            return notificationListener.asBinder();
        }
        // Reached only when stub construction failed in onCreate. No interface is then offered to
        // the binding client.
        return null;
    }

    @Override
    public void onDestroy() {
        // Only the superclass is told. The stub and its listeners are not notified or released
        // here.
        super.onDestroy();
    }

    /**
     * Forwards every callback from the system notification service to all registered virtual listeners.
     */
    public class MyNotificationListener extends INotificationListener.Stub {

        @Override
        public void onNotificationPosted(IStatusBarNotificationHolder notificationHolder, NotificationRankingUpdate update)
                throws RemoteException {

            // The listener list is fetched again on every callback, so a listener registered
            // between two events receives the next one. An empty list makes the callback a no-op.
            // There is no try inside the loop, so a RemoteException from one listener ends the
            // loop and propagates to the caller. Listeners after it in the list miss that event.
            // The same holds for every forwarding method below.
            // The system's holder gives its notification only once, so it is read here and each
            // listener gets a holder of its own (so in every method below that takes a holder).
            StatusBarNotification notification = notificationHolder.get();
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // asInterface gives back the local object for an in-process binder and a proxy
                // otherwise. The other arguments are passed through unchanged.
                INotificationListener.Stub.asInterface(iBinder).onNotificationPosted(new NotificationHolder(notification), update);
            }
        }

        @Override
        public void onNotificationRemoved(IStatusBarNotificationHolder notificationHolder, NotificationRankingUpdate update,
                                          NotificationStats notificationStats, int reason) throws RemoteException {
            // Reading before the loop has two effects. A null holder fails with a
            // NullPointerException before any listener is reached. The holder is also read even
            // when no listener is registered.
            StatusBarNotification notification = notificationHolder.get();
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Every listener gets its own holder but the same StatusBarNotification reference.
                // An in-process listener that changes the object changes what later listeners in
                // the loop see.
                INotificationListener.Stub.asInterface(iBinder).onNotificationRemoved(new NotificationHolder(notification), update, notificationStats, reason);
            }

        }

        @Override
        public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
            // The manager service is updated before any listener hears of the connection. If this
            // call throws, the loop does not run and no listener is told.
            VirtualNotificationManagerService.getDefault().onListenerConnected(update);

            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The same ranking update object is passed to each listener in turn.
                INotificationListener.Stub.asInterface(iBinder).onListenerConnected(update);
            }

        }

        @Override
        public void onNotificationRankingUpdate(NotificationRankingUpdate update) throws RemoteException {
            // Ranking updates carry no holder, so the object is passed straight through without a
            // per-listener copy.
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                INotificationListener.Stub.asInterface(iBinder).onNotificationRankingUpdate(update);
            }
        }

        @Override
        public void onListenerHintsChanged(int hints) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The hints value is forwarded unchanged and is not stored or read here.
                INotificationListener.Stub.asInterface(iBinder).onListenerHintsChanged(hints);
            }
        }

        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The filter value is forwarded as received. The service keeps no copy of it.
                INotificationListener.Stub.asInterface(iBinder).onInterruptionFilterChanged(interruptionFilter);
            }
        }

        @Override
        public void onNotificationChannelModification(String pkgName, UserHandle user, NotificationChannel channel, int modificationType) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Package name, user, channel and modification type go to each listener exactly as
                // the sender gave them.
                INotificationListener.Stub.asInterface(iBinder).onNotificationChannelModification(pkgName, user, channel, modificationType);
            }
        }

        @Override
        public void onNotificationChannelGroupModification(String pkgName, UserHandle user, NotificationChannelGroup group, int modificationType) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Same pass-through as the channel callback above, but for channel groups.
                INotificationListener.Stub.asInterface(iBinder).onNotificationChannelGroupModification(pkgName, user, group, modificationType);
            }
        }

        public void onNotificationEnqueued(IStatusBarNotificationHolder notificationHolder) throws RemoteException {
            // Older platforms' callback; the listener interface now has only the one with channel.
            StatusBarNotification notification = notificationHolder.get();
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Both channel and ranking update are null here, so listeners must accept a null
                // in either argument.
                INotificationListener.Stub.asInterface(iBinder).onNotificationEnqueuedWithChannel(new NotificationHolder(notification), null, null);
            }
        }

        @Override
        public void onNotificationSnoozedUntilContext(IStatusBarNotificationHolder notificationHolder, String snoozeCriterionId) throws RemoteException {
            StatusBarNotification notification = notificationHolder.get();
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The snooze criterion id is passed on unchanged, next to a fresh holder for each
                // listener.
                INotificationListener.Stub.asInterface(iBinder).onNotificationSnoozedUntilContext(new NotificationHolder(notification), snoozeCriterionId);
            }
        }

        /**
         * Overload without NotificationStats, from older platforms. The listener interface now
         * has only the four-argument callback, so it is forwarded there without stats.
         */
        public void onNotificationRemoved(IStatusBarNotificationHolder notificationHolder, NotificationRankingUpdate update, int reason) throws RemoteException {
            StatusBarNotification notification = notificationHolder.get();
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Listeners receive null for the stats argument whenever the event arrives through
                // this overload.
                INotificationListener.Stub.asInterface(iBinder).onNotificationRemoved(new NotificationHolder(notification), update, null, reason);
            }
        }

        @Override
        public void onPanelRevealed(int items) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The item count is forwarded as is.
                INotificationListener.Stub.asInterface(iBinder).onPanelRevealed(items);
            }
        }

        @Override
        public void onPanelHidden() throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Takes no arguments, so only the loop and its stop-on-exception behaviour apply.
                INotificationListener.Stub.asInterface(iBinder).onPanelHidden();
            }
        }

        @Override
        public void onNotificationVisibilityChanged(String key, boolean isVisible) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Key and visibility flag are forwarded unchanged.
                INotificationListener.Stub.asInterface(iBinder).onNotificationVisibilityChanged(key, isVisible);
            }
        }

        @Override
        public void onNotificationExpansionChanged(String key, boolean isUserAction, boolean isExpanded) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Both flags are passed through in the order they were received.
                INotificationListener.Stub.asInterface(iBinder).onNotificationExpansionChanged(key, isUserAction, isExpanded);
            }
        }

        @Override
        public void onNotificationClicked(String key) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Only the key is relayed. Nothing is looked up from it here.
                INotificationListener.Stub.asInterface(iBinder).onNotificationClicked(key);
            }
        }

        @Override
        public void onAllowedAdjustmentsChanged() throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // No data to forward, so each listener simply gets the bare call.
                INotificationListener.Stub.asInterface(iBinder).onAllowedAdjustmentsChanged();
            }
        }

        /**
         * Two-argument variant of older platforms, forwarded to the three-argument callback below
         * without a ranking update.
         */
        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder notificationHolder,
                                                      NotificationChannel channel) throws RemoteException {
            StatusBarNotification notification = notificationHolder.get();
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The ranking update is null for every listener on this path, while the channel is
                // passed through.
                INotificationListener.Stub.asInterface(iBinder).onNotificationEnqueuedWithChannel(new NotificationHolder(notification), channel, null);
            }
        }

        /**
         * This is the form that both older enqueue variants above call on each listener. Only this
         * path delivers a non-null ranking update.
         */
        @Override
        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder notificationHolder,
                                                      NotificationChannel channel, NotificationRankingUpdate update) throws RemoteException {
            StatusBarNotification notification = notificationHolder.get();
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // As with posting, a fresh holder is built for each listener around the one
                // notification read before the loop.
                INotificationListener.Stub.asInterface(iBinder).onNotificationEnqueuedWithChannel(new NotificationHolder(notification), channel, update);
            }
        }

        @Override
        public void onNotificationsSeen(List<String> keys) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The same List reference goes to every listener. An in-process listener that
                // changes it changes what later listeners in the loop receive.
                INotificationListener.Stub.asInterface(iBinder).onNotificationsSeen(keys);
            }
        }

        @Override
        public void onNotificationDirectReply(String key) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The key alone is forwarded.
                INotificationListener.Stub.asInterface(iBinder).onNotificationDirectReply(key);
            }
        }

        @Override
        public void onSuggestedReplySent(String key, CharSequence reply, int source) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // Key, reply text and source code are forwarded without change.
                INotificationListener.Stub.asInterface(iBinder).onSuggestedReplySent(key, reply, source);
            }
        }

        @Override
        public void onActionClicked(String key, Notification.Action action, int source) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The Notification.Action object is passed as received, so every in-process
                // listener shares the same instance.
                INotificationListener.Stub.asInterface(iBinder).onActionClicked(key, action, source);
            }
        }

        @Override
        public void onNotificationFeedbackReceived(String key, NotificationRankingUpdate update, Bundle feedback) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The feedback Bundle and the ranking update are shared references across all
                // listeners in the loop.
                INotificationListener.Stub.asInterface(iBinder).onNotificationFeedbackReceived(key, update, feedback);
            }
        }

        @Override
        public void onStatusBarIconsBehaviorChanged(boolean hideSilentIcons) throws RemoteException {
            for (IBinder iBinder : VirtualNotificationManagerService.getDefault().getAllListeners()) {
                // The flag is forwarded as is, and this class keeps no record of the status-bar
                // setting.
                INotificationListener.Stub.asInterface(iBinder).onStatusBarIconsBehaviorChanged(hideSilentIcons);
            }
        }
    }

    /** Holds a notification read from the system's one-shot holder, for one listener. */
    private static class NotificationHolder extends IStatusBarNotificationHolder.Stub {
        /**
         * Final and set in the constructor, so get returns the same reference on every call,
         * however many times it is called.
         */
        private final StatusBarNotification notification;

        /**
         * A null notification is stored as given, and get then returns null to the listener.
         */
        NotificationHolder(StatusBarNotification notification) {
            this.notification = notification;
        }

        @Override
        public StatusBarNotification get() {
            return notification;
        }
    }
}
