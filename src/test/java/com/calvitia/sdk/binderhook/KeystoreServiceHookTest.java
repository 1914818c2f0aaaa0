package com.calvitia.sdk.binderhook;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.hardware.security.keymint.KeyParameter;
import android.os.Bundle;
import android.system.keystore2.IKeystoreSecurityLevel;
import android.system.keystore2.IKeystoreService;
import android.system.keystore2.KeyDescriptor;
import android.system.keystore2.KeyMetadata;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.server.virtualservice.security.LiteKeystoreService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeystoreServiceHookTest {

    private static KeyDescriptor key(String alias) {
        KeyDescriptor descriptor = new KeyDescriptor();
        descriptor.alias = alias;
        return descriptor;
    }

    /**
     * The keystore as the container hooks it: a key the guest creates through its security level is
     * recorded for the guest, and the guest's listing leaves out the keys of other guests.
     */
    @Test
    public void guestSeesItsOwnKeysAndNotAnotherGuests() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        Bundle init = new Bundle();
        init.putString("package_name", "com.guest.a");
        init.putInt("uid", 10123);
        VirtualClient.getInst().initClient(init);

        IKeystoreSecurityLevel level = new IKeystoreSecurityLevel.Default() {
            @Override
            public KeyMetadata generateKey(KeyDescriptor key, KeyDescriptor attestationKey, KeyParameter[] params,
                                           int flags, byte[] entropy) {
                return new KeyMetadata();
            }
        };
        IKeystoreService system = new IKeystoreService.Default() {
            @Override
            public IKeystoreSecurityLevel getSecurityLevel(int securityLevel) {
                return level;
            }

            @Override
            public KeyDescriptor[] listEntries(int domain, long nspace) {
                return new KeyDescriptor[]{key("mine"), key("theirs"), key("shared")};
            }
        };
        IKeystoreService hooked = (IKeystoreService) new KeystoreServiceHook(system).getProxyObject();

        hooked.getSecurityLevel(1).generateKey(key("mine"), null, new KeyParameter[0], 0, new byte[0]);
        LiteKeystoreService.getDefault().insert("theirs", 10999, "com.guest.b");

        KeyDescriptor[] listed = hooked.listEntries(0, 0L);
        String[] aliases = new String[listed.length];
        for (int i = 0; i < listed.length; i++) {
            aliases[i] = listed[i].alias;
        }
        assertArrayEquals(new String[]{"mine", "shared"}, aliases);
    }
}
