package com.calvitia.sdk.server;

/** A registered service that wants to hear once the server has registered all its services. */
public interface ServerPreparedCallback {
    void onServerPrepared();
}
