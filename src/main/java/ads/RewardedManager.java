/*
 * Owns the rewarded ad for a host activity and a shop fragment. Construction initializes the
 * mobile ads SDK and starts the first load, and AdFullScreenCallback calls loadAd again after each
 * dismissal or failed show.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

import sands.mapCoordinates.android.fragments.ShopFragment;

public final class RewardedManager {
    public final FragmentActivity hostActivity;
    public final ShopFragment shopFragment;
    public RewardedAd rewardedAd;

    public RewardedManager(FragmentActivity hostActivity, ShopFragment shopFragment) {
        this.hostActivity = hostActivity;
        this.shopFragment = shopFragment;
        MobileAds.initialize(hostActivity);
        loadAd();
    }

    public final void loadAd() {
        // Cleared first, so rewardedAd is null until RewardedLoadCallback stores the new ad.
        this.rewardedAd = null;
        AdRequest request = new AdRequest.Builder().build();
        RewardedLoadCallback callback = new RewardedLoadCallback(this);
        RewardedAd.load(hostActivity, "<REWARDED_AD_UNIT_ID>", request, callback);
    }
}
