/*
 * Forwards shortcut requests to the system shortcut service: the binder is read by reflection from
 * the host ShortcutManager's mService field, and every call passes the calling process's user id.
 * Which reflected method is used, and how its result is unwrapped, depends on the running API
 * level. From API 31 the service hands back an AndroidFuture (from 33 one is passed in for
 * pinning), and awaitResult blocks on it and rethrows failures unchecked. getDefault hands out one
 * shared instance.
 */
package com.calvitia.sdk.server.virtualservice.pm.shortcut;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.RemoteException;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutService;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutServiceApi33;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ShortcutManager;
import com.calvitia.sdk.reflect.android.os.Ref_UserHandle;

import java.util.concurrent.ExecutionException;

public class VirtualShortcutManagerService extends IShortcutManager.Stub {

    public final String TAG = "IShortcutManagerService";
    /**
     * Captured once in the constructor, so every call goes to the real service under the host's
     * context.
     */
    private final IShortcutService mShortcutService;

    private static VirtualShortcutManagerService sInstance;

    public VirtualShortcutManagerService() {
        Context context = HostContext.getContext();
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        mShortcutService = (IShortcutService) Ref_ShortcutManager.mService.get(shortcutManager);
    }

    /**
     * The instance is created under the class lock, so concurrent first calls build at most one,
     * and the constructor's reflection runs only once.
     */
    public static VirtualShortcutManagerService getDefault() {
        synchronized (VirtualShortcutManagerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualShortcutManagerService();
            }
        }
        return sInstance;
    }

    @Override
    public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcutInfos) {
        // On API 31 and later the reflected call returns a future that is awaited here; on older
        // releases the same call returns the boolean directly.
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 the service answers with an AndroidFuture
            AndroidFuture<Boolean> future = (AndroidFuture<Boolean>) Ref_IShortcutService.addDynamicShortcuts.invoke(mShortcutService, packageName, shortcutInfos, Ref_UserHandle.myUserId.invoke());
            return awaitResult(future);
        } else {
            return (boolean) Ref_IShortcutService.addDynamicShortcuts.invoke(mShortcutService, packageName, shortcutInfos, Ref_UserHandle.myUserId.invoke());
        }
    }

    @Override
    public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 the service answers with an AndroidFuture
            AndroidFuture<ParceledListSlice<ShortcutInfo>> future = (AndroidFuture<ParceledListSlice<ShortcutInfo>>) Ref_IShortcutService.getDynamicShortcuts.invoke(mShortcutService, packageName, Ref_UserHandle.myUserId.invoke());
            return awaitResult(future);
        }
        return (ParceledListSlice<ShortcutInfo>) Ref_IShortcutService.getDynamicShortcuts.invoke(mShortcutService, packageName, Ref_UserHandle.myUserId.invoke());
    }

    @Override
    public boolean requestPinShortcut(String packageName, ShortcutInfo shortcut, IntentSender resultIntent) throws RemoteException {
        // On API 33 and later a different reflected signature is used, with a caller-created
        // future as the trailing argument. Its String result is parsed, so only "true" (any case)
        // yields true, and null or any other text yields false.
        if (Build.VERSION.SDK_INT > 32) {
            // From API 33 the result is delivered through a future passed as argument
            AndroidFuture<String> future = new AndroidFuture<>();
            Ref_IShortcutServiceApi33.requestPinShortcut.invoke(mShortcutService, packageName, shortcut, resultIntent, Ref_UserHandle.myUserId.invoke(), future);
            return Boolean.parseBoolean(awaitResult(future));
        }
        Object result = Ref_IShortcutService.requestPinShortcut.invoke(mShortcutService, packageName, shortcut, resultIntent, Ref_UserHandle.myUserId.invoke());
        // On API 31 and 32 the older signature returns a future; below 31 it returns the boolean
        // itself, so the same result object is cast two ways.
        if (Build.VERSION.SDK_INT >= 31) {
            return awaitResult((AndroidFuture<Boolean>) result);
        }
        return (boolean) result;
    }

    /**
     * Blocks the calling thread with no timeout. An ExecutionException is unwrapped: one wrapping
     * an IllegalStateException rethrows that IllegalStateException. A checked cause such as
     * InterruptedException is wrapped in a RuntimeException, so callers never see checked
     * exceptions.
     */
    private static <T> T awaitResult(AndroidFuture<T> future) {
        try {
            return future.get();
        } catch (Throwable e) {
            Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
            if (RuntimeException.class.isInstance(cause)) {
                throw (RuntimeException) cause;
            }
            if (Error.class.isInstance(cause)) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }
}
