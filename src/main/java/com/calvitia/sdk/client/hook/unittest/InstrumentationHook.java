/*
 * Runs a test instrumentation inside a virtual app process, with package data taken from
 * VirtualManagers' package manager. redirectInstrumentation writes the paths of the test package
 * and of a target package into the main ActivityThread. newInstrumentation builds an app context
 * for the test package, loads the Instrumentation class named by mComponent, installs it on the
 * main thread, initializes it and calls onCreate. Accessibility events arrive over a binder taken
 * from the extras and are pushed by reflection into the UiAutomation's queue and listener, so the
 * test's UiAutomation sees them.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.app.ActivityThread;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.accessibility.AccessibilityEvent;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.manager.VirtualManagers;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.content.res.Ref_CompatibilityInfo;

import java.util.ArrayList;

public class InstrumentationHook {
    private static int sNoiseA = 1;

    private static int sNoiseB;
    private static int sNoiseC;
    private static int sNoiseD = 1;
    private static int sNoiseE = 1;
    private static int sNoiseF;
    public Bundle mExtras;
    public IUiAutomationConnection mUiConnection;
    public IInstrumentationWatcher mWatcher;
    public ComponentName mComponent;
    public Handler mHandler;
    public Context mContext;


    /**
     * Keeps the values that newInstrumentation hands to Instrumentation.init, the extras it reads
     * the host binder from and passes to onCreate, and the handler that later runs listener
     * callbacks.
     */
    public InstrumentationHook(ComponentName component, Bundle extras, IUiAutomationConnection uiConnection, IInstrumentationWatcher watcher, Handler handler) {
        mComponent = component;
        mExtras = extras;
        mUiConnection = uiConnection;
        mWatcher = watcher;
        mHandler = handler;
    }


    /**
     * Sets the ActivityThread's instrumentation fields by reflection: the test package is
     * mComponent's package and the instrumented one is packageName; a null ApplicationInfo from
     * either lookup makes the field reads throw NullPointerException.
     */
    public void redirectInstrumentation(String packageName) {
        int noiseInt1 = sNoiseB + 51;
        sNoiseA = noiseInt1 % 128;
        ApplicationInfo targetAppInfo = VirtualManagers.getPackageManager().getApplicationInfo(packageName, 0);
        ApplicationInfo instAppInfo = VirtualManagers.getPackageManager().getApplicationInfo(mComponent.getPackageName(), 0);

        ActivityThread activityThread = HostContext.getMainThread();
        RefHelper.setObjectField(activityThread, "mInstrumentationPackageName", instAppInfo.packageName);
        RefHelper.setObjectField(activityThread, "mInstrumentationAppDir", instAppInfo.sourceDir);
        RefHelper.setObjectField(activityThread, "mInstrumentationSplitAppDirs", instAppInfo.splitSourceDirs);
        RefHelper.setObjectField(activityThread, "mInstrumentationLibDir", instAppInfo.nativeLibraryDir);
        RefHelper.setObjectField(activityThread, "mInstrumentedAppDir", targetAppInfo.sourceDir);
        RefHelper.setObjectField(activityThread, "mInstrumentedSplitAppDirs", targetAppInfo.splitSourceDirs);
        RefHelper.setObjectField(activityThread, "mInstrumentedLibDir", targetAppInfo.nativeLibraryDir);
        int noiseInt2 = sNoiseA + 117;
        sNoiseB = noiseInt2 % 128;
        if (noiseInt2 % 2 == 0) {
            return;
        }
        throw null;
    }


    public Instrumentation newInstrumentation(Context originContext) throws Throwable {
        mContext = originContext;
        // The target is the package of the passed context, while the instrumentation code comes
        // from mComponent's package.
        ApplicationInfo targetApplicationInfo = VirtualManagers.getPackageManager().getApplicationInfo(mContext.getPackageName(), 0);
        ApplicationInfo instApplicationInfo = VirtualManagers.getPackageManager().getApplicationInfo(mComponent.getPackageName(), 0);

        ActivityThread mainThread = HostContext.getMainThread();
        Configuration configuration = mContext.getResources().getConfiguration();

        // Stays null when neither constructor exists and is then passed to getPackageInfo as null;
        // when both exist, the ctorLG result replaces the one from ctor.
        Object compatibilityInfo = null;
        CtorDef ctor = Ref_CompatibilityInfo.ctor;
        if (ctor != null) {
            int noiseInt2 = sNoiseB + 7;
            sNoiseA = noiseInt2 % 128;
            compatibilityInfo = ctor.newInstance(targetApplicationInfo, configuration.screenLayout, configuration.smallestScreenWidthDp, false);
        }

        CtorDef ctorLG = Ref_CompatibilityInfo.ctorLG;
        if (ctorLG != null) {
            int noiseInt2 = sNoiseA + 11;
            sNoiseB = noiseInt2 % 128;
            compatibilityInfo = ctorLG.newInstance(targetApplicationInfo, configuration.screenLayout, configuration.smallestScreenWidthDp, false, 0);
        }

        // Loads the test package's LoadedApk, using the original context's class loader as the
        // parent loader for the test code.
        Object loadedApkObject = RefHelper.callMethod(mainThread, "getPackageInfo", instApplicationInfo, compatibilityInfo, mContext.getClassLoader(), false, true, false);
        Context context = null;
        Class<?> contextImplClass = Class.forName("android.app.ContextImpl");
        // From API 29 createAppContext also takes the op package name, here taken from the
        // original context.
        if (Build.VERSION.SDK_INT >= 29) {
            context = (Context) RefHelper.callStaticMethod(contextImplClass, "createAppContext", mainThread, loadedApkObject, mContext.getOpPackageName());
        } else {
            context = (Context) RefHelper.callStaticMethod(contextImplClass, "createAppContext", mainThread, loadedApkObject);
        }
        // Needs a public no-argument constructor on the named class; otherwise newInstance throws
        // out of this method.
        Instrumentation instrumentation = (Instrumentation) context.getClassLoader().loadClass(mComponent.getClassName()).newInstance();

        // Installed on the main thread before init and onCreate run.
        Ref_ActivityThread.mInstrumentation.set(mainThread, instrumentation);
        // The extras must carry a binder under "HostServiceConnection"; it supplies the
        // accessibility events and is wrapped together with mUiConnection into the connection
        // given to the instrumentation.
        IBinder hostBinder = mExtras.getBinder("HostServiceConnection");
        ILiteAccessibilityServiceConnection accessibilityServiceConnection = ILiteAccessibilityServiceConnection.Stub.asInterface(hostBinder);
        IUiAutomationConnection uiAutomationConnection = (IUiAutomationConnection) new UiAutomationConnectionProxy(mUiConnection, accessibilityServiceConnection).getProxy();
        // The test-package context and the original target context go in as separate arguments,
        // with the proxied UiAutomation connection last.
        RefHelper.callMethod(instrumentation, "init", mainThread, context, mContext, mComponent, mWatcher, uiAutomationConnection);

        // Runs for each event the host delivers: update the UiAutomation's state under its lock,
        // then forward a copy to any listener set on it.
        accessibilityServiceConnection.setAccessibilityEventListener(new ILiteAccessibilityEventListener.Stub() {
            @Override
            public void onAccessibilityEventListener(final AccessibilityEvent event) throws RemoteException {
                try {
                    UiAutomation uiAutomation = instrumentation.getUiAutomation();
                    Object lock = RefHelper.getObjectField(uiAutomation, "mLock");
                    // Under the UiAutomation's lock, as its waiter reads the queue, then wake the waiter
                    synchronized (lock) {
                        RefHelper.setObjectField(uiAutomation, "mLastEventTimeMillis", event.getEventTime());
                        Boolean mWaitingForEventDelivery = (Boolean) RefHelper.getObjectField(uiAutomation, "mWaitingForEventDelivery");
                        // Queue a copy only while the UiAutomation waits for event delivery
                        if (mWaitingForEventDelivery) {
                            int noiseInt3 = sNoiseC + 35;
                            sNoiseD = noiseInt3 % 128;
                            ((ArrayList) RefHelper.getObjectField(uiAutomation, "mEventQueue")).add(AccessibilityEvent.obtain(event));
                            int noiseInt4 = sNoiseC + 77;
                            sNoiseD = noiseInt4 % 128;
                        }
                        lock.notifyAll();
                    }

                    // Read outside the lock, so a listener set after this read misses this event.
                    final Object listener = RefHelper.getObjectField(uiAutomation, "mOnAccessibilityEventListener");
                    if (listener == null) {
                        return;
                    }

                    // Runs on mHandler's thread with its own copy of the event, separate from the
                    // one placed in the queue.
                    mHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            int noiseInt = sNoiseE + 123;
                            sNoiseF = noiseInt % 128;
                            RefHelper.callMethod(listener, "onAccessibilityEvent", AccessibilityEvent.obtain(event));
                            int noiseInt2 = sNoiseF + 49;
                            sNoiseE = noiseInt2 % 128;
                            if (noiseInt2 % 2 == 0) {
                                int divisionResult = 26 / 0;
                            }
                        }
                    });
                } catch (Throwable throwable) {
                    // Failures are logged and swallowed, so they are not thrown back to the binder
                    // caller.
                    AppLogger.e(throwable);
                    return;
                }
                int noiseInt6 = sNoiseC + 95;
                sNoiseD = noiseInt6 % 128;
            }
        });
        // onCreate gets the same extras that held the host binder.
        instrumentation.onCreate(mExtras);
        return instrumentation;
    }

}
