package com.calvitia.sdk.server.virtualservice.location;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.ILocationListener;
import android.location.Location;
import android.os.IRemoteCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Locations that the host delivers to the proxy of a guest's listener reach the guest's listener
 * (through the API-31 list callback) under the provider that the guest's request named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyLocationListenerTest {

    @Test
    public void deliversHostLocationsUnderTheRequestedProvider() throws Exception {
        List<Location> received = new ArrayList<>();
        ILocationListener guest = new ILocationListener.Stub() {
            @Override
            public void onLocationChanged(List<Location> locations, IRemoteCallback callback) {
                received.addAll(locations);
            }

            @Override
            public void onProviderEnabledChanged(String provider, boolean enabled) {
            }

            @Override
            public void onFlushComplete(int requestCode) {
            }
        };
        Location fix = new Location("fused");
        fix.setLatitude(48.1);

        new ProxyLocationListener(guest, "gps").onLocationChanged(Arrays.asList(fix, null), null);

        assertEquals(2, received.size());
        assertEquals("gps", received.get(0).getProvider());
        assertEquals(48.1, received.get(0).getLatitude(), 0.0);
    }
}
