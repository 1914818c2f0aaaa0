package com.calvitia.sdk.hook;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.IContentService;
import android.os.Bundle;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentServiceHooksTest {

    /**
     * The content service is one object a process; it opens each user's settings file in the files
     * directory of the test that made it, so the tests after this one get their own.
     */
    @After
    public void dropContentService() throws Exception {
        Field instance = VirtualContentService.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The system content service as the container hooks it (the hooks put under the methods they
     * stand for): a guest that turns master sync off turns it off for its own virtual user in the
     * virtual content service and reads it back there; the system's setting is never called and
     * another user keeps its own.
     */
    @Test
    public void guestMasterSyncGoesToItsVirtualUser() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        Bundle init = new Bundle();
        init.putString("package_name", "com.guest.app");
        init.putInt("user_id", 3);
        VirtualClient.getInst().initClient(init);
        IContentService system = new IContentService.Default() {
            @Override
            public void setMasterSyncAutomatically(boolean flag) {
                throw new AssertionError("reached the system");
            }
        };
        ServiceHook hook = new ServiceHook(system);
        hook.addMethodHook("setMasterSyncAutomatically", new ContentServiceHooks.SetAutoSync());
        hook.addMethodHook("getMasterSyncAutomatically", new ContentServiceHooks.IsMasterSyncEnabled());
        IContentService guest = (IContentService) hook.getProxyObject();
        boolean before = VirtualContentService.getDefault().getMasterSyncAutomaticallyAsUser(4);

        guest.setMasterSyncAutomatically(!before);

        assertEquals(!before, guest.getMasterSyncAutomatically());
        assertEquals(!before, VirtualContentService.getDefault().getMasterSyncAutomaticallyAsUser(3));
        assertEquals(before, VirtualContentService.getDefault().getMasterSyncAutomaticallyAsUser(4));
    }
}
