package com.calvitia.sdk.server.virtualservice.pm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.event.OnReceivedEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Creating a virtual user through the facade: the user service stores it and reports event 1017. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserManagerServiceTest {

    @Test
    public void createsAUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        CountDownLatch created = new CountDownLatch(1);
        Bundle[] event = new Bundle[1];
        OnReceivedEventListener listener = (type, data) -> {
            if (type == 1017) {
                event[0] = data;
                created.countDown();
            }
        };
        CalviTia.get().registerReceivedEventListener(listener);
        int userId = -1;
        int second = -1;
        try {
            userId = CalviTia.get().createUser(false);
            assertNotEquals(0, userId);
            assertTrue(LiteUserManagerService.getDefault().isValidUser(userId));
            // The user is stored: a service started afresh knows it.
            assertTrue(new LiteUserManagerService().isValidUser(userId));
            assertTrue(created.await(30, TimeUnit.SECONDS));
            assertFalse(event[0].getBoolean("isCopyApp"));
            second = CalviTia.get().createUser(false);
            assertNotEquals(userId, second);
        } finally {
            CalviTia.get().unregisterReceivedEventListener(listener);
            // The users leave the shared store as they came.
            LiteUserManagerService.getDefault().removeUser(userId);
            LiteUserManagerService.getDefault().removeUser(second);
        }
    }
}
