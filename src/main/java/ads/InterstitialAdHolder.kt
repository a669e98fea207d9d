package ads

/** The holder of a loaded interstitial ad, as MainFreeActivity names it. */
typealias InterstitialAdHolder = InterstitialManager
