package com.calvitia.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.calvitia.sdk.context.HostContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The server as its provider starts it: the host context is set up, the guard service is started and
 * the server binder answers. Its registration and the provider's calls stop at their hidden names
 * (the decoder tables are empty): no service is found by name, and a call fails on its first hidden
 * key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerProviderTest {

    @Test
    public void providerStartsTheServerUpToItsHiddenNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServerProvider provider = Robolectric.buildContentProvider(ServerProvider.class)
                .create(app.getPackageName() + ".server").get();

        assertSame(app, HostContext.getContext());
        assertEquals(ServerGuardService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        IServerInterface server = IServerInterface.Stub.asInterface(ServerInterfaceStubImpl.get());
        assertTrue(server.isAlive());
        assertEquals(Process.myPid(), server.getPid());
        assertNull(server.getServiceBinder(""));

        assertThrows(StringIndexOutOfBoundsException.class, () -> provider.call("", null, new Bundle()));
    }
}
