// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// served. A load succeeds at once with a blank banner: a view of one plain colour of the first ad
// size, in dp.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public final class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize[] adSizes;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void loadAd(AdManagerAdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        View banner = new View(getContext());
        banner.setBackgroundColor(Color.rgb(0xb0, 0xbe, 0xc5));
        removeAllViews();
        addView(banner, new LayoutParams(Math.round(adSizes[0].getWidth() * density),
                Math.round(adSizes[0].getHeight() * density)));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
