package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.calvitia.sdk.client.VirtualClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubContentProviderTest {

    @Before
    public void setUp() throws Exception {
        HostContextRule.setUp(RuntimeEnvironment.getApplication());
    }

    /** The server starts a guest process slot by calling the slot's stub provider. */
    @Test
    public void initProcessCallInitialisesTheClientOfTheSlot() {
        StubContentProvider provider = Robolectric.setupContentProvider(StubContentProvider.class,
                StubNames.getAuthorityForIndex(0, "com.guest.app"));

        Bundle preheat = provider.call("_stub_preheat_process_", null, null);
        assertSame(VirtualClient.getInst().asBinder(), preheat.getBinder("client"));
        assertEquals(Process.myPid(), preheat.getInt("pid"));

        Bundle extras = new Bundle();
        extras.putString("package_name", "com.guest.app");
        extras.putString("process_name", "com.guest.app:remote");
        extras.putInt("uid", 10123);
        extras.putInt("user_id", 2);
        extras.putInt("stub_id", 0);
        Bundle result = provider.call("_stub_init_process_", null, extras);

        assertSame(VirtualClient.getInst().asBinder(), result.getBinder("client"));
        assertEquals("com.guest.app", result.getString("package_name"));
        assertTrue(VirtualClient.getInst().hasInit());
        assertEquals("com.guest.app", VirtualClient.getInst().getVirtualClientPkgName());
        assertEquals("com.guest.app:remote", VirtualClient.getInst().getVirtualClientProcessName());
        assertEquals(10123, VirtualClient.getInst().getVirtualClientUid());
        assertEquals(2, VirtualClient.getInst().getUserId());
        // Its rows are empty: the stub provider only starts processes.
        assertNull(provider.query(android.net.Uri.parse("content://x/y"), null, null, null, null));
    }
}
