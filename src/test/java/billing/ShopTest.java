/*
 * Drives the app under Robolectric from a launcher start into the shop and checks what it shows
 * and does without a purchase. Each test launches through DeviceHost, waits for
 * BillingRepository.statusData to hold true, then clicks menu items, preference rows, dialog
 * buttons and Compose controls, running the main looper in 50 ms steps after each action. Compose
 * controls are found through the semantics trees under every window root. Entitlements are read
 * from the shared EntitlementUtils instance, and teardown destroys the activity and stops Koin so
 * the next test starts clean.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.billing.BillingRepository;
import app.billing3.MessageHolder;
import app.provider.AppSettings;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import products.ProductItem;

import sands.mapCoordinates.android.fragments.ShopFragment;

/**
 * The shop as a user reaches it from the launcher start (settings, offline maps, the offer), with the
 * billing stand-in answering unpaid: the catalogue's products, periods and prices, the products dialog,
 * a purchase attempt that the user cancels, and the free 24 hours.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * The same entitlement object the app consults, read after each action to see what is
     * unlocked.
     */
    private static final EntitlementUtils gate = EntitlementStore.entitlementUtils;
    private ActivityController<MainFreeActivity> controller;
    private MainFreeActivity activity;

    @Before
    public void connect() {
        DeviceHost.connect();
        // Frames come as the clock moves on, so that the shop's spinner cannot keep the looper busy.
        ShadowChoreographer.setPaused(true);
        // Frames then run only as idle moves the looper clock, one per 16 ms of it.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /**
     * The activity goes and its last frames run: a frame left pending at a test's end would keep
     * Compose's main dispatcher from scheduling any later one in this process.
     */
    @After
    public void closeAndStopKoin() {
        // Needs launch to have run, since the controller is set only there.
        controller.pause().stop().destroy();
        idle();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Runs the main looper for a while; the shop's spinner animates for as long as it shows. */
    static void idle() {
        // Moves the looper clock 50 ms forward and runs whatever falls due in that span, frames
        // included.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    static void waitUntil(BooleanSupplier done) {
        // Polls at most 500 times, each round moving the looper 50 ms and sleeping 10 ms of real
        // time, so up to 25 s of looper time. It returns without failing if the condition never
        // holds, so the caller must assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption ends the test as a failure instead of polling on.
                throw new AssertionError(e);
            }
        }
    }

    private void launch() {
        controller = DeviceHost.launcherStart();
        activity = controller.get();
        // Navigation starts only once BillingRepository.statusData holds true.
        waitUntil(() -> Boolean.TRUE.equals(BillingRepository.statusData.getValue()));
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown, which is how tests tell which screen they are on.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the settings row with the given key, or that opens the given screen. */
    private void tapSettingsRow(String keyOrScreen) {
        PreferenceScreen rows = ((PreferenceFragmentCompat) screen()).getPreferenceScreen();
        // Searches only the screen's direct children, and clicks every matching row rather than
        // just the first.
        for (int i = 0; i < rows.getPreferenceCount(); i++) {
            Preference row = rows.getPreference(i);
            // A row matches on its preference key or on the fragment class it opens, as the
            // offline maps row does.
            if (keyOrScreen.equals(row.getKey()) || keyOrScreen.equals(row.getFragment())) {
                row.performClick();
            }
        }
        idle();
    }

    private void openSettings() {
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        idle();
    }

    private static void tapDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /** Settings, the offline maps row, then the dialog's offer. */
    private void openShopFromTheOfflineMapsOffer() {
        openSettings();
        tapSettingsRow("offlineMapsPreferencesFragment");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> shown().contains("Buy"));
    }

    /** The texts on the screen, dialogs included. */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        // Walks every window root, so the texts of dialogs shown over the activity are included.
        for (View root : DeviceHost.windowRoots(activity)) {
            DeviceHost.texts(root, out);
        }
        return out;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        DeviceHost.texts(view, out);
        return out;
    }

    /** The semantics nodes under the view, in order. */
    private static void nodes(View view, List<SemanticsNode> out) {
        // A Compose host is read through its unmerged semantics tree, so each text node stays
        // separate. Other view groups are searched child by child, and plain views add nothing.
        if (view instanceof ViewRootForTest) {
            nodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void nodes(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order, so a parent precedes its children; this order decides which control tap's
        // index picks.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            nodes(child, out);
        }
    }

    /** Taps the index-th control that shows the text (or whose icon is described by it). */
    private void tap(String text, int index) {
        List<SemanticsNode> all = new ArrayList<>();
        for (View root : DeviceHost.windowRoots(activity)) {
            nodes(root, all);
        }
        java.util.Set<Integer> counted = new java.util.HashSet<>();
        for (SemanticsNode node : all) {
            List<String> labels = new ArrayList<>();
            DeviceHost.texts(node, labels);
            List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            // A node matches when its first text equals the text exactly, or when one of its
            // content descriptions equals it.
            if (!text.equals(labels.isEmpty() ? null : labels.get(0)) && (described == null || !described.contains(text))) {
                continue;
            }
            // Climbs to the nearest ancestor that has a click action, since the text node is often
            // not the clickable one. A match with no such ancestor is ignored.
            for (SemanticsNode clickable = node; clickable != null; clickable = clickable.getParent()) {
                AccessibilityAction<Function0<Boolean>> onClick = clickable.getConfig()
                        .getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (onClick != null) {
                    // The counted set makes each control count once, even when several of its
                    // descendants match. Index drops only for a newly counted control, so index 1
                    // skips the first distinct "Buy" control and taps the second.
                    if (counted.add(clickable.getId()) && index-- == 0) {
                        onClick.getAction().invoke();
                        idle();
                        return;
                    }
                    // Only the nearest clickable counts; outer clickable containers are never
                    // considered for this match.
                    break;
                }
            }
        }
        // The message lists every text on screen, showing what was there instead.
        throw new AssertionError("no control " + text + " in " + shown());
    }

    private boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theShopListsTheCatalogueWithPricesAndPeriods() {
        launch();
        openShopFromTheOfflineMapsOffer();
        assertTrue(String.valueOf(screen()), screen() instanceof ShopFragment);
        List<String> shown = shown();
        // The catalogue's monthly prices, with the period bar.
        assertTrue(shown.toString(), shown.containsAll(List.of("Special coordinates", "Remove ads (free trial)",
                "(€0.99 / per month)", "Monthly", "6 months", "Yearly")));
        // Picking the yearly period replaces the monthly price with the yearly one.
        tap("Yearly", 0);
        assertTrue(shown().toString(), shown().contains("(€5.99 / per year)"));
        // The Street View credits were queried with the rest of the catalogue at start.
        assertEquals("€0.99", MessageHolder.expiryMessage.getValue().price);
    }

    @Test
    public void theShopMarksTheProductsItIsOpenedFor() {
        launch();
        openShopFromTheOfflineMapsOffer();
        List<String> marked = new ArrayList<>();
        // Reads the product list straight from the shop's view model. When the shop is opened from
        // the offline maps offer, only the pro subscription is highlighted.
        for (Object item : (List<?>) ((ShopFragment) screen()).getSubscriptionViewModel().productsFlow.getValue()) {
            if (((ProductItem) item).isHighlighted) {
                marked.add(((ProductItem) item).name);
            }
        }
        assertEquals(List.of("subscription.pro.version"), marked);
    }

    @Test
    public void infoOpensTheProductsDialog() {
        launch();
        openShopFromTheOfflineMapsOffer();
        tap("Info", 0);
        assertTrue(shown().toString(), shown().contains("About the products"));
        tap("OK", 0);
        assertFalse(shown().contains("About the products"));
    }

    @Test
    public void aPurchaseAttemptEndsAsACancelAndStaysUnpaid() {
        launch();
        openShopFromTheOfflineMapsOffer();
        tap("Buy", 0); // special coordinates, monthly
        // The purchase ends asynchronously with the cancel log line. The assertion repeats the
        // check because waitUntil does not fail on timeout.
        waitUntil(() -> logged("SSDBillingRepository", "onPurchasesUpdated - User canceled the purchase."));
        assertTrue(logged("SSDBillingRepository", "onPurchasesUpdated - User canceled the purchase."));
        assertFalse(gate.hasMgrs());
        assertTrue(screen() instanceof ShopFragment);
    }

    @Test
    @Config(instrumentedPackages = "app.billing3") // its trial clock follows the test's clock
    public void theFreeDayUnlocksItsFormatsUntilItEnds() {
        launch();
        openShopFromTheOfflineMapsOffer();
        assertFalse(gate.hasMgrs());
        tap("Try free for 24 hours", 0); // special coordinates
        // Tapping the offer alone unlocks nothing; the reward comes only when the ad is closed.
        assertFalse(gate.hasMgrs());
        // The rewarded ad shows; closing it earns the reward.
        ViewGroup ad = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ad.getChildAt(0).performClick(); // Close
        idle();
        // The reward unlocks all three paid formats at once, but not offline maps.
        assertTrue(gate.hasMgrs() && gate.hasUtm() && gate.hasGeoref());
        assertFalse(gate.isOfflineMapsPurchased());

        // At 23 of the 24 hours the formats are still unlocked; one more hour locks all three
        // together.
        ShadowSystemClock.advanceBy(Duration.ofHours(23));
        assertTrue(gate.hasMgrs());
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertFalse(gate.hasMgrs() || gate.hasUtm() || gate.hasGeoref());
    }

    @Test
    public void anUnpaidPickOfAPaidFormatLeadsToTheUpsell() {
        launch();
        openSettings();
        tapSettingsRow(activity.getString(R.string.pref_coordinates_type_key));
        DialogFragment list = (DialogFragment) screen().getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        ((androidx.appcompat.app.AlertDialog) list.getDialog()).getListView().performItemClick(null, 3, 3); // MGRS
        idle();
        // The unpaid pick is not saved, so the stored type stays 0. The coordinates types dialog
        // is shown instead, from either fragment manager.
        assertEquals(0, AppSettings.getCoordinatesTypeValue());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CoordinatesTypesPreferenceDialog") != null
                || screen().getParentFragmentManager().findFragmentByTag("CoordinatesTypesPreferenceDialog") != null);
        // Accepting that dialog takes the user to the shop.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(String.valueOf(screen()), screen() instanceof ShopFragment);
    }
}
