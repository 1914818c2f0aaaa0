/*
 * Hooks checkPermission on the wrapped permission checker service so that the check is made under
 * the host app's identity. Before the call goes on to the base hook behaviour, the attribution
 * source argument gets the host's uid and package name through Ref_AttributionSourceState. If that
 * rewrite fails, the failure is logged as a warning and the call proceeds with the arguments as
 * they were.
 */
package com.calvitia.sdk.servicestub;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;

import java.lang.reflect.Method;

public class PermissionCheckerProxy extends BaseServiceProxy {
    private static int opCountA = 1;
    private static int opCountB;

    public PermissionCheckerProxy(Object obj) {
        super(obj);
    }

    @Override
    public void onBindMethods() {
        addMethodHook("checkPermission", new BaseMethodHook() {
            private static int opCountA = 1;
            private static int opCountB;

            @Override
            public Object onCall(Object proxy, Method method, Object... args) throws Throwable {
                int i = opCountA + 95;
                opCountB = i % 128;
                int i1 = i % 2;
                // A failed rewrite is only logged, so the permission check itself still runs.
                try {
                    // Rewrites the attribution source to the host's identity.
                    Object attributionSource = i1 == 0 ? args[1] : args[0];
                    Ref_AttributionSourceState.setUid(attributionSource, HostContext.getUid());
                    Ref_AttributionSourceState.setPackageName(attributionSource, HostContext.getPackageName());
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
                // args itself is not replaced: the rewrite acts on the attribution object it
                // holds, and super.onCall then runs the default hook behaviour with that array.
                Object result = super.onCall(proxy, method, args);
                int i2 = opCountB + 89;
                opCountA = i2 % 128;
                if (i2 % 2 != 0) {
                    return result;
                }
                throw null;
            }
        });

        int i = opCountB + 55;
        opCountA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
