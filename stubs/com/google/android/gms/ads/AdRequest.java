// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdRequest), which is not
// served: an ad request with no targeting.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
