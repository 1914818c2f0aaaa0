/*
 * Sits in place of the process's Instrumentation so that activity and application lifecycle
 * callbacks pass through setup for the virtualized app before reaching a delegate, to which every
 * overridden method forwards. getDefault builds one shared wrapper around the instrumentation the
 * main ActivityThread currently holds, and the constructor may swap that target for a proxy class
 * named in LiteConfig. On activity creation, prepareActivity runs the AppPatches and package/host
 * patches, the activity's current Configuration is recorded in configurationMap under
 * activity.toString(), and the saved-state bundle gets the virtual app's class loader;
 * callActivityOnDestroy removes that entry again. callApplicationOnCreate records size
 * configurations per package below API 31 for getSizeConfiguration. The execStartActivity
 * overloads reach the delegate's matching methods through findMethod and reflection.
 */
package com.calvitia.sdk.client.hook.service.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.application.InstrumentationProxy;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.hook.service.am.SizeConfigurations;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.patch.ActivityHostPatch;
import com.calvitia.sdk.patch.ActivityPackagePatch;
import com.calvitia.sdk.patch.AppPatches;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * Instrumentation wrapper that prepares activities of the virtualized app and forwards
 * every call to the delegate instrumentation.
 */
public class InstrumentationLiteApp extends Instrumentation {
    // Counters updated on nearly every call; only their parity is checked.
    private static int sequence;

    /**
     * Size configurations keyed by application package name, each array built by
     * SizeConfigurations.fromResources from that application's resources. Entries are added only
     * in callApplicationOnCreate and only when SDK_INT is below 31, and nothing shown here removes
     * them; a second application with the same package name overwrites the earlier array.
     */
    private static Map<String, Configuration[]> sizeConfigurationMap;
    /**
     * Maps the string from activity.toString() to the Configuration read from that activity's
     * mCurrentConfig field just before its onCreate is delegated. It is public and static, so
     * other code reads it directly; the entry is removed in callActivityOnDestroy, and removal
     * only matches if toString() returns the same string at destroy time as at create time.
     */
    public static Map<String, Configuration> configurationMap;
    /**
     * Shared wrapper handed out by getDefault; it stays null until the first getDefault call fills
     * it from createInstance.
     */
    private static InstrumentationLiteApp instance;

    private static int index;
    /**
     * Target of every forwarded call and of the reflective execStartActivity lookups. The
     * constructor sets it to either the configured proxy or the instrumentation it was given, and
     * setBaseInstrumentation can replace it later.
     */
    private Instrumentation delegate;

    /**
     * Returns the current forwarding target, which may be the proxy built in the constructor
     * rather than the instrumentation originally passed in.
     */
    public Instrumentation getBaseInstrumentation() {
        int i = index + 19;
        sequence = i % 128;
        int i2 = i % 2;
        Instrumentation instrumentation = this.delegate;
        int i3 = sequence + 101;
        index = i3 % 128;
        int i4 = i3 % 2;
        return instrumentation;
    }

