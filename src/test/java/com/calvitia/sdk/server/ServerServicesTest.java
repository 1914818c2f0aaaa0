package com.calvitia.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.customservice.config.IConfigurationManager;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;
import com.calvitia.sdk.server.virtualservice.security.IKeystoreService;
import com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService;
import com.calvitia.sdk.server.virtualservice.settings.VirtualSettingsProviderService;
import com.calvitia.sdk.server.virtualservice.security.LiteKeystoreService;
import com.calvitia.sdk.context.HostContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The server's services as their callers reach them: through their binders, as another process would. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerServicesTest {

    @Test
    public void configurationServiceAnswersThroughItsBinder() throws Exception {
        IBinder binder = ConfigurationManagerService.getDefault().asBinder();
        IConfigurationManager remote = new IConfigurationManager.Stub.Proxy(binder);
        ConfigurationContext config = new ConfigurationContext();
        config.setMaxPreheatProcessCount(3);
        config.setSubscribedEvents(new int[]{1000, 1002});
        remote.setConfiguration(config, true);

        ConfigurationContext read = remote.getConfiguration();
        assertEquals(3, read.getMaxPreheatProcessCount());
        assertTrue(ConfigurationManagerService.getDefault().isEventSubscribed(1000));
        assertFalse(ConfigurationManagerService.getDefault().isEventSubscribed(1010));

        remote.setConfiguration(new ConfigurationContext(), true);
        assertTrue(ConfigurationManagerService.getDefault().isEventSubscribed(1010));
    }

    @Test
    public void eventsReachLocalListenersAndClientCallbacks() throws Exception {
        BlockingQueue<Bundle> local = new ArrayBlockingQueue<>(4);
        BlockingQueue<Bundle> client = new ArrayBlockingQueue<>(4);
        OnReceivedEventListener listener = (type, bundle) -> {
            if (type == 1002) local.add(bundle);
        };
        IBinderEventCallback.Stub callback = new IBinderEventCallback.Stub() {
            @Override
            public void onReceivedEvent(int type, Bundle bundle) {
                if (type == 1002) client.add(bundle);
            }
        };
        EventDispatcher.addListener(listener);
        // The client's callback arrives as a binder, as it does from another process.
        EventDispatcher.addCallback(4242, IBinderEventCallback.Stub.asInterface(new ForeignBinder(callback)));
        try {
            Bundle extras = new Bundle();
            extras.putString("package_name", "com.example.guest");
            EventDispatcher.dispatchEvent(1002, extras);

            Bundle seen = local.poll(30, TimeUnit.SECONDS);
            assertNotNull(seen);
            assertEquals("com.example.guest", seen.getString("package_name"));
            assertEquals(8, seen.getString("event_id").length());
            assertTrue(seen.getLong("event_timestamp") > 0);
            Bundle remote = client.poll(30, TimeUnit.SECONDS);
            assertNotNull(remote);
            assertEquals("com.example.guest", remote.getString("package_name"));
        } finally {
            EventDispatcher.removeListener(listener);
        }
    }

    @Test
    public void settingsKeepTheContainersOwnValuesAndFallBackToTheHost() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "android_id", "host-id");
        ISettingsProviderService settings = ISettingsProviderService.Stub.asInterface(
                VirtualSettingsProviderService.getDefault());

        assertEquals("host-id", settings.getSettingsString("secure", "android_id"));
        settings.putSettingsString("secure", "android_id", "guest-id");
        assertEquals("guest-id", settings.getSettingsString("secure", "android_id"));
        settings.putSettingsString("secure", "android_id", null);
        assertEquals("host-id", settings.getSettingsString("secure", "android_id"));

        java.util.Map<String, String> values = new java.util.HashMap<>();
        values.put("a", "1");
        values.put("b", "2");
        assertEquals(2, settings.setConfigStringsForPrefix("ns/", values));
        assertEquals("2", settings.getSettingsString("config", "ns/b"));
        assertFalse(settings.isDomainExist("system"));
        try {
            settings.getSettingsString("system", "x");
            org.junit.Assert.fail("an unknown domain is refused");
        } catch (android.os.RemoteException expected) {
        }
    }

    @Test
    public void broadcastBusDeliversToTheReceiversOfTheUserAndAction() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        BinderBroadcastManagerService bus = BinderBroadcastManagerService.getDefault();
        java.util.List<String> seen = new java.util.ArrayList<>();
        IBroadcastReceiver.Stub receiver = new IBroadcastReceiver.Stub() {
            @Override
            public void onReceive(android.content.Intent intent) {
                seen.add(intent.getAction() + "@" + intent.getStringExtra("n"));
            }
        };
        IBroadcastManager remote = IBroadcastManager.Stub.asInterface(new ForeignBinder(bus));
        remote.registerReceiverAsUser(new String[]{"calvitia.test.PING"}, receiver, 10);

        remote.sendBroadcastAsUser(new android.content.Intent("calvitia.test.PING").putExtra("n", "1"), true, 10);
        remote.sendBroadcastAsUser(new android.content.Intent("calvitia.test.PING").putExtra("n", "2"), true, 11);
        remote.sendBroadcastAsUser(new android.content.Intent("calvitia.test.OTHER").putExtra("n", "3"), true, 10);
        assertEquals(Arrays.asList("calvitia.test.PING@1"), seen);

        remote.unregisterReceiver(receiver);
        remote.sendBroadcastAsUser(new android.content.Intent("calvitia.test.PING").putExtra("n", "4"), true, 10);
        assertEquals(1, seen.size());
    }

    /** A binder that hides its local interface, so that callers go through the Proxy and a Parcel. */
    static final class ForeignBinder extends android.os.Binder {
        private final android.os.Binder target;

        ForeignBinder(android.os.Binder target) {
            this.target = target;
        }

        @Override
        public android.os.IInterface queryLocalInterface(String descriptor) {
            return null;
        }

        @Override
        protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            return target.transact(code, data, reply, flags);
        }
    }

    @Test
    public void keystoreShowsEachGuestOnlyItsOwnAliases() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        IKeystoreService keystore = IKeystoreService.Stub.asInterface(LiteKeystoreService.getDefault());
        keystore.insert("10123_signing", 10123, "com.example.one");
        String[] asked = {"10123_signing", "shared"};

        assertEquals(Arrays.asList("10123_signing", "shared"),
                Arrays.asList(keystore.list(asked, 10123, "com.example.one")));
        // Another guest does not see the alias mapped to the first; aliases without a mapping stay visible.
        assertEquals(Arrays.asList("shared"), Arrays.asList(keystore.list(asked, 10456, "com.example.two")));
        // A package on the service's list sees only aliases mapped to it.
        assertEquals(0, keystore.list(asked, 10456, "com.grocery.puregold").length);

        keystore.del("10123_signing", 10123, "com.example.one");
        assertEquals(2, keystore.list(asked, 10456, "com.example.two").length);
    }
}
