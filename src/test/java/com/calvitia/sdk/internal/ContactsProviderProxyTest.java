package com.calvitia.sdk.internal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.IContentProvider;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsProviderProxyTest {

    /**
     * The contacts provider as the container would hook it: the hooks' method names decode from
     * empty tables to "", so they are registered under "" and a guest's query goes to the provider
     * as it was made.
     */
    @Test
    public void hooksSitUnderTheEmptyNameAndQueriesPassThrough() throws Exception {
        Object[][] received = new Object[1][];
        IContentProvider provider = (IContentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IContentProvider.class}, (proxy, method, args) -> {
                    received[0] = args;
                    return null;
                });
        ContactsProviderProxy hook = new ContactsProviderProxy(provider);
        IContentProvider hooked = (IContentProvider) hook.getProxyObject();
        Uri uri = Uri.parse("content://com.android.contacts/raw_contacts?account_type=a");

        hooked.query(null, uri, null, null, null);

        assertSame(uri, received[0][1]);
        assertNotNull(hook.getMethodHook(""));
        assertNull(hook.getMethodHook("query"));
    }
}
