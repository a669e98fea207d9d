package m6;

import android.app.Activity;
import android.widget.FrameLayout;

import app.widget.LayoutListener;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * An adaptive banner in a container: once the container is laid out, LayoutListener (kind 1)
 * measures the width, builds the ad view into the container and loads an ad. The owner pauses,
 * resumes and destroys adView with its own lifecycle.
 */
public final class AdHolder {
    public final Activity activity;
    public final FrameLayout container;
    public final String adUnitId;
    public final boolean anchored;
    public final String logTag;
    public AdManagerAdView adView;

    public AdHolder(Activity activity, FrameLayout container, String adUnitId, boolean anchored, String logTag) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        this.anchored = anchored;
        this.logTag = logTag;
        container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 1));
    }
}
