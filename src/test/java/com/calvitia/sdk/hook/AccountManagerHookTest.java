package com.calvitia.sdk.hook;

import static org.junit.Assert.assertThrows;

import android.accounts.IAccountManager;
import android.app.Application;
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
public class AccountManagerHookTest {

    /**
     * A guest's account call through the hook over the system account service: the hook names its
     * methods from an empty table, so the first call stops where the first name is decoded, before
     * any call reaches the virtual account service.
     */
    @Test
    public void guestAccountCallStopsAtTheHiddenMethodNames() {
        HostContext.setup(RuntimeEnvironment.getApplication());
        Bundle init = new Bundle();
        init.putString("package_name", "com.guest.app");
        init.putInt("user_id", 1);
        VirtualClient.getInst().initClient(init);

        AccountManagerHook hook = new AccountManagerHook(new IAccountManager.Default());

        assertThrows(ArrayIndexOutOfBoundsException.class, hook::getProxyObject);
    }
}
