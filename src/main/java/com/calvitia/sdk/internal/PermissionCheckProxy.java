package com.calvitia.sdk.internal;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.hook.ServiceProxy;
import com.calvitia.sdk.proxy.MethodHook;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

import java.lang.reflect.Method;

public class PermissionCheckProxy extends ServiceProxy {
    // Branch counters; they only steer opaque predicates.
    private static int sBranchSeed = 0;
    private static int sBranchState = 1;

    public PermissionCheckProxy(Object obj) {
        super(obj);
    }

    @Override
    public void registerHooks() {
        addHook("checkPermission", new MethodHook() {
            private static int sBranchSeed = 0;
            private static int sBranchState = 1;
            @Override
            public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
                sBranchState = (sBranchSeed + 79) % 128;
                String str = (String) objArr[0];
                int intValue = (Integer) objArr[1];
                int intValue2 = (Integer) objArr[2];
                int result = VirtualActivityManagerService.getDefault().checkPermission(str, intValue, intValue2, VirtualClient.getInst().getVirtualClientPkgName());
                Integer value = result;
                sBranchSeed = (sBranchState + 51) % 128;
                return value;
            }
        });
        super.registerHooks();
        sBranchState = (sBranchSeed + 9) % 128;
        if (sBranchState % 2 == 0) {
            throw null;
        }
    }
}
