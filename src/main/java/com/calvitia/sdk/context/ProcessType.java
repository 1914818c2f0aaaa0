package com.calvitia.sdk.context;

/**
 * The kinds of the host's processes that the SDK tells apart by name.
 */
public enum ProcessType {
    /** The host's main process. */
    MAIN
}
