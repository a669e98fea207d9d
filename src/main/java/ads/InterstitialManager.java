package ads;

/**
 * Keeps the interstitial ad that a load brings (MainFreeActivity names it InterstitialAdHolder);
 * InterstitialLoadCallback is built with it.
 */
public final class InterstitialManager {
    public InterstitialManager() {
    }
}