    /**
     * Stores the new target before any other step, so calls forwarded after this point, including
     * the reflective execStartActivity lookups, go to the given instrumentation.
     */
    public void setBaseInstrumentation(Instrumentation instrumentation) {
        int i = sequence;
        int i1 = i + 67;
        index = i1 % 128;
        boolean z = i1 % 2 != 0;
        this.delegate = instrumentation;
        if (z) {
            i += 81;
            index = i % 128;
            if (i % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the array recorded for the package name, or null when none was recorded, for example
     * on API 31 and above where callApplicationOnCreate skips the recording, or for a package
     * whose application never passed through this wrapper. With "a.b" recorded on API 30, asking
     * for "a.b" returns that package's array.
     */
    public Configuration[] getSizeConfiguration(String str) {
        int i = index + 7;
        sequence = i % 128;
        int i1 = i % 2;
        Configuration[] configurationArr = sizeConfigurationMap.get(str);
        int i2 = sequence + 123;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 16 / 0;
                return configurationArr;
            } catch (Throwable th) {
                throw th;
            }
        }
        return configurationArr;
    }

    /**
     * Reads a proxy class name from LiteConfig; when it is non-empty, the class is loaded with
     * Class.forName, its constructor taking one Instrumentation is called with the given
     * instrumentation, and the result, cast to InstrumentationProxy, becomes the delegate, placing
     * it between this wrapper and the original. Any throwable along the way, such as a missing
     * class, no matching constructor, a failing constructor or a failed cast, is logged by its
     * message and swallowed rather than stopping construction.
     */
    public InstrumentationLiteApp(Instrumentation instrumentation) {
        try {
            String instrumentationProxyClassName = LiteConfig.get().getInstrumentationProxyClassName();
            if (!TextUtils.isEmpty(instrumentationProxyClassName)) {
                Class<?> cls = Class.forName(instrumentationProxyClassName);
                this.delegate = (InstrumentationProxy) cls.getConstructor(Instrumentation.class).newInstance(instrumentation);
                AppLogger.i("Instrumentation create delegate -> " + this.delegate);
            }
        } catch (Throwable th) {
            AppLogger.e("Instrumentation create delegate error, " + th.getMessage());
        }
        // Falls back to the given instrumentation whenever no proxy was configured or building it
        // failed; an empty name in LiteConfig comes straight here with the delegate still null.
        if (this.delegate == null) {
            this.delegate = instrumentation;
        }
    }

    static {
        // Creates both maps when the class is loaded, before any instance exists, so
        // getSizeConfiguration, saveActivityConfiguration and the lifecycle methods find a map to
        // work on.
        index = 1;
        configurationMap = new ArrayMap();
        sizeConfigurationMap = new ArrayMap();
        index = (sequence + 3) % 128;
    }

    /**
     * Copies the hidden mCurrentConfig field, looked up on the class held by Ref_Activity.TYPE and
     * made accessible, into configurationMap under activity.toString(); the two branches do the
     * same work. A missing field, denied access or failed cast is logged under the
     * "callActivityOnCreate:" prefix and swallowed, so the activity is still created, just without
     * an entry; a null field value is stored as a null entry.
     */
    private void saveActivityConfiguration(Activity activity) {
        int i = sequence + 113;
        index = i % 128;
        int i2 = i % 2 == 0 ? 43 : 62;
        try {
            if (i2 != 43) {
                Field declaredField = Ref_Activity.TYPE.getDeclaredField("mCurrentConfig");
                declaredField.setAccessible(true);
                // put replaces any earlier entry with the same key, so a recreated activity whose
                // toString() matches an old one overwrites it.
                configurationMap.put(activity.toString(), (Configuration) declaredField.get(activity));
            } else {
                Field declaredField2 = Ref_Activity.TYPE.getDeclaredField("mCurrentConfig");
                declaredField2.setAccessible(true);
                configurationMap.put(activity.toString(), (Configuration) declaredField2.get(activity));
            }
        } catch (Exception e) {
            AppLogger.e("callActivityOnCreate: " + e);
        }
        int i3 = sequence + 117;
        index = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the instrumentation the main ActivityThread currently holds, found through
     * HostContext.getMainThread and the Ref_ActivityThread.mInstrumentation reflector. If that
     * object is already an InstrumentationLiteApp it is reused, so wrappers do not nest; otherwise
     * a new wrapper is built around it. Nothing here writes the result back into the thread's
     * mInstrumentation field.
     */
    private static InstrumentationLiteApp createInstance() {
        int i = index + 51;
        sequence = i % 128;
        if (i % 2 == 0) {
            Instrumentation instrumentation = (Instrumentation) Ref_ActivityThread.mInstrumentation.get(HostContext.getMainThread());
            if (instrumentation instanceof InstrumentationLiteApp) {
                return (InstrumentationLiteApp) instrumentation;
            }
            InstrumentationLiteApp instrumentationLiteApp = new InstrumentationLiteApp(instrumentation);
            int i2 = index + 103;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                return instrumentationLiteApp;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        boolean z2 = ((Instrumentation) Ref_ActivityThread.mInstrumentation.get(HostContext.getMainThread())) instanceof InstrumentationLiteApp;
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Checks for null, takes the class lock, then checks again, so first callers racing into the
     * lock create only one wrapper; later calls skip the lock and return the cached value.
     */
    public static InstrumentationLiteApp getDefault() {
        if (instance == null) {
            synchronized (InstrumentationLiteApp.class) {
                if (instance == null) {
                    instance = createInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same Bundle it received after making sure it has a class loader: when none is
     * set, VirtualClient's class loader is assigned so values whose classes come from the virtual
     * app can be unmarshalled when the bundle is read. A bundle that already carries a loader
     * keeps it, and null comes back as null, so callers pass the result straight to the delegate.
     */
    private Bundle fixBundleClassLoader(Bundle bundle) {
        int i = index;
        int i1 = i + 9;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        if (bundle != null) {
            if (bundle.getClassLoader() == null) {
                bundle.setClassLoader(VirtualClient.getInst().getClassLoader());
            }
            return bundle;
        }
        i += 87;
        sequence = i % 128;
        int i3 = i % 2;
        return null;
    }

    /**
     * Creation order matters: prepareActivity applies patches and per-activity setup,
     * saveActivityConfiguration records the configuration, and only then does the delegate run the
     * activity's onCreate with a bundle that has a class loader. Moving the delegate call earlier
     * would run onCreate before any patch is in place. Both branches perform the same three steps.
     */
    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        int i = index + 19;
        sequence = i % 128;
        if ((i % 2 != 0 ? 'W' : '\f') != 'W') {
            prepareActivity(activity, bundle);
            saveActivityConfiguration(activity);
            this.delegate.callActivityOnCreate(activity, fixBundleClassLoader(bundle));
            return;
        }
        prepareActivity(activity, bundle);
        saveActivityConfiguration(activity);
        this.delegate.callActivityOnCreate(activity, fixBundleClassLoader(bundle));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Same sequence as the two-argument form; only the plain bundle gets the class loader, while
     * the PersistableBundle is forwarded exactly as received.
     */
    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        int i = sequence + 7;
        index = i % 128;
        if (i % 2 != 0) {
            prepareActivity(activity, bundle);
            saveActivityConfiguration(activity);
            this.delegate.callActivityOnCreate(activity, fixBundleClassLoader(bundle), persistableBundle);
        } else {
            prepareActivity(activity, bundle);
            saveActivityConfiguration(activity);
            this.delegate.callActivityOnCreate(activity, fixBundleClassLoader(bundle), persistableBundle);
            try {
                int i2 = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = index + 29;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the activity's ActivityInfo through the Ref_Activity reflector and takes its package
     * name, which stays null when no ActivityInfo is set. The patch steps and the orientation step
     * sit in separate try blocks, so a failure while patching does not stop the orientation from
     * being applied, and neither failure reaches the caller.
     */
    private void prepareActivity(Activity activity, Bundle bundle) {
        ActivityInfo activityInfo = Ref_Activity.mActivityInfo.get(activity);
        String str = null;
        if (activityInfo != null) {
            int i = index + 119;
            sequence = i % 128;
            if (i % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // This package name, or null, is what ActivityPackagePatch.apply receives below.
            str = activityInfo.packageName;
        }
        try {
            // These steps share one try block and run in order: the activity is attached, the
            // three AppPatches ensure-calls follow, then the package and host patches, then
            // VirtualClient's hook. The first exception skips every later step for this activity;
            // for example, if ensureHooksInstalled throws, ActivityPackagePatch.apply and
            // beforeActivityOnCreate do not run, and the exception is only logged.
            AppPatches.attachActivity(activity);
            AppPatches.ensureInitialized();
            AppPatches.ensureHooksInstalled();
            AppPatches.ensurePatchesApplied();
            ActivityPackagePatch.apply(activity, str);
            ActivityHostPatch.prepare(activity);
            // The extra host patch runs only when the process's own package name equals the server
            // host package name from MainPackageEnvironment; a null package name from HostContext
            // makes this equals call throw, which the surrounding catch logs.
            if (HostContext.getPackageName().equals(MainPackageEnvironment.getServerHostPkgName())) {
                int i2 = index + 89;
                sequence = i2 % 128;
                ActivityHostPatch.applyForServerHost(activity);
                if (i2 % 2 != 0) {
                    throw null;
                }
            }
            // Runs after all patches and still before the delegate's onCreate, so VirtualClient
            // sees an activity that is already patched.
            VirtualClient.getInst().beforeActivityOnCreate(activity);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        try {
            // When activityInfo is null, reading screenOrientation throws a NullPointerException
            // that this catch turns into a warning, so no orientation is requested for that
            // activity.
            int i3 = activityInfo.screenOrientation;
            // Any orientation other than unspecified (-1) is applied here
            if (i3 != -1) {
                // Requests the orientation declared in the activity's ActivityInfo directly on the
                // activity, before its onCreate runs.
                activity.setRequestedOrientation(i3);
            }
        } catch (Exception e3) {
            AppLogger.w(e3);
        }
    }

    /**
     * Forwarded with no per-activity bookkeeping; configurationMap is left as it is while the
     * activity is paused.
     */
    @Override
    public void callActivityOnPause(Activity activity) {
        int i = sequence + 75;
        index = i % 128;
        int i1 = i % 2;
        this.delegate.callActivityOnPause(activity);
        int i2 = sequence + 49;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Forwarded unchanged; this wrapper adds nothing of its own to picture-in-picture requests.
     */
    @Override
    public void callActivityOnPictureInPictureRequested(Activity activity) {
        int i = index + 59;
        sequence = i % 128;
        int i1 = i % 2;
        this.delegate.callActivityOnPictureInPictureRequested(activity);
        int i2 = sequence + 115;
        index = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Unlike onCreate, the bundle is forwarded as given without a class loader being set, and no
     * patching runs at this stage.
     */
    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle bundle) {
        int i = index + 83;
        sequence = i % 128;
        int i1 = i % 2;
        this.delegate.callActivityOnPostCreate(activity, bundle);
        int i2 = sequence + 45;
        index = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Both the bundle and the PersistableBundle go to the delegate unchanged.
     */
    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        int i = sequence + 29;
        index = i % 128;
        if (i % 2 != 0) {
            this.delegate.callActivityOnPostCreate(activity, bundle, persistableBundle);
            int i2 = index + 77;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.delegate.callActivityOnPostCreate(activity, bundle, persistableBundle);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A restarted activity is not prepared or patched again here; that happens only in
     * callActivityOnCreate.
     */
    @Override
    public void callActivityOnRestart(Activity activity) {
        int i = index + 11;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.callActivityOnRestart(activity);
            return;
        }
        this.delegate.callActivityOnRestart(activity);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The saved state is read here, so the bundle gets VirtualClient's class loader when it has
     * none, matching what onCreate does with the same kind of bundle.
     */
    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle) {
        int i = sequence + 57;
        index = i % 128;
        boolean z = i % 2 == 0;
        this.delegate.callActivityOnRestoreInstanceState(activity, fixBundleClassLoader(bundle));
        if (z) {
            try {
                int i2 = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = index + 41;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * As in the two-argument form, only the plain bundle receives a class loader; the
     * PersistableBundle passes through untouched.
     */
    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        int i = index + 45;
        sequence = i % 128;
        int i2 = i % 2;
        this.delegate.callActivityOnRestoreInstanceState(activity, fixBundleClassLoader(bundle), persistableBundle);
        int i3 = sequence + 91;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Forwarded unchanged; resuming does not refresh the configuration recorded in
     * configurationMap.
     */
    @Override
    public void callActivityOnResume(Activity activity) {
        int i = index + 113;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.delegate.callActivityOnResume(activity);
            try {
                int i1 = 93 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.delegate.callActivityOnResume(activity);
        }
        int i2 = index + 47;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * The bundle is being written to here, not read, so it is forwarded without a class loader
     * being set.
     */
    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle) {
        int i = sequence + 111;
        index = i % 128;
        if (i % 2 != 0) {
            this.delegate.callActivityOnSaveInstanceState(activity, bundle);
            return;
        }
        this.delegate.callActivityOnSaveInstanceState(activity, bundle);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both bundles are forwarded as received, as in the two-argument save.
     */
    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        int i = index + 43;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.callActivityOnSaveInstanceState(activity, bundle, persistableBundle);
            return;
        }
        this.delegate.callActivityOnSaveInstanceState(activity, bundle, persistableBundle);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Starting adds no state here; only create and destroy touch configurationMap.
     */
    @Override
    public void callActivityOnStart(Activity activity) {
        int i = index + 89;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.callActivityOnStart(activity);
            int i1 = sequence + 15;
            index = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.delegate.callActivityOnStart(activity);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Forwarded unchanged; the configuration entry survives stopping and is removed only on
     * destroy.
     */
    @Override
    public void callActivityOnStop(Activity activity) {
        int i = index + 95;
        sequence = i % 128;
        if ((i % 2 != 0 ? 'J' : 'H') != 'J') {
            this.delegate.callActivityOnStop(activity);
        } else {
            this.delegate.callActivityOnStop(activity);
            try {
                int i2 = 58 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = index + 93;
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? '\f' : '$') == '$') {
            return;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Order: VirtualClient is told first, then the activity's configuration entry is removed, then
     * the delegate runs onDestroy. Because the entry goes before the activity's own onDestroy
     * runs, a lookup in configurationMap from inside onDestroy finds nothing. The key is
     * activity.toString(), the same expression used when the entry was stored.
     */
    @Override
    public void callActivityOnDestroy(Activity activity) {
        int i = index + 13;
        sequence = i % 128;
        if (i % 2 == 0) {
            VirtualClient.getInst().callActivityOnDestroy(activity);
            configurationMap.remove(activity.toString());
            this.delegate.callActivityOnDestroy(activity);
        } else {
            VirtualClient.getInst().callActivityOnDestroy(activity);
            configurationMap.remove(activity.toString());
            this.delegate.callActivityOnDestroy(activity);
            try {
                int i3 = 32 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = index + 39;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The intent is forwarded as received; unlike the saved-state bundles, its extras get no class
     * loader here.
     */
    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        int i = index + 31;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.delegate.callActivityOnNewIntent(activity, intent);
            try {
                int i3 = 51 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.delegate.callActivityOnNewIntent(activity, intent);
        }
    }

    /**
     * The delegate alone handles the user-leaving callback; nothing of the virtual app is prepared
     * for it.
     */
    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        int i = index + 37;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.callActivityOnUserLeaving(activity);
        } else {
            this.delegate.callActivityOnUserLeaving(activity);
            try {
                int i1 = 28 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * On SDK levels below 31, the application's resources are turned into size configurations and
     * stored under its package name first. An application whose package name equals one fixed
     * string then gets AppPatches.applyPackageSpecificPatch, and only after that does the delegate
     * run Application.onCreate. AppPatches.attachApplication comes last, so it sees the
     * application after its onCreate has returned. For example, on API 30 an app "p.q" gains a
     * sizeConfigurationMap entry "p.q"; on API 31 it gains none.
     */
    @Override
    public void callApplicationOnCreate(Application application) {
        int i = index + 63;
        sequence = i % 128;
        int i1 = i % 2;
        if (Build.VERSION.SDK_INT < 31) {
            sizeConfigurationMap.put(application.getPackageName(), SizeConfigurations.fromResources(application.getResources()));
        }
        if (application != null) {
            int i2 = index + 103;
            sequence = i2 % 128;
            if (i2 % 2 != 0) {
                "com.wuba".equals(application.getPackageName());
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Exact, case-sensitive comparison with one package name; any other package skips the
            // package-specific patch.
            if ("com.wuba".equals(application.getPackageName())) {
                AppPatches.applyPackageSpecificPatch();
            }
        }
        this.delegate.callApplicationOnCreate(application);
        AppPatches.attachApplication(application);
    }

    /**
     * Returns the delegate's component, not one describing the virtual app.
     */
    @Override
    public ComponentName getComponentName() {
        int i = sequence + 7;
        index = i % 128;
        int i1 = i % 2;
        ComponentName componentName = this.delegate.getComponentName();
        int i3 = sequence + 69;
        index = i3 % 128;
        int i4 = i3 % 2;
        return componentName;
    }

    @Override
    public Bundle getAllocCounts() {
        int i = sequence + 15;
        index = i % 128;
        if (i % 2 != 0) {
            Bundle allocCounts = this.delegate.getAllocCounts();
            int i1 = sequence + 105;
            index = i1 % 128;
            if (i1 % 2 != 0) {
                return allocCounts;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.delegate.getAllocCounts();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Bundle getBinderCounts() {
        int i = sequence + 35;
        index = i % 128;
        int i2 = i % 2;
        Bundle binderCounts = this.delegate.getBinderCounts();
        int i3 = sequence + 39;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return binderCounts;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public UiAutomation getUiAutomation() {
        int i = sequence + 83;
        index = i % 128;
        UiAutomation uiAutomation;
        if (i % 2 != 0) {
            uiAutomation = this.delegate.getUiAutomation();
        } else {
            uiAutomation = this.delegate.getUiAutomation();
            try {
                int i2 = 4 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = sequence + 65;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return uiAutomation;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both context getters return the delegate's contexts; this wrapper does not substitute a
     * context of the virtual app.
     */
    @Override
    public Context getContext() {
        int i = sequence + 117;
        index = i % 128;
        if (i % 2 != 0) {
            Context context = this.delegate.getContext();
            int i2 = sequence + 65;
            index = i2 % 128;
            if (i2 % 2 != 0) {
                return context;
            }
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        this.delegate.getContext();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Context getTargetContext() {
        int i = index + 11;
        sequence = i % 128;
        if (i % 2 == 0) {
            Context context = this.delegate.getTargetContext();
            int i3 = sequence + 17;
            index = i3 % 128;
            int i4 = i3 % 2;
            return context;
        }
        this.delegate.getTargetContext();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The instrumentation's own arguments bundle goes to the delegate unchanged, with no class
     * loader set, unlike the activity state bundles.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = index + 11;
        sequence = i % 128;
        int i1 = i % 2;
        this.delegate.onCreate(bundle);
        int i2 = sequence + 45;
        index = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onDestroy() {
        int i = index + 117;
        sequence = i % 128;
        int i1 = i % 2;
        this.delegate.onDestroy();
        int i2 = sequence + 97;
        index = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The throwable is logged under the "onException" tag, then the delegate's answer is returned
     * unchanged; a true answer tells the framework the exception was handled and execution
     * continues, false lets it propagate.
     */
    @Override
    public boolean onException(Object obj, Throwable th) {
        int i = index + 37;
        sequence = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = new Object[0];
            objArr[1] = th;
            AppLogger.e("onException", objArr);
        } else {
            AppLogger.e("onException", th);
        }
        return this.delegate.onException(obj, th);
    }

    @Override
    public void onStart() {
        int i = index + 9;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.onStart();
            int i3 = sequence + 93;
            index = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    int i4 = 38 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        this.delegate.onStart();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void start() {
        int i = sequence + 63;
        index = i % 128;
        int i1 = i % 2;
        this.delegate.start();
        int i2 = sequence + 93;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean isProfiling() {
        int i = sequence + 39;
        index = i % 128;
        int i2 = i % 2;
        boolean isProfiling = this.delegate.isProfiling();
        int i3 = index + 11;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return isProfiling;
    }

    @Override
    public void startProfiling() {
        int i = sequence + 55;
        index = i % 128;
        int i2 = i % 2;
        this.delegate.startProfiling();
        int i3 = sequence + 119;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void stopProfiling() {
        int i = index + 105;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.stopProfiling();
            int i2 = sequence + 75;
            index = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        this.delegate.stopProfiling();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void setInTouchMode(boolean z) {
        int i = sequence + 17;
        index = i % 128;
        int i2 = i % 2;
        this.delegate.setInTouchMode(z);
        int i3 = index + 9;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        try {
            int i4 = 56 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The runnable is handed to the delegate, so waiting for idle follows the delegate's own
     * behaviour.
     */
    @Override
    public void waitForIdle(Runnable runnable) {
        int i = sequence + 75;
        index = i % 128;
        int i2 = i % 2;
        this.delegate.waitForIdle(runnable);
        int i3 = index + 109;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        try {
            int i4 = 28 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void waitForIdleSync() {
        int i = index + 121;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.waitForIdleSync();
            int i1 = sequence + 39;
            index = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.delegate.waitForIdleSync();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void runOnMainSync(Runnable runnable) {
        int i = index + 37;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.runOnMainSync(runnable);
            return;
        }
        this.delegate.runOnMainSync(runnable);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The started activity is whatever the delegate returns; no preparation happens here beyond
     * what callActivityOnCreate does when it is created.
     */
    @Override
    public Activity startActivitySync(Intent intent) {
        int i = sequence + 45;
        index = i % 128;
        if (i % 2 != 0) {
            return this.delegate.startActivitySync(intent);
        }
        this.delegate.startActivitySync(intent);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Monitors are registered on the delegate, so waitForMonitor, removeMonitor and
     * checkMonitorHit must also go to the delegate, as they do below, to act on the same monitor
     * list.
     */
    @Override
    public void addMonitor(Instrumentation.ActivityMonitor activityMonitor) {
        int i = index + 25;
        sequence = i % 128;
        int i1 = i % 2;
        this.delegate.addMonitor(activityMonitor);
        int i2 = sequence + 115;
        index = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public Instrumentation.ActivityMonitor addMonitor(IntentFilter intentFilter, Instrumentation.ActivityResult activityResult, boolean z) {
        int i = sequence + 63;
        index = i % 128;
        Instrumentation.ActivityMonitor addMonitor;
        if (i % 2 == 0) {
            addMonitor = this.delegate.addMonitor(intentFilter, activityResult, z);
            try {
                int i1 = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            addMonitor = this.delegate.addMonitor(intentFilter, activityResult, z);
        }
        int i2 = index + 81;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return addMonitor;
    }

    @Override
    public Instrumentation.ActivityMonitor addMonitor(String str, Instrumentation.ActivityResult activityResult, boolean z) {
        int i = index + 97;
        sequence = i % 128;
        int i2 = i % 2;
        Instrumentation.ActivityMonitor addMonitor = this.delegate.addMonitor(str, activityResult, z);
        int i3 = sequence + 39;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return addMonitor;
        }
        try {
            int i4 = 95 / 0;
            return addMonitor;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Activity waitForMonitor(Instrumentation.ActivityMonitor activityMonitor) {
        int i = sequence + 113;
        index = i % 128;
        int i2 = i % 2;
        Activity waitForMonitor = this.delegate.waitForMonitor(activityMonitor);
        int i3 = index + 71;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            return waitForMonitor;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Activity waitForMonitorWithTimeout(Instrumentation.ActivityMonitor activityMonitor, long j) {
        int i = index + 117;
        sequence = i % 128;
        if ((i % 2 != 0 ? 'S' : (char) 17) == 17) {
            return this.delegate.waitForMonitorWithTimeout(activityMonitor, j);
        }
        this.delegate.waitForMonitorWithTimeout(activityMonitor, j);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void removeMonitor(Instrumentation.ActivityMonitor activityMonitor) {
        int i = index + 63;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.removeMonitor(activityMonitor);
            int i2 = index + 23;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        this.delegate.removeMonitor(activityMonitor);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean checkMonitorHit(Instrumentation.ActivityMonitor activityMonitor, int i) {
        int i2 = sequence + 113;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return this.delegate.checkMonitorHit(activityMonitor, i);
        }
        this.delegate.checkMonitorHit(activityMonitor, i);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Input injection, like the key, pointer, string and trackball variants below, is left
     * entirely to the delegate.
     */
    @Override
    public void sendCharacterSync(int i) {
        int i2 = index + 17;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        this.delegate.sendCharacterSync(i);
        int i4 = index + 19;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void sendKeySync(KeyEvent keyEvent) {
        int i = index + 91;
        sequence = i % 128;
        if (i % 2 != 0) {
            this.delegate.sendKeySync(keyEvent);
            try {
                int i2 = 23 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.delegate.sendKeySync(keyEvent);
        }
    }

    @Override
    public void sendPointerSync(MotionEvent motionEvent) {
        int i = index + 91;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.sendPointerSync(motionEvent);
            int i2 = index + 9;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        this.delegate.sendPointerSync(motionEvent);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void sendStringSync(String str) {
        int i = index + 69;
        sequence = i % 128;
        if (i % 2 == 0) {
            this.delegate.sendStringSync(str);
            int i3 = sequence + 65;
            index = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.delegate.sendStringSync(str);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void sendTrackballEventSync(MotionEvent motionEvent) {
        int i = index + 99;
        sequence = i % 128;
        if ((i % 2 != 0 ? '/' : (char) 17) == 17) {
            this.delegate.sendTrackballEventSync(motionEvent);
        } else {
            this.delegate.sendTrackballEventSync(motionEvent);
            try {
                int i2 = 85 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Instantiation is left to the delegate with the class loader the framework supplies;
     * preparation of the new activity happens later, in callActivityOnCreate.
     */
    @Override
    public Activity newActivity(ClassLoader classLoader, String str, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        int i = sequence + 113;
        index = i % 128;
        if (i % 2 != 0) {
            Activity newActivity = this.delegate.newActivity(classLoader, str, intent);
            int i2 = index + 43;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                return newActivity;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.delegate.newActivity(classLoader, str, intent);
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * All ten arguments, including the ActivityInfo and the parent activity, reach the delegate
     * unchanged.
     */
    @Override
    public Activity newActivity(Class<?> cls, Context context, IBinder iBinder, Application application, Intent intent, ActivityInfo activityInfo, CharSequence charSequence, Activity activity, String str, Object obj) throws InstantiationException, IllegalAccessException {
        int i = sequence + 79;
        index = i % 128;
        int i2 = i % 2;
        Activity newActivity = this.delegate.newActivity(cls, context, iBinder, application, intent, activityInfo, charSequence, activity, str, obj);
        int i3 = index + 1;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return newActivity;
    }

    /**
     * The Application object is created by the delegate; this wrapper's own handling of
     * applications happens later, in callApplicationOnCreate.
     */
    @Override
    public Application newApplication(ClassLoader classLoader, String str, Context context) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        int i = index + 123;
        sequence = i % 128;
        int i1 = i % 2;
        Application newApplication = this.delegate.newApplication(classLoader, str, context);
        int i2 = sequence + 115;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return newApplication;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void sendStatus(int i, Bundle bundle) {
        int i2 = index + 13;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            this.delegate.sendStatus(i, bundle);
            int i3 = sequence + 33;
            index = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    int i4 = 64 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        this.delegate.sendStatus(i, bundle);
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Finishing the instrumentation with its result code and bundle is done entirely by the
     * delegate.
     */
    @Override
    public void finish(int i, Bundle bundle) {
        int i2 = sequence + 107;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            this.delegate.finish(i, bundle);
            int i3 = index + 23;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.delegate.finish(i, bundle);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void setAutomaticPerformanceSnapshots() {
        int i = sequence + 81;
        index = i % 128;
        if (i % 2 != 0) {
            this.delegate.setAutomaticPerformanceSnapshots();
            int i2 = sequence + 91;
            index = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.delegate.setAutomaticPerformanceSnapshots();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void startPerformanceSnapshot() {
        int i = sequence + 73;
        index = i % 128;
        int i2 = i % 2;
        this.delegate.startPerformanceSnapshot();
        int i3 = index + 77;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void endPerformanceSnapshot() {
        int i = sequence + 3;
        index = i % 128;
        int i1 = i % 2;
        this.delegate.endPerformanceSnapshot();
        int i2 = index + 107;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void sendKeyDownUpSync(int i) {
        int i2 = index + 9;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            this.delegate.sendKeyDownUpSync(i);
            return;
        }
        this.delegate.sendKeyDownUpSync(i);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean invokeMenuActionSync(Activity activity, int i, int i2) {
        boolean invokeMenuActionSync;
        int i3 = index + 15;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            invokeMenuActionSync = this.delegate.invokeMenuActionSync(activity, i, i2);
            try {
                int i4 = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            invokeMenuActionSync = this.delegate.invokeMenuActionSync(activity, i, i2);
        }
        int i5 = sequence + 37;
        index = i5 % 128;
        int i6 = i5 % 2;
        return invokeMenuActionSync;
    }

    @Override
    public boolean invokeContextMenuAction(Activity activity, int i, int i2) {
        int i3 = index + 31;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        boolean invokeContextMenuAction = this.delegate.invokeContextMenuAction(activity, i, i2);
        int i5 = sequence + 109;
        index = i5 % 128;
        int i6 = i5 % 2;
        return invokeContextMenuAction;
    }

    // Looks up a declared method on the object's class or its superclasses and makes it accessible.
    private static Method findMethod(Object obj, String str, Class<?>... clsArr) throws NoSuchMethodException {
        int i = index + 45;
        sequence = i % 128;
        if (i % 2 != 0) {
            obj.getClass();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Starts at the runtime class of obj and walks up through superclasses, because
        // getDeclaredMethod only sees methods declared on that exact class. The nearest
        // declaration wins, so a proxy subclass that redeclares execStartActivity is used in
        // preference to the one inherited from Instrumentation. For example, a delegate of class P
        // extends Instrumentation without the method fails on P, moves to Instrumentation and
        // finds it there. The lookup is repeated on each call; nothing is cached.
        Class<?> cls = obj.getClass();
        while (cls != null) {
            Method declaredMethod;
            try {
                declaredMethod = cls.getDeclaredMethod(str, clsArr);
            } catch (NoSuchMethodException unused) {
                // A miss on this class moves one level up; after Object the superclass is null and
                // the loop ends.
                cls = cls.getSuperclass();
                continue;
            }
            // Makes a found method callable through invoke even when it is not public.
            if (!declaredMethod.isAccessible()) {
                int i2 = index + 13;
                sequence = i2 % 128;
                declaredMethod.setAccessible(true);
            }
            int i3 = index + 123;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return declaredMethod;
        }
        // Reached only after every class up to Object lacks the method; the message names the
        // method, its parameter types as a list, and the class the search started from.
        throw new NoSuchMethodException("Method " + str + " with parameters " + String.valueOf(Arrays.asList(clsArr)) + " not found in " + String.valueOf(obj.getClass()));
    }

    /**
     * Carries the hidden execStartActivity signature: it finds the same signature on the delegate
     * with findMethod and invokes it, boxing the int request code to match Integer.TYPE. An
     * InvocationTargetException is unwrapped so the caller sees the delegate's own exception, and
     * one with no cause yields null. Any other exception, such as NoSuchMethodException when the
     * delegate's classes lack this signature, is logged as a warning and also yields null.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent, int i, Bundle bundle) throws Throwable {
        int i2 = index + 93;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        Instrumentation.ActivityResult activityResult;
        try {
            activityResult = (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class).invoke(this.delegate, context, iBinder, iBinder2, activity, intent, Integer.valueOf(i), bundle);
        } catch (InvocationTargetException e) {
            if (e.getCause() == null) {
                return null;
            }
            // Rethrowing from inside this catch skips the Exception catch below, so the delegate's
            // exception reaches the caller rather than being logged.
            throw e.getCause();
        } catch (Exception e2) {
            AppLogger.w(e2);
            return null;
        }
        int i4 = sequence + 115;
        index = i4 % 128;
        int i5 = i4 % 2;
        return activityResult;
    }

    /**
     * Same lookup and unwrapping as the Activity form, with a String in place of the Activity.
     * Only InvocationTargetException is caught here, so a reflection failure such as
     * NoSuchMethodException or IllegalAccessException propagates to the caller instead of becoming
     * null.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, String str, Intent intent, int i, Bundle bundle) throws Throwable {
        int i2 = sequence + 37;
        index = i2 % 128;
        int i3 = i2 % 2;
        Instrumentation.ActivityResult activityResult;
        try {
            activityResult = (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, String.class, Intent.class, Integer.TYPE, Bundle.class).invoke(this.delegate, context, iBinder, iBinder2, str, intent, Integer.valueOf(i), bundle);
        } catch (InvocationTargetException e) {
            if (e.getCause() == null) {
                int i4 = sequence + 49;
                index = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
            throw e.getCause();
        }
        int i6 = sequence + 29;
        index = i6 % 128;
        int i7 = i6 % 2;
        return activityResult;
    }

    /**
     * Fragment form without the options Bundle; as in the String form, reflection failures other
     * than InvocationTargetException propagate, and an InvocationTargetException without a cause
     * gives null.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Fragment fragment, Intent intent, int i) throws Throwable {
        int i2 = sequence + 101;
        index = i2 % 128;
        int i3 = i2 % 2;
        Instrumentation.ActivityResult activityResult;
        try {
            activityResult = (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, Integer.TYPE).invoke(this.delegate, context, iBinder, iBinder2, fragment, intent, Integer.valueOf(i));
        } catch (InvocationTargetException e) {
            if (e.getCause() == null) {
                return null;
            }
            throw e.getCause();
        }
        int i4 = sequence + 83;
        index = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int i5 = 15 / 0;
                return activityResult;
            } catch (Throwable th) {
                throw th;
            }
        }
        return activityResult;
    }

    /**
     * Six-argument Activity form without the options Bundle; like the seven-argument Activity
     * form, it logs other exceptions as warnings and returns null, while a cause carried by an
     * InvocationTargetException is rethrown.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent, int i) throws Throwable {
        int i2 = index + 41;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        try {
            return (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE).invoke(this.delegate, context, iBinder, iBinder2, activity, intent, Integer.valueOf(i));
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            int i5 = sequence + 79;
            index = i5 % 128;
            if (i5 % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e2) {
            AppLogger.w(e2);
            return null;
        }
    }

    /**
     * Fragment form with the options Bundle; the Bundle is passed on without a class loader being
     * set, and reflection failures propagate.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Fragment fragment, Intent intent, int i, Bundle bundle) throws Throwable {
        int i2 = index + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        try {
            return (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, Integer.TYPE, Bundle.class).invoke(this.delegate, context, iBinder, iBinder2, fragment, intent, Integer.valueOf(i), bundle);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            int i4 = sequence + 25;
            index = i4 % 128;
            if (i4 % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Adds a UserHandle that is passed to the delegate unchanged; reflection failures propagate,
     * and an InvocationTargetException without a cause gives null.
     */
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder iBinder, IBinder iBinder2, Activity activity, Intent intent, int i, Bundle bundle, UserHandle userHandle) throws Throwable {
        int i2 = sequence + 11;
        index = i2 % 128;
        int i3 = i2 % 2;
        try {
            return (Instrumentation.ActivityResult) findMethod(this.delegate, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class, UserHandle.class).invoke(this.delegate, context, iBinder, iBinder2, activity, intent, Integer.valueOf(i), bundle, userHandle);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
            int i4 = index + 77;
            sequence = i4 % 128;
            if (i4 % 2 != 0) {
                try {
                    int i5 = 42 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
    }
}
