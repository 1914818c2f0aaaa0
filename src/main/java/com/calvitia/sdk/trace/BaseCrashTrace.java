package com.calvitia.sdk.trace;

import android.app.Application;
import android.os.Bundle;

import com.calvitia.sdk.server.EventDispatcher;

/**
 * A crash tracer of the SDK: it is started once, and hands each crash it catches to the host's
 * event listeners as event 1010 with the crash's stack (or log) under "stack_trace".
 */
public abstract class BaseCrashTrace {

    public abstract void init(Application application, boolean traceANR, boolean traceNativeCrash);

    protected void reportCrash(String type, String message, String reason, String detail, String threadName, String threadId) {
        Bundle bundle = new Bundle();
        bundle.putString("crash_type", type);
        bundle.putString("warn_title", message);
        bundle.putString("warn_message", reason);
        bundle.putString("stack_trace", detail);
        bundle.putString("thread_name", threadName);
        bundle.putString("thread_id", threadId);
        EventDispatcher.dispatchEvent(1010, bundle);
    }
}
