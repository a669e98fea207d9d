// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded.RewardItem), which is
// not served: the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
