package com.valnevio.playStore;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder on this host (robolectric.properties): Android's geocoding service is not
 * here, so every lookup answers at once with no match, as Robolectric's own shadow does for
 * addresses; its forward lookup would wait a minute for the missing service instead.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>();
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return new ArrayList<>();
    }
}
