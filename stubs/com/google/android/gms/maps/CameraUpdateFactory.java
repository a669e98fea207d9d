// Stand-in for the Maps SDK's CameraUpdateFactory (play-services-maps), which needs Google Play
// services' delegate; here the updates are plain values that the stand-in GoogleMap applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private static ICameraUpdateFactoryDelegate delegate;

    private CameraUpdateFactory() {
    }

    /** Keeps the delegate that MapsInitializer hands on; the stand-in's updates do without it. */
    public static void zza(ICameraUpdateFactoryDelegate value) {
        delegate = value;
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
