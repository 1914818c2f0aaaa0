/*
 * Resolves the virtual uid and user id of the current binder caller by looking up its process id
 * in the virtual activity manager.
 */
package com.calvitia.sdk.internal;

import android.os.Binder;

import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

public class CallerIdentity {

    public static int getCallingUid() {
        return VirtualActivityManagerService.getDefault().getUidByPid(Binder.getCallingPid());
    }

    public static int getCallingUserId() {
        return VirtualActivityManagerService.getDefault().getUserIdByPid(Binder.getCallingPid());
    }

}
