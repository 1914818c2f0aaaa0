package com.calvitia.sdk.event;

import android.os.Bundle;

/**
 * Receives the SDK's events in the host process: the type (1000 installed, 1006 activity life
 * cycle, 1007 launch failed, 1008 app started, 1010 crash or warning, 1016 app stopped, ...) and
 * the event's bundle.
 */
public interface OnReceivedEventListener {

    void onReceivedEvent(int type, Bundle bundle);
}
