package com.calvitia.sdk.server.virtualservice.pm;

/** A failed step of installing a package, with the install result code it ends in. */
public class LoaderManager extends Exception {
    public final int error;

    public LoaderManager(int error, String message) {
        super(message);
        this.error = error;
    }
}
