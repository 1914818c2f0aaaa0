// Stand-in for the VMOS SDK's file logger: writes to android.util.Log.
package com.vmos.logger.mars;

import android.content.Context;
import android.util.Log;
import com.vmos.logger.VMOSLogger;

public class MarsLogger implements VMOSLogger.Logger {
    public MarsLogger(Context context) {
    }

    @Override
    public void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
