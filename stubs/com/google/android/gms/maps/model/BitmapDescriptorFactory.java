// Stand-in for the Maps SDK's BitmapDescriptorFactory (play-services-maps), which needs Google Play
// services' delegate to make marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.internal.maps.zzk;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;
    public static final float HUE_ORANGE = 30f;
    public static final float HUE_AZURE = 210f;

    private static zzk delegate;

    private BitmapDescriptorFactory() {
    }

    /** Keeps the delegate that MapsInitializer hands on; the stand-in's images do without it. */
    public static void zza(zzk value) {
        delegate = value;
    }

    public static BitmapDescriptor defaultMarker() {
        return defaultMarker(HUE_RED);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(null, 0, hue);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0, HUE_RED);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId, HUE_RED);
    }
}
