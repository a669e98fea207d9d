package billing;

import app.billing.BillingState;

import app.billing3.ProductKeys;

import billing.product.BaseProduct;
import billing.product.TimestampHolder;

/**
 * What the user may use, read from the app's purchase state: the products that registered with
 * BillingState (their purchased flags, restored from the settings and refreshed by each purchase
 * query) and, for the timed products, their free 24-hour window. The one instance is shared under
 * the names the callers use (EntitlementStore, EntitlementConfig, Entitlements and
 * SubscriptionScreens.shopNavigator / entitlementUtils).
 */
public final class EntitlementUtils {
    public static final EntitlementUtils INSTANCE = new EntitlementUtils();

    public static final String TOOLS_PATHS = "tools.paths";
    public static final String OFFLINE_MAPS = "offline.maps";
    public static final String REMOVE_ADVERTISING = "remove.advertising";
    public static final String MGRS = "coordinates_type.mgrs";
    public static final String GEOREF = "coordinates_type.georef";
    public static final String UTM = "coordinates_types.utm";
    public static final String SUBSCRIPTION_REMOVE_ADVERTISING = "subscription.remove.advertising";
    public static final String SUBSCRIPTION_REMOVE_ADS = "subscription.remove.ads";
    public static final String PREMIUM_FEATURES = "subscription.premium.features";
    public static final String SPECIAL_COORDINATES = "subscription.special.coordinates";
    public static final String PRO_VERSION = "subscription.pro.version";

    private EntitlementUtils() {
    }

    /**
     * True when the product is registered and bought, or when it is a timed product whose free
     * 24-hour window is still open.
     */
    public boolean isActive(String productName) {
        for (Object item : BillingState.pendingPurchases) {
            BaseProduct product = (BaseProduct) item;
            if (!product.productName.equals(productName)) {
                continue;
            }
            if (product.purchased) {
                return true;
            }
            if (product instanceof TimestampHolder
                    && ProductKeys.isRecentlyPurchased(productName, ((TimestampHolder) product).getTime())) {
                return true;
            }
        }
        return false;
    }

    /** The pro subscription includes everything. */
    public boolean isPro() {
        return isActive(PRO_VERSION);
    }

    /** Ads show unless one of the ad-free products (or pro) is active. */
    public boolean isAdsEnabled() {
        return !(isPro() || isActive(REMOVE_ADVERTISING) || isActive(SUBSCRIPTION_REMOVE_ADVERTISING)
                || isActive(SUBSCRIPTION_REMOVE_ADS));
    }

    private boolean hasSpecialCoordinates() {
        return isPro() || isActive(PREMIUM_FEATURES) || isActive(SPECIAL_COORDINATES);
    }

    public boolean hasMgrs() {
        return hasSpecialCoordinates() || isActive(MGRS);
    }

    public boolean hasUtm() {
        return hasSpecialCoordinates() || isActive(UTM);
    }

    public boolean hasGeoref() {
        return hasSpecialCoordinates() || isActive(GEOREF);
    }

    /** Mode ordinal 4 (MGRS). */
    public boolean isFifthModeUnlocked() {
        return hasMgrs();
    }

    /** Mode ordinal 5 (UTM). */
    public boolean isSixthModeUnlocked() {
        return hasUtm();
    }

    /** Mode ordinal 7 (GEOREF). */
    public boolean isEighthModeUnlocked() {
        return hasGeoref();
    }

    /** Whether the coordinates format with this value may be picked (SelectedMode's paid ordinals 4, 5, 7). */
    public boolean isModeUnlocked(String modeValue) {
        switch (formats.SelectedMode.fromValue(modeValue).ordinal()) {
            case 4:
                return isFifthModeUnlocked();
            case 5:
                return isSixthModeUnlocked();
            case 7:
                return isEighthModeUnlocked();
            default:
                return true;
        }
    }

    public boolean isOfflineMapsPurchased() {
        return isPro() || isActive(PREMIUM_FEATURES) || isActive(OFFLINE_MAPS);
    }

    public boolean isToolsPathsPurchased() {
        return isPro() || isActive(PREMIUM_FEATURES) || isActive(TOOLS_PATHS);
    }
}
