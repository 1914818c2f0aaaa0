package com.calvitia.sdk.hooks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HostPackageNameHookTest {

    /** Where the guest reads the host's package name, the hook answers with the guest's own. */
    @Test
    public void hostPackageReadsAsTheGuestPackage() {
        HostContext.setup(RuntimeEnvironment.getApplication());
        Bundle init = new Bundle();
        init.putString("package_name", "com.guest.app");
        VirtualClient.getInst().initClient(init);
        String host = RuntimeEnvironment.getApplication().getPackageName();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
        prefs.edit().putString("owner", host).putString("other", "x").commit();

        SharedPreferences hooked = (SharedPreferences) new HostPackageNameHook(new Object())
                .new ContextProxy(prefs).getProxyInstance();

        assertEquals("com.guest.app", hooked.getString("owner", null));
        assertEquals("x", hooked.getString("other", null));
    }
}
