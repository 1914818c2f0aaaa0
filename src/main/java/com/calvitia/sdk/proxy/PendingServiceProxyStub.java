/*
 * Receives a proxied pending-intent service start and forwards it to the virtual activity manager
 * on a shared executor. onStartCommand posts runInBackground and returns START_NOT_STICKY.
 * startVirtualService decodes a PendingIntentRecord, starts the wrapped intent as a service for
 * the record's user, then stops this stub. onBind returns null, so clients cannot bind. The static
 * counters are shared by all methods and rewritten on each call.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.support.ExecutorProvider;
import com.calvitia.sdk.support.PendingIntentRecord;

import java.util.concurrent.ExecutorService;

public class PendingServiceProxyStub extends Service {
    // Rolling counters that decide the guarded branches below.
    private static int stepCount;
    private static int turnCount = 1;

    private final ExecutorService executor = ExecutorProvider.executor();

    @Override
    public int onStartCommand(Intent rawIntent, int flags, int startId) {
        // START_NOT_STICKY means that if the process is killed before the background work runs,
        // the system does not restart the stub to redeliver the intent.
        int retVal = Service.START_NOT_STICKY;
        int next = turnCount + 57;
        stepCount = next % 128;
        int parity = next % 2;
        // The raw intent goes to the executor as received; onStartCommand returns without waiting
        // for the forward.
        executor.execute(() -> runInBackground(rawIntent));
        int after = turnCount + 13;
        stepCount = after % 128;
        if ((after % 2 != 0 ? 98 : 21) != 21) {
            try {
                int fault = 30 / 0;
                return retVal;
            } catch (Throwable e) {
                throw e;
            }
        }
        return retVal;
    }

    @Override
    public IBinder onBind(Intent intent) {
        int next = stepCount + 63;
        turnCount = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            try {
                int fault = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        IBinder binder = null;
        return binder;
    }

    private void runInBackground(Intent intent) {
        int next = turnCount + 109;
        stepCount = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        startVirtualService(intent);
        if (marker == 1) {
            try {
                int fault = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = turnCount + 83;
        stepCount = after % 128;
        int afterParity = after % 2;
    }

    private void startVirtualService(Intent rawIntent) {
        int next = stepCount + 57;
        turnCount = next % 128;
        int marker = next % 2 == 0 ? 40 : 44;
        PendingIntentRecord loader = null;
        try {
            if (marker != 44) {
                loader = PendingIntentRecord.fromIntent(rawIntent, true);
            } else {
                loader = PendingIntentRecord.fromIntent(rawIntent, false);
            }
        } catch (Throwable e) {
            // A decoding failure is printed and leaves loader null, so no service is started.
            e.printStackTrace();
        }
        // A null record or userId of -1 starts nothing, and the stub is not stopped on that path.
        if (loader != null && loader.userId != -1) {
            VirtualActivityManagerService.getDefault().startService(this, loader.intent, loader.userId);
            // stopSelf is reached only after the wrapped intent has been handed to the virtual
            // manager, so the stub does not keep running once its job is done.
            stopSelf();
            int after = turnCount + 69;
            stepCount = after % 128;
            int afterParity = after % 2;
        }
    }

}
