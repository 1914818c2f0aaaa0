/*
 * Fans events out from the server side to two kinds of receivers: remote binder callbacks stored
 * by integer key, and in-process listeners kept in a list. dispatchEvent stamps each event with an
 * id, an uptime and a wall-clock time, then hands delivery to a shared executor so the caller does
 * not wait on receivers. Both collections are guarded by locking on the collection itself. Each
 * delivery pass copies its collection under that lock and iterates the copy, so receivers can
 * register or unregister while an event is in flight. reportWarning builds a warning event and
 * routes it through dispatchEvent.
 */
package com.calvitia.sdk.server;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.executor.ExecutorFactory;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Static-only holder: the private constructor blocks instances, and all state lives in the static
 * fields below.
 */
public class EventDispatcher
{
    /**
     * Remote callbacks, one per key, with keys chosen by callers of addCallback; adding under a
     * key already present replaces the earlier callback.
     */
    private static final SparseArray<IBinderEventCallback> callbacks = new SparseArray<>();
    /**
     * A plain list, so adding the same listener twice makes it receive each event twice, and one
     * removeListener call drops only one of the two entries.
     */
    private static final List<OnReceivedEventListener> listeners;
    private static int counterOne;
    private static int counterTwo;
    private static final ExecutorService executor;
    
    private static void dispatchToListeners(final Bundle extras, final Bundle bundle, final int eventType) {
        final int n = EventDispatcher.counterOne + 9;
        EventDispatcher.counterTwo = n % 128;
        final int n2 = n % 2;
        final int n3 = EventDispatcher.counterTwo + 115;
        EventDispatcher.counterOne = n3 % 128;
        final int n4 = n3 % 2;
        try {
            final List<OnReceivedEventListener> snapshot;
            synchronized (EventDispatcher.listeners) {
                // The copy is taken under the lock and delivery runs outside it, so a listener
                // that calls addListener or removeListener from onReceivedEvent changes only the
                // live list, not this loop.
                snapshot = new ArrayList<OnReceivedEventListener>(EventDispatcher.listeners);
            }
            for (int index = 0; index < snapshot.size(); index++) {
                final OnReceivedEventListener onReceivedEventListener = snapshot.get(index);
                // Each listener gets its own Bundle, so one receiver's edits do not reach the
                // next; the stamps go in first and the caller's bundle second, so a caller key
                // named event_id overwrites the stamped id.
                final Bundle bundle2 = new Bundle();
                bundle2.putAll(extras);
                if (bundle != null) {
                    bundle2.putAll(bundle);
                }
                onReceivedEventListener.onReceivedEvent(eventType, bundle2);
            }
        }
        catch (Exception ex) {
            // The try wraps the whole loop: if the second of three listeners throws, the third
            // does not get this event, and only the message is logged.
            AppLogger.e("server local listener error: " + eventType + ", " + ex.getMessage());
        }
    }
    
    private EventDispatcher() {
    }
    
    public static void addListener(final OnReceivedEventListener onReceivedEventListener) {
        if (onReceivedEventListener != null) {
            synchronized (EventDispatcher.listeners) {
                EventDispatcher.listeners.add(onReceivedEventListener);
            }
        }
    }
    
    public static void removeListener(final OnReceivedEventListener onReceivedEventListener) {
        if (onReceivedEventListener != null) {
            synchronized (EventDispatcher.listeners) {
                EventDispatcher.listeners.remove(onReceivedEventListener);
            }
        }
    }
    
    /**
     * Reached only from the death recipient in addCallback, which already holds the callbacks
     * lock; Java monitors are reentrant, so the nested synchronized does not block.
     */
    private static void removeCallback(final int key) {
        synchronized (EventDispatcher.callbacks) {
            EventDispatcher.callbacks.remove(key);
            AppLogger.d("server callback remove -> " + key + ", count = " + EventDispatcher.callbacks.size());
        }
        final int n = EventDispatcher.counterTwo + 123;
        EventDispatcher.counterOne = n % 128;
        if (n % 2 != 0) {
            return;
        }
        final int n2 = 27 / 0;
    }
    
    public static void addCallback(final int key, final IBinderEventCallback binderEventCallback) {
        try {
            // The callback is dropped again once its remote process dies, unless another callback
            // has replaced it under the same key.
            binderEventCallback.asBinder().linkToDeath(() -> {
                synchronized (EventDispatcher.callbacks) {
                    if (EventDispatcher.callbacks.get(key) == binderEventCallback) {
                        removeCallback(key);
                    }
                }
            }, 0);
            synchronized (EventDispatcher.callbacks) {
                // The replaced callback keeps its own death link, which becomes a no-op once this
                // newer object sits under the key.
                EventDispatcher.callbacks.put(key, binderEventCallback);
                AppLogger.d("server callback add -> " + key + ", count = " + EventDispatcher.callbacks.size());
            }
        }
        catch (Exception ex) {
            AppLogger.e("server callback linkToDeath: " + ex + ": " + ex.getMessage());
            return;
        }
        final int n = EventDispatcher.counterTwo + 49;
        EventDispatcher.counterOne = n % 128;
        final int n2 = n % 2;
    }
    
