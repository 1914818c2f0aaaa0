package backend;

/**
 * Starts the stand-in backend in-process, once a test JVM, and points the app at it: `box.api.base` (the base URL
 * whose hosts the init answer repeats) and `box.api.rsaPubKey` (the key the init exchange encrypts with). Call it
 * before the app's network classes are first used.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("box.api.base", server.baseUrl());
        System.setProperty("box.api.rsaPubKey", server.publicKey());
        return server;
    }
}
