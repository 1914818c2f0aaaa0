package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Binder interface for the virtual activity manager. Default answers every call without doing any
 * real work, but not every call succeeds: some throw depending on counter parity.
 */
public interface IActivityManager extends IInterface {

    /**
     * Default keeps no per-instance state. Each method only advances the two static counters and
     * then returns a fixed value, returns a value chosen by parity, or throws NullPointerException
     * or ArithmeticException. Callers must expect these unchecked exceptions as well as
     * RemoteException. Because the counters are shared, the same call with the same arguments can
     * return on one call and throw on the next.
     */
    class Default implements IActivityManager {
        /**
         * cycle and phase are shared by all instances and threads without synchronization. Every
         * write stores a value mod 128, so they stay in 0..127 and the small sums never overflow.
         */
        private static int cycle = 1;
        private static int phase;

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder iBinder, Bundle bundle, String str, int i, String str2, int i2) throws RemoteException {
            // From the initial cycle of 1, i3 = 34 and phase becomes 34. Then i6 = 81 and cycle
            // becomes 81. The result is always 0.
            int i3 = cycle + 33;
            int i4 = phase = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 47;
            cycle = i6 % 128;
            int i7 = i6 % 2;
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public String getCallingPackage(IBinder iBinder) throws RemoteException {
            int i = phase + 23;
            int i2 = i % 128;
            cycle = i2;
            // An even phase returns null; an odd phase throws. From the initial phase of 0, 23 is
            // odd, so null is returned and phase becomes 40.
            if ((i % 2 != 0 ? '\b' : '$') == '\b') {
                int i3 = i2 + 17;
                phase = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            // throw null raises NullPointerException, and the catch only rethrows it. The same
            // holds for every throw null below.
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public ComponentName getCallingActivity(IBinder iBinder, String str) throws RemoteException {
            int i = phase + 29;
            cycle = i % 128;
            int i2 = i % 2;
            int i3 = phase + 103;
            cycle = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException {
            int i = phase + 99;
            cycle = i % 128;
            int i2 = i % 2;
            int i3 = phase + 49;
            cycle = i3 % 128;
            // An even phase returns null; an odd phase throws NullPointerException. The sum at 66
            // only updates cycle.
            if ((i3 % 2 == 0 ? '3' : '\f') == '\f') {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int i) throws RemoteException {
            int i2 = cycle + 17;
            phase = i2 % 128;
            int i3 = i2 % 2;
            int i4 = cycle + 121;
            phase = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int i) throws RemoteException {
            int i2 = cycle + 103;
            int i3 = i2 % 128;
            phase = i3;
            // An odd cycle returns null; an even cycle throws NullPointerException.
            if ((i2 % 2 != 0 ? '\r' : 6) != 6) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                int i4 = i3 + 37;
                cycle = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public String getAppProcessName(int i) throws RemoteException {
            int i2 = cycle + 115;
            phase = i2 % 128;
            int i3 = i2 % 2;
            int i4 = cycle + 121;
            phase = i4 % 128;
            // Only cycle + 121 decides the outcome: an odd cycle returns null, an even cycle
            // throws.
            if ((i4 % 2 != 0 ? '\'' : '<') == '<') {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<String> getRunningPackageNamesAsUser(int i) throws RemoteException {
            int i2 = cycle + 109;
            int i3 = phase = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 55;
            cycle = i5 % 128;
            // Taking i3 mod 128 keeps its parity and adding 55 flips it, so an odd cycle returns
            // null and an even cycle throws.
            if ((i5 % 2 != 0 ? '#' : '\r') != '\r') {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<String> getRunningPackageNames() throws RemoteException {
            int i = phase + 33;
            cycle = i % 128;
            // An odd phase makes this sum even and throws ArithmeticException here. 33 and 95 are
            // both odd and phase is not written in between, so any call that reaches 156 returns
            // null.
            if ((i % 2 == 0 ? '\b' : ',') == '\b') {
                try {
                    int i2 = 70 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = phase + 95;
            cycle = i3 % 128;
            if ((i3 % 2 == 0 ? '\f' : '\'') == '\'') {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<String> getRunningProcessNames() throws RemoteException {
            int i = cycle + 93;
            int i2 = i % 128;
            phase = i2;
            // An even cycle throws here. For an odd cycle, i2 is even and i3 is odd, so this
            // branch always returns null.
            if ((i % 2 != 0 ? 'Q' : '0') != 'Q') {
                int i3 = i2 + 91;
                cycle = i3 % 128;
                if ((i3 % 2 == 0 ? ' ' : 'J') != ' ') {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<String> getProcessPkgList(int i) throws RemoteException {
            int i2 = cycle + 37;
            int i3 = i2 % 128;
            phase = i3;
            int i4 = i2 % 2;
            int i5 = i3 + 81;
            cycle = i5 % 128;
            // An even cycle makes i5 even and throws ArithmeticException; an odd cycle returns
            // null.
            if ((i5 % 2 != 0 ? 'L' : 'H') == 'H') {
                try {
                    int i6 = 6 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean startInstrumentation(ComponentName componentName, String str, int i, Bundle bundle, IInstrumentationWatcher iInstrumentationWatcher, IUiAutomationConnection iUiAutomationConnection, int i2, String str2) throws RemoteException {
            int i3 = phase + 107;
            int i4 = i3 % 128;
            cycle = i4;
            // Returns true only when phase is odd. From phase 0: 107 is odd, so it returns false,
            // cycle becomes 107 and phase becomes 216 % 128 = 88.
            boolean z = i3 % 2 == 0;
            int i5 = i4 + 109;
            phase = i5 % 128;
            int i6 = i5 % 2;
            return z;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isAppPid(int i) throws RemoteException {
            int i2 = phase + 55;
            int i3 = i2 % 128;
            cycle = i3;
            // Returns true only when phase is odd.
            boolean z = i2 % 2 == 0;
            int i4 = i3 + 97;
            phase = i4 % 128;
            int i5 = i4 % 2;
            return z;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int queryStubIdByPkgNameAndProcessName(String str, String str2) throws RemoteException {
            int i = phase + 103;
            cycle = i % 128;
            // Returns 1 when phase is odd, otherwise 0.
            return i % 2 == 0 ? 1 : 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int getUidByPid(int i) throws RemoteException {
            int i2 = phase + 59;
            cycle = i2 % 128;
            // Returns 1 when phase is odd, otherwise 0.
            return (i2 % 2 != 0 ? 'I' : 'C') != 'I' ? 1 : 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int getAppPid(String str, int i, String str2) throws RemoteException {
            int i2 = cycle + 123;
            phase = i2 % 128;
            int i3 = i2 % 2;
            int i4 = cycle + 123;
            phase = i4 % 128;
            int i5 = i4 % 2;
            // Always returns 0.
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int startActivityFromHistory(Intent intent) throws RemoteException {
            int i = cycle + 119;
            int i2 = i % 128;
            phase = i2;
            int i3 = i % 2;
            int i4 = 0;
            // i4 is 1 only when i is odd. In that case i5 is even and the call throws, so any
            // value that is returned is 0. An even cycle throws NullPointerException.
            if (i3 != 0) {
                i4 = 1;
            }
            int i5 = i2 + 19;
            cycle = i5 % 128;
            if ((i5 % 2 == 0 ? 'L' : ',') == 'L') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return i4;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public ActivityInfo getActivityInfoForToken(IBinder iBinder) throws RemoteException {
            int i = cycle + 101;
            phase = i % 128;
            // An odd cycle returns null; an even cycle throws.
            if ((i % 2 != 0 ? '4' : 'c') != 'c') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int startActivities(Intent[] intentArr, String[] strArr, IBinder iBinder, Bundle bundle, String str, int i) throws RemoteException {
            int i2 = cycle + 105;
            int i3 = i2 % 128;
            phase = i3;
            // Returns 1 when cycle is even, otherwise 0. Nothing here throws.
            int i4 = i2 % 2 != 0 ? 1 : 0;
            int i5 = i3 + 55;
            cycle = i5 % 128;
            int i6 = i5 % 2;
            return i4;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void killApplicationAsUser(String str, int i) throws RemoteException {
            int i2 = phase + 11;
            cycle = i2 % 128;
            // Has no effect beyond the counter update.
            int i3 = i2 % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isApplicationRunning(String str, boolean z) throws RemoteException {
            int i = phase + 59;
            cycle = i % 128;
            int i2 = i % 2;
            // Always false.
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int initProcess(String str, String str2) throws RemoteException {
            int i = cycle + 37;
            phase = i % 128;
            int i2 = i % 2;
            // Always 0.
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void restartAppProcess(String str, String str2) throws RemoteException {
            int i = cycle + 23;
            phase = i % 128;
            // An even cycle throws NullPointerException; an odd cycle returns normally.
            if ((i % 2 == 0 ? '$' : '\b') == '\b') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isActivityRunning(String str) throws RemoteException {
            int i = cycle + 93;
            int i2 = phase = i % 128;
            int i3 = i % 2;
            int i4 = i2 + 5;
            cycle = i4 % 128;
            // An odd cycle returns false; an even cycle throws NullPointerException.
            if ((i4 % 2 == 0 ? ')' : 'P') == 'P') {
                return false;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void killProcess(String str) throws RemoteException {
            int i = cycle + 53;
            phase = i % 128;
            // An even cycle throws ArithmeticException; an odd cycle returns normally.
            if ((i % 2 != 0 ? '[' : 'c') != 'c') {
                try {
                    int i2 = 37 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isActivityRunningAsUser(String str, int i) throws RemoteException {
            int i2 = cycle + 33;
            phase = i2 % 128;
            int i3 = i2 % 2;
            // Always false.
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isApplicationRunningAsUser(String str, boolean z, int i) throws RemoteException {
            int i2 = phase + 63;
            int i3 = cycle = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 47;
            phase = i5 % 128;
            // i5 is odd exactly when phase is odd, and then the division throws
            // ArithmeticException. An even phase returns false.
            if (i5 % 2 != 0) {
                try {
                    int i6 = 3 / 0;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public ActivityInfo resolveActivityInfo(Intent intent, int i, int i2) throws RemoteException {
            int i3 = cycle + 31;
            phase = i3 % 128;
            int i4 = i3 % 2;
            int i5 = cycle + 35;
            phase = i5 % 128;
            int i6 = i5 % 2;
            // Always null.
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isAppInactive(String str, int i) throws RemoteException {
            int i2 = phase + 87;
            cycle = i2 % 128;
            int i3 = i2 % 2;
            int i4 = phase + 81;
            cycle = i4 % 128;
            int i5 = i4 % 2;
            // Always false.
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void setAppInactive(String str, boolean z, int i) throws RemoteException {
            int i2 = cycle + 85;
            phase = i2 % 128;
            // Has no effect beyond the counter update.
            int i3 = i2 % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void killProcessAsUser(String str, int i) throws RemoteException {
            int i2 = cycle + 85;
            phase = i2 % 128;
            // Has no effect beyond the counter update.
            int i3 = i2 % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean startActivityIntentSender(IBinder iBinder, Intent intent, IBinder iBinder2, String str, int i, Bundle bundle, int i2, int i3) throws RemoteException {
            int i4 = phase + 107;
            cycle = i4 % 128;
            int i5 = i4 % 2;
            int i6 = phase + 31;
            cycle = i6 % 128;
            // An even phase returns false; an odd phase throws.
            if ((i6 % 2 == 0 ? ')' : 'S') != ')') {
                return false;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void removeIntentSender(IBinder iBinder) throws RemoteException {
            int i = phase + 41;
            cycle = i % 128;
            // An odd phase throws NullPointerException; an even phase returns normally.
            if ((i % 2 == 0 ? '#' : '0') != '0') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public IntentSenderData getIntentSender(IBinder iBinder) throws RemoteException {
            int i = cycle + 13;
            phase = i % 128;
            // An even cycle throws; an odd cycle returns null.
            if ((i % 2 == 0 ? '[' : '(') == '(') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public String getPackageForToken(IBinder iBinder) throws RemoteException {
            int i = phase + 69;
            cycle = i % 128;
            // An odd phase throws. For an even phase, phase + 43 is odd and null is returned, so
            // the inner throw is not reached.
            if ((i % 2 != 0 ? '\r' : '\b') == '\b') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                int i2 = phase + 43;
                cycle = i2 % 128;
                if ((i2 % 2 != 0 ? 'U' : 'D') == 'D') {
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                } else {
                    return null;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void killApplication(String str) throws RemoteException {
            int i = cycle + 123;
            phase = i % 128;
            // An odd cycle returns; an even cycle throws ArithmeticException.
            if (i % 2 == 0) {
                return;
            }
            try {
                int i2 = 51 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void sendBroadcast(Intent intent) throws RemoteException {
            int i = phase + 123;
            cycle = i % 128;
            int i2 = i % 2;
            // An even phase returns; an odd phase throws NullPointerException.
            if (i2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void sendBroadcastToApp(Intent intent) throws RemoteException {
            int i = cycle + 15;
            phase = i % 128;
            // Has no effect beyond the counter update.
            int i2 = i % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void sendBroadcastToAppAsUser(Intent intent, int i) throws RemoteException {
            int i2 = phase + 73;
            cycle = i2 % 128;
            int i3 = i2 % 2;
            // An even phase returns; an odd phase throws NullPointerException.
            if (i3 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
            int i = cycle + 83;
            phase = i % 128;
            // An even cycle throws ArithmeticException; an odd cycle returns normally.
            if (i % 2 != 0) {
                try {
                    int i2 = 65 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void unregisterReceiver(IIntentReceiver iIntentReceiver) throws RemoteException {
            int i = phase + 17;
            cycle = i % 128;
            // An odd phase throws NullPointerException.
            if ((i % 2 == 0 ? '\'' : 'Y') != 'Y') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void onApplicationBinded(String str) throws RemoteException {
            int i = phase + 39;
            cycle = i % 128;
            // An odd phase throws NullPointerException.
            if ((i % 2 != 0 ? ']' : '/') != ']') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void registerReceiver(String str, String str2, IIntentReceiver iIntentReceiver, IntentFilter intentFilter, int i, int i2) throws RemoteException {
            int i3 = phase + 47;
            cycle = i3 % 128;
            // An odd phase throws NullPointerException.
            if ((i3 % 2 != 0 ? 'X' : '\b') == '\b') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<RunningServiceInfoEx> getRunningServices(int i) throws RemoteException {
            int i2 = cycle + 7;
            int i3 = phase = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 11;
            cycle = i5 % 128;
            int i6 = i5 % 2;
            // Always null.
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<RunningServiceInfoEx> getServices(String str, int i, int i2) throws RemoteException {
            int i3 = cycle + 109;
            int i4 = phase = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 91;
            cycle = i6 % 128;
            // An even cycle throws; an odd cycle returns null.
            if ((i6 % 2 == 0 ? ']' : '\b') != '\b') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public AppTaskInfo getTaskInfo(int i) throws RemoteException {
            int i2 = phase + 55;
            int i3 = cycle = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 97;
            phase = i5 % 128;
            // An odd phase throws ArithmeticException; an even phase returns null.
            if ((i5 % 2 != 0 ? '\\' : 'U') == '\\') {
                try {
                    int i6 = 68 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<AppTaskInfo> getTaskInfoList(String str) throws RemoteException {
            int i = cycle + 89;
            phase = i % 128;
            // An odd cycle returns null; an even cycle throws.
            if ((i % 2 == 0 ? 'C' : '\b') != '\b') {
                int i2 = cycle + 33;
                phase = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<ActivityManager.RunningTaskInfo> getTasks(int i) throws RemoteException {
            int i2 = phase + 121;
            cycle = i2 % 128;
            // An even phase returns null; an odd phase throws NullPointerException.
            if ((i2 % 2 != 0 ? (char) 30 : '/') == '/') {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }
    }
}