    /**
     * bundle may be null and is read only when the queued tasks run, so changes the caller makes
     * to it after this method returns can still reach receivers.
     */
    public static void dispatchEvent(final int eventType, final Bundle bundle) {
        final Bundle bundle2 = new Bundle();
        // One id and one pair of times per call, and the same values reach both the remote
        // callbacks and the local listeners.
        bundle2.putString("event_id", RandomUtils.randomMD5UUID8Digit());
        bundle2.putLong("event_uptime", SystemClock.uptimeMillis());
        bundle2.putLong("event_timestamp", System.currentTimeMillis());
        // Remote and local delivery are separate tasks, each with its own catch, so an exception
        // in one pass does not stop the other.
        EventDispatcher.executor.execute(() -> dispatchToCallbacks(bundle2, bundle, eventType));
        // Local delivery is queued only if a listener is registered at this moment; a listener
        // added after this check misses this event.
        if (!EventDispatcher.listeners.isEmpty()) {
            final int n = EventDispatcher.counterOne + 17;
            EventDispatcher.counterTwo = n % 128;
            if (n % 2 != 0) {
                EventDispatcher.executor.execute(() -> dispatchToListeners(bundle2, bundle, eventType));
                throw null;
            }
            EventDispatcher.executor.execute(() -> dispatchToListeners(bundle2, bundle, eventType));
            final int n2 = EventDispatcher.counterTwo + 25;
            EventDispatcher.counterOne = n2 % 128;
            final int n3 = n2 % 2;
        }
    }
    
    public static void reportWarning(final String title, final String message, final Throwable throwable) {
        final int n = EventDispatcher.counterOne + 1;
        EventDispatcher.counterTwo = n % 128;
        final int n2 = n % 2;
        // Nothing is sent only when all three inputs are empty or null; any one present is enough,
        // and the missing ones become empty strings below.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message) && throwable == null) {
            return;
        }
        // Event type 1010 goes out only when the configuration service reports it as subscribed;
        // otherwise the warning is dropped before any bundle is built.
        if (ConfigurationManagerService.getDefault().isEventSubscribed(1010)) {
            final Bundle bundle = new Bundle();
            // Thread details are read here, on the reporting thread, before dispatchEvent hands
            // work to the executor; read inside the delivery task they would name an executor
            // thread instead.
            final Thread currentThread = Thread.currentThread();
            bundle.putString("warn_title", TextUtils.isEmpty(title) ? "" : title);
            bundle.putString("warn_message", TextUtils.isEmpty(message) ? "" : message);
            bundle.putString("stack_trace", (throwable != null) ? Log.getStackTraceString(throwable) : "");
            bundle.putString("thread_name", currentThread.getName());
            bundle.putString("thread_id", String.valueOf(currentThread.getId()));
            dispatchEvent(1010, bundle);
            final int n3 = EventDispatcher.counterOne + 43;
            EventDispatcher.counterTwo = n3 % 128;
            final int n4 = n3 % 2;
        }
    }
    
    private static void dispatchToCallbacks(final Bundle extras, final Bundle bundle, final int eventType) {
        final int n = EventDispatcher.counterOne + 33;
        EventDispatcher.counterTwo = n % 128;
        final int n2 = n % 2;
        try {
            final SparseArray<IBinderEventCallback> snapshot;
            synchronized (EventDispatcher.callbacks) {
                // clone makes a shallow copy, a new key and value array holding the same callback
                // objects, so removals during delivery do not shift this loop's indices.
                snapshot = EventDispatcher.callbacks.clone();
            }
            for (int index = 0; index < snapshot.size(); index++) {
                final IBinderEventCallback binderEventCallback = snapshot.valueAt(index);
                final Bundle bundle2 = new Bundle();
                bundle2.putAll(extras);
                if (bundle != null) {
                    final int n3 = EventDispatcher.counterTwo + 3;
                    EventDispatcher.counterOne = n3 % 128;
                    bundle2.putAll(bundle);
                    if (n3 % 2 == 0) {
                        final int n4 = 1 / 0;
                    }
                }
                // A binder call that throws, for example because the remote process has just died,
                // ends this pass, and callbacks later in the snapshot miss the event.
                binderEventCallback.onReceivedEvent(eventType, bundle2);
            }
        }
        catch (Exception ex) {
            AppLogger.e("server remote callback error: " + eventType + ", " + ex.getMessage());
        }
    }
    
    static {
        EventDispatcher.counterOne = 1;
        listeners = new ArrayList<OnReceivedEventListener>();
        executor = ExecutorFactory.newExecutor(4);
        final int n = EventDispatcher.counterOne + 35;
        EventDispatcher.counterTwo = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }
}
