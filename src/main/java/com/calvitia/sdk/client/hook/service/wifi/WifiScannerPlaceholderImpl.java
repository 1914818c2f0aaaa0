/*
 * Stands in for the Wi-Fi scanner binder service with an IWifiScanner.Stub that performs no
 * scanning. Listener, settings and WorkSource arguments are never stored or called back. Query
 * methods produce no channel, scan or messenger data, and start or stop requests leave nothing
 * running. A client bound to it gets an inert scanner rather than a failing one.
 */
package com.calvitia.sdk.client.hook.service.wifi;

import android.net.wifi.IScanDataListener;
import android.net.wifi.IWifiScanner;
import android.net.wifi.IWifiScannerListener;
import android.net.wifi.WifiScanner;
import android.os.Bundle;
import android.os.Messenger;
import android.os.WorkSource;

import java.util.List;

public class WifiScannerPlaceholderImpl extends IWifiScanner.Stub {
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * The flag is ignored; there is no logging to switch.
     */
    @Override
    public void enableVerboseLogging(boolean z) {
        int i = primaryCounter + 69;
        secondaryCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * No channel list is built for any band or caller. When it returns normally, the result is
     * null rather than an empty Bundle, so callers must check for null.
     */
    @Override
    public Bundle getAvailableChannels(int i, String str, String str2, Bundle bundle) {
        int i2 = secondaryCounter + 29;
        int i3 = i2 % 128;
        primaryCounter = i3;
        if ((i2 % 2 == 0 ? 'J' : 'Y') != 89) {
            int i4 = i3 + 99;
            secondaryCounter = i4 % 128;
            if (i4 % 2 == 0) {
                return null;
            }
            throw null;
        }
        return null;
    }

    public Bundle getAvailableChannels(int i, String str, String str2) {
        int i2 = secondaryCounter + 31;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i2 + 41;
        secondaryCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 14 : '\'') != 14) {
            return null;
        }
        throw null;
    }

    /**
     * The request is accepted without keeping the listener, so neither results nor failure
     * callbacks ever arrive.
     */
    @Override
    public void startBackgroundScan(IWifiScannerListener iWifiScannerListener, WifiScanner.ScanSettings scanSettings, WorkSource workSource, String str, String str2) {
        int i = secondaryCounter + 111;
        primaryCounter = i % 128;
        if ((i % 2 == 0 ? '?' : ',') == ',') {
            return;
        }
        throw null;
    }

    /**
     * Exposes no Messenger channel. A normal return is null, so message-based clients have nothing
     * to send to.
     */
    public Messenger getMessenger() {
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        int i2 = i % 2;
        int i3 = i + 51;
        secondaryCounter = i3 % 128;
        if ((i3 % 2 != 0 ? '>' : 'R') == 'R') {
            return null;
        }
        throw null;
    }

    /**
     * Single-scan results are never collected. A normal return is null, not an empty List.
     */
    @Override
    public List getSingleScanResults(String str, String str2) {
        int i0 = primaryCounter;
        int i = i0 + 97;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        int i3 = i0 + 119;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 78 / 0;
        }
        return null;
    }

    @Override
    public boolean isScanning() {
        int i = primaryCounter + 123;
        secondaryCounter = i % 128;
        return (i % 2 != 0 ? '$' : '@') == '$';
    }

    /**
     * Enabling or disabling scanning changes nothing here. Its normal return is false, reporting
     * the request as not applied.
     */
    @Override
    public boolean setScanningEnabled(boolean z, int i, String str) {
        int i2 = primaryCounter + 125;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i2 + 93;
        primaryCounter = i4 % 128;
        if ((i4 % 2 == 0 ? '\n' : '`') == '`') {
            return false;
        }
        throw null;
    }

    /**
     * The listener is neither stored nor invoked, which is why unregisterScanListener has nothing
     * to remove.
     */
    @Override
    public void registerScanListener(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void unregisterScanListener(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * As with startBackgroundScan, no scan starts and the listener never hears back.
     */
    @Override
    public void startScan(IWifiScannerListener iWifiScannerListener, WifiScanner.ScanSettings scanSettings, WorkSource workSource, String str, String str2) {
        int i = primaryCounter + 31;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 64 / 0;
        }
    }

    /**
     * No scan was ever started, so there is nothing to stop.
     */
    @Override
    public void stopScan(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        int i = secondaryCounter + 85;
        primaryCounter = i % 128;
        int i2 = 38;
        if ((i % 2 == 0 ? 'E' : 25) != 'E') {
            i2 = 23;
        }
        if (i2 != 23) {
            int i3 = 91 / 0;
        }
    }

    /**
     * Both the scan settings and the PnoSettings are ignored, and no network events are reported
     * to the listener.
     */
    @Override
    public void startPnoScan(IWifiScannerListener iWifiScannerListener, WifiScanner.ScanSettings scanSettings, WifiScanner.PnoSettings pnoSettings, String str, String str2) {
        int i = primaryCounter + 37;
        secondaryCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void stopPnoScan(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        int i = primaryCounter + 37;
        secondaryCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void stopBackgroundScan(IWifiScannerListener iWifiScannerListener, String str, String str2) {
        int i = secondaryCounter + 73;
        primaryCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Returns false on every call, so no result delivery is ever started.
     */
    @Override
    public boolean getScanResults(String str, String str2) {
        int i = primaryCounter + 61;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        return false;
    }

    /** Android 15 form of the cached-scan query: the placeholder has no scan data to report. */
    @Override
    public void getCachedScanData(String packageName, String featureId, IScanDataListener listener) {
    }
}
