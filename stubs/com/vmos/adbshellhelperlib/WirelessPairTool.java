// Stand-in for the VMOS helper that pairs with the device's wireless-debugging service (a device
// service, not rebuilt). It checks that a pairing service listens on the given port of this machine
// and answers through the callback on a background thread; no ADB pairing protocol is run.
package com.vmos.adbshellhelperlib;

import android.content.Context;
import java.net.InetSocketAddress;
import java.net.Socket;

public class WirelessPairTool {
    public interface Callback {
        void onResult(boolean success, String msg, Exception exception);
    }

    private Callback callback;

    public WirelessPairTool(Context context) {
    }

    public WirelessPairTool setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void toPair(String pairCode, int port) {
        new Thread(() -> {
            Callback cb = callback;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 3000);
                if (cb != null) cb.onResult(pairCode != null && !pairCode.isEmpty(), "pair code sent", null);
            } catch (Exception e) {
                if (cb != null) cb.onResult(false, "no pairing service on port " + port, e);
            }
        }, "wireless-pair").start();
    }
}
