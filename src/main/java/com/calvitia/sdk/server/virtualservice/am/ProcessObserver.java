package com.calvitia.sdk.server.virtualservice.am;

/** Told by ProcessList when a guest process's client binder dies. */
public interface ProcessObserver {
    void onProcessDied(ProcessRecord record);
}
