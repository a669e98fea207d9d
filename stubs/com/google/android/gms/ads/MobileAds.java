// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// served. Starting the SDK does nothing here: no ad network is reachable.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
