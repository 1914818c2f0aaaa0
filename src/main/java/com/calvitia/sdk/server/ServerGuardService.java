/*
 * Android service that logs each start request, with the intent and the host process id, and asks
 * the system to restart it after its process is killed; onBind returns no binder for clients.
 */
package com.calvitia.sdk.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

public class ServerGuardService extends Service {

    private static int sOffset;

    private static int sIndex = 1;

    @Override
    public IBinder onBind(Intent intent) {
        int i = sIndex;
        int i1 = i + 41;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            i += 47;
            sOffset = i % 128;
            return null;
        }
        throw null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        StringBuilder sb = new StringBuilder();
        sb.append(this);
        sb.append(" ");
        sb.append(intent);
        sb.append(", pid = ");
        // The pid comes from HostContext, so the log line shows which process the service instance
        // is running in.
        sb.append(HostContext.getPid());
        AppLogger.d(sb.toString());
        int i = sOffset + 53;
        sIndex = i % 128;
        // 1 is Service.START_STICKY: if the process is killed, the system recreates the service
        // and calls onStartCommand again, possibly with a null intent.
        return 1;
    }
}
