package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.billing.BillingRepository;
import app.billing.BillingState;
import app.billing3.ProductHolder;
import app.provider.AppSettings;

import billing.product.BaseProduct;

import com.valnevio.playStore.MainFreeActivity;

import kotlin.Lazy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The purchase gate: with nothing bought (the billing stand-in owns nothing) the app shows ads and
 * keeps the paid coordinate formats and offline maps locked; a purchase recorded as PurchaseProcessor
 * records a verified one (BaseProduct.updatePurchaseState) unlocks exactly its own feature.
 */
@RunWith(RobolectricTestRunner.class)
public class EntitlementsTest {
    private static final EntitlementUtils gate = EntitlementStore.entitlementUtils;

    /** The app starts with the given coordinates format stored, as the user left it. */
    private static MainFreeActivity launchWithMode(String modeValue) {
        AppSettings.setModeValue(modeValue);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static boolean drawerAdShown(MainFreeActivity activity) {
        return activity.getBinding().navigationView.getMenu().findItem(2131296731).isVisible();
    }

    /** As PurchaseProcessor applies an acknowledged, verified purchase: token, order id, purchased. */
    private static void buy(Lazy product) {
        ((BaseProduct) product.getValue()).updatePurchaseState("purchase-token", "GPA.3300-0000-0000-00000", true);
    }

    /**
     * The app's first start in this process queries the billing stand-in, whose answer (nothing
     * owned) resets every product (PurchaseQuery); a test records its purchases after that answer.
     */
    @Before
    public void billingAnswered() {
        Robolectric.buildActivity(MainFreeActivity.class).setup();
        ShopTest.waitUntil(() -> Boolean.TRUE.equals(BillingRepository.statusData.getValue()));
    }

    @After
    public void tearDown() {
        // The products are static; reset them as each purchase query does before it re-applies.
        for (Object product : BillingState.pendingPurchases) {
            ((BaseProduct) product).updatePurchaseState("", "", false);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void withoutAPurchaseAdsShowAndAStoredPaidFormatFallsBackToDms() {
        MainFreeActivity activity = launchWithMode("3"); // MGRS
        assertTrue(drawerAdShown(activity));
        assertEquals("0", AppSettings.getSelectedMode());
        assertTrue(gate.isAdsEnabled());
        assertFalse(gate.isFifthModeUnlocked() || gate.isSixthModeUnlocked() || gate.isEighthModeUnlocked());
        assertFalse(gate.hasMgrs() || gate.hasUtm() || gate.hasGeoref());
        assertFalse(gate.isOfflineMapsPurchased());
    }

    @Test
    public void aBoughtFormatIsKeptAtStartWhileTheOtherPaidFeaturesStayLocked() {
        buy(ProductHolder.introOffer); // coordinates_type.mgrs
        assertTrue(AppSettings.getPreferences().getBoolean("coordinates_type.mgrs", false));
        MainFreeActivity activity = launchWithMode("3");
        assertEquals("3", AppSettings.getSelectedMode());
        assertTrue(drawerAdShown(activity));
        assertTrue(gate.hasMgrs());
        assertFalse(gate.isSixthModeUnlocked() || gate.isEighthModeUnlocked());
        assertFalse(gate.hasUtm() || gate.hasGeoref() || gate.isOfflineMapsPurchased());

        launchWithMode("4"); // UTM, not bought
        assertEquals("0", AppSettings.getSelectedMode());

        buy(ProductHolder.offlineMaps);
        assertTrue(gate.isOfflineMapsPurchased());
        assertFalse(gate.hasUtm() || gate.hasGeoref());
        assertTrue(gate.isAdsEnabled());
    }

    @Test
    public void removingAdsHidesTheDrawerAdOnlyAndProUnlocksEverything() {
        buy(ProductHolder.removeAdvertising);
        MainFreeActivity activity = launchWithMode("6"); // GEOREF
        assertFalse(drawerAdShown(activity));
        assertFalse(gate.isAdsEnabled());
        assertEquals("0", AppSettings.getSelectedMode());
        assertFalse(gate.isOfflineMapsPurchased());

        buy(ProductHolder.subscriptionPro);
        launchWithMode("6");
        assertEquals("6", AppSettings.getSelectedMode());
        assertTrue(gate.hasMgrs() && gate.hasUtm() && gate.hasGeoref() && gate.isOfflineMapsPurchased());
    }
}
