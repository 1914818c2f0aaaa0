/*
 * Launches an activity for a virtual user the way a home screen would. startActivityAsUser asks
 * buildLaunchIntent for a MAIN/LAUNCHER intent that names the requested component. It then looks
 * up that component's ActivityInfo and passes both to VirtualActivityManagerService.
 * buildLaunchIntent queries VirtualPackageManagerService with the binder caller's identity
 * cleared, and it accepts an entry only when both the package and the class name match. A null
 * result from it makes startActivityAsUser throw SecurityException. The one shared instance comes
 * from getDefault.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.app.IApplicationThread;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.UserIdUtils;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

import java.util.List;

public class LiteLauncherAppsService extends ILauncherApps.Stub {
    private static int sCounter;
    /**
     * Created lazily and guarded by the class lock in getDefault.
     */
    private static LiteLauncherAppsService sInstance;
    private static int sSeed = 1;

    /**
     * Returns an explicit launch intent for componentName in user i, or null when no LAUNCHER
     * activity of that package has the same class name. The intent is first limited to the package
     * so the query lists only that package's launcher activities. Once the exact match is found,
     * the package is swapped for the component.
     */
    private Intent buildLaunchIntent(ComponentName componentName, int i) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        intent.addFlags(270532608);
        intent.setPackage(componentName.getPackageName());
        resolveUserId();
        // The query runs as this process rather than the binder caller, and every exit restores
        // the identity, including the catch that rethrows.
        long clearCallingIdentity = Binder.clearCallingIdentity();
        boolean z2 = false;
        try {
            // MATCH_DIRECT_BOOT_AWARE | MATCH_DIRECT_BOOT_UNAWARE
            List<ResolveInfo> queryIntentActivitiesInternal = VirtualPackageManagerService.getDefault().queryIntentActivitiesInternal(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), 786432, i);
            int size = queryIntentActivitiesInternal.size();
            int i8 = sSeed;
            int i9 = ((i8 | 59) << 1) - (i8 ^ 59);
            sCounter = i9 % 128;
            int i7 = 0;
            while (i7 < size) {
                int i10 = sSeed + 87;
                sCounter = i10 % 128;
                if (i10 % 2 != 0) {
                    queryIntentActivitiesInternal.get(i7).activityInfo.packageName.equals(componentName.getPackageName());
                    throw null;
                }
                // An entry is taken only when both its package name and its activity class name
                // equal the requested component's; other entries are skipped.
                ActivityInfo activityInfo = queryIntentActivitiesInternal.get(i7).activityInfo;
                if (activityInfo.packageName.equals(componentName.getPackageName())) {
                    int i11 = sSeed;
                    int i12 = (i11 ^ 45) + ((i11 & 45) << 1);
                    sCounter = i12 % 128;
                    if (activityInfo.name.equals(componentName.getClassName())) {
                        int i13 = sSeed;
                        int i14 = ((i13 | 65) << 1) - (i13 ^ 65);
                        sCounter = i14 % 128;
                        if (i14 % 2 != 0) {
                            int i20 = 76 / 0;
                        }
                        // A matching activity that is not exported throws SecurityException here
                        // instead of falling through to the null return, so the caller sees the
                        // specific reason.
                        if (activityInfo.exported) {
                            // Clearing the package and setting the component turns the query
                            // intent into an explicit intent for exactly this activity.
                            intent.setPackage(null);
                            intent.setComponent(componentName);
                            z2 = true;
                            break;
                        }
                        throw new SecurityException("Cannot launch non-exported components " + componentName);
                    }
                }
                // Advances the index by one. (x|109)*2 − (x^109) equals x+109, so for x=0 this
                // gives 218 − 109 − 108 = 1.
                i7 = (((i7 | 109) << 1) - (i7 ^ 109)) - 108;
            }
        } catch (Throwable th) {
            Binder.restoreCallingIdentity(clearCallingIdentity);
            throw th;
        }
        // No entry matched, so identity is restored and null tells startActivityAsUser that no
        // launcher activity exists for this class.
        if (!z2) {
            int i3 = 0;
            int i15 = sSeed;
            int i16 = ((i15 | 19) << 1) - (i15 ^ 19);
            sCounter = i16 % 128;
            if (!(i16 % 2 == 0)) {
                i3 = 59;
            }
            Binder.restoreCallingIdentity(clearCallingIdentity);
            if (i3 == 59) {
                throw null;
            }
            return null;
        }
        Binder.restoreCallingIdentity(clearCallingIdentity);
        return intent;
    }

    /**
     * Returns UserIdUtils.currentUserId() unchanged.
     */
    private int resolveUserId() {
        char c;
        int i = sCounter;
        int i2 = (i & 55) + (i | 55);
        sSeed = i2 % 128;
        int i3 = i2 % 2;
        int userId = UserIdUtils.currentUserId();
        int i4 = sSeed;
        int i5 = (i4 & 113) + (i4 | 113);
        sCounter = i5 % 128;
        if (!(i5 % 2 == 0)) {
            c = 27;
        } else {
            c = 19;
        }
        if (c == 27) {
            int i6 = 41 / 0;
        }
        return userId;
    }

    /**
     * Creates the instance under the class lock, so concurrent first calls share one object.
     */
    public static LiteLauncherAppsService getDefault() {
        LiteLauncherAppsService liteLauncherAppsService;
        synchronized (LiteLauncherAppsService.class) {
            if (sInstance == null) {
                sInstance = new LiteLauncherAppsService();
            }
            liteLauncherAppsService = sInstance;
        }
        return liteLauncherAppsService;
    }

    /**
     * Builds the launch intent, sets rect as its source bounds, resolves ActivityInfo for the
     * now-explicit component with flags 0 in user i, and forwards the intent, that info, the
     * bundle, str and i to VirtualActivityManagerService.startActivity.
     */
    @Override
    public void startActivityAsUser(IApplicationThread iApplicationThread, String str, String str2, ComponentName componentName, Rect rect, Bundle bundle, int i) throws RemoteException {
        char c2;
        Intent buildLaunchIntent;
        int i2 = sCounter + 63;
        sSeed = i2 % 128;
        if (i2 % 2 == 0) {
            buildLaunchIntent = buildLaunchIntent(componentName, i);
            try {
                int i3 = 85 / 0;
                c2 = buildLaunchIntent != null ? (char) 3 : 6;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            buildLaunchIntent = buildLaunchIntent(componentName, i);
            c2 = buildLaunchIntent != null ? (char) 3 : 6;
        }
        // c2 is 3 only when an intent was built, and buildLaunchIntent returns an intent only
        // after setComponent, so getComponent below is non-null.
        if (c2 == 3) {
            int i4 = sSeed;
            int i5 = (i4 ^ 53) + ((i4 & 53) << 1);
            sCounter = i5 % 128;
            buildLaunchIntent.setSourceBounds(rect);
            ActivityInfo activityInfo = VirtualPackageManagerService.getDefault().getActivityInfo(buildLaunchIntent.getComponent(), 0, i);
            VirtualActivityManagerService.getDefault().startActivity(buildLaunchIntent, activityInfo, null, bundle, null, -1, str, i);
            return;
        }
        // Reached when buildLaunchIntent found no launcher activity whose class matches
        // componentName.
        throw new SecurityException("Attempt to launch activity without  category Intent.CATEGORY_LAUNCHER " + componentName);
    }
}
