// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// served. There is no ad network to reach: the stand-in's ads are blank and load at once, so
// starting the SDK only notes that it started.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("Ads", "Mobile Ads started for " + context.getPackageName());
    }
}
