package com.calvitia.sdk;

import android.app.Application;
import android.os.Bundle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The host app reaches the SDK through CalviTia: the start calls of VmModuleAppLifeCycleImpl, and
 * LiteManager's event listener on the SDK server's events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalviTiaTest {

    @Test
    public void appStartInitialisesTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        CalviTia.get().setLoggerEnabled(false, false);

        assertSame(app, HostContext.getContext());
        assertEquals("com.zx.fs", HostContext.getPackageName());
        // One process holds the host, and the server with it (its provider names no process).
        assertTrue(HostContext.isMainProcess());
        assertTrue(HostContext.isServerProcess());
        assertFalse(HostContext.isAppProcess());
        assertFalse(AppLogger.isEnabled());
        assertFalse(AppLogger.getLoggers().contains(AppLogger.Logger.LOGCAT));
    }

    @Test
    public void registeredListenerReceivesTheServersEventsUntilUnregistered() throws Exception {
        BlockingQueue<Bundle> received = new ArrayBlockingQueue<>(4);
        OnReceivedEventListener listener = (type, bundle) -> {
            if (type == 1008) {
                received.add(bundle);
            }
        };
        CalviTia.get().registerReceivedEventListener(listener);
        Bundle started = new Bundle();
        started.putString("package_name", "com.guest.one");
        EventDispatcher.dispatchEvent(1008, started);

        Bundle event = received.poll(30, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals("com.guest.one", event.getString("package_name"));
        assertNotNull(event.getString("event_id"));

        CalviTia.get().unregisterReceivedEventListener(listener);
        // a listener registered after it hears the next event; the one taken off, listed before it, does not
        BlockingQueue<Bundle> later = new ArrayBlockingQueue<>(4);
        OnReceivedEventListener next = (type, bundle) -> {
            if (type == 1008) {
                later.add(bundle);
            }
        };
        CalviTia.get().registerReceivedEventListener(next);
        try {
            EventDispatcher.dispatchEvent(1008, started);
            assertNotNull(later.poll(30, TimeUnit.SECONDS));
            assertNull(received.poll());
        } finally {
            CalviTia.get().unregisterReceivedEventListener(next);
        }
    }
}
