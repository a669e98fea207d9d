package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A callback that a timeout runs unless it was cancelled first (the startup interstitial: cancelled
 * once the ad has loaded, callback continues startup).
 */
public abstract class CancellableCallback {
    public volatile boolean cancelled;
    public Function0 callback;
}
