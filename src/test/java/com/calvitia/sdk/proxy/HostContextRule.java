package com.calvitia.sdk.proxy;

import android.content.Context;

import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.Field;

/** Points HostContext at this test's application (it keeps the first context it is given). */
final class HostContextRule {

    private HostContextRule() {
    }

    static void setUp(Context app) throws Exception {
        Field context = HostContext.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, null);
        HostContext.setup(app);
    }
}
