package com.calvitia.sdk.server.virtualservice.content;

/**
 * The content service that the server registers below Android 9 in place of VirtualContentService;
 * its callers ask nothing of it that the other does not do, so it is the same service.
 */
public class LiteContentServiceOreo extends VirtualContentService {
    private static LiteContentServiceOreo sInstance;

    public static synchronized LiteContentServiceOreo getDefault() {
        if (sInstance == null) {
            sInstance = new LiteContentServiceOreo();
        }
        return sInstance;
    }
}
