/*
 * Robolectric tests that start the free app from the launcher on a fresh install and follow its
 * ads flow. Before each test a last used location is stored and the device host is connected.
 * Afterwards the location is cleared and Koin is stopped, so the next test starts the application
 * anew. Helpers drive the main looper: launch idles once after starting, waitUntil idles and
 * sleeps up to a bound, and answerConsentForm clicks a button on the consent form shown at that
 * moment.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.consent.AdsConsent;
import app.consent.ConsentStatus;
import app.geo.parse.LocationData;
import app.provider.AppSettings;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sands.mapCoordinates.android.fragments.ShopFragment;

/**
 * Ads consent and ads from a fresh install's launcher start: the consent form, its answer followed
 * (the startup interstitial, or the app's ads dialog), the drawer banner and the shop's rewarded ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    private MainFreeActivity activity;

    @Before
    public void freshInstallWithALastLocation() {
        // The stored latitude 45.5 is what mapScreenReady checks for, so the map screen counts as
        // ready only once this location is shown.
        AppSettings.setLastUsedLocation("{\"location\":{\"latitude\":45.5,\"longitude\":9.25}}");
        DeviceHost.connect();
    }

    @After
    public void stopKoin() {
        // Cleared so that no location carries over into a later test.
        AppSettings.setLastUsedLocation("");
        // Koin's global context is started with the application; stopping it lets the next test's
        // launch start it again without a clash.
        GlobalContext.INSTANCE.stopKoin();
    }

    private void launch() {
        activity = DeviceHost.launcherStart().get();
        ShadowLooper.idleMainLooper();
    }

    private static void waitUntil(BooleanSupplier done) {
        // Gives up without failing after 300 rounds of idling plus a 10 ms sleep, about three
        // seconds; the caller's own assertion then reports the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private boolean mapScreenReady() {
        LocationData shown = activity.getActivityViewModel().locationRepository.currentLocation;
        // Ready only when the view model's current location has a value and its latitude is the
        // stored 45.5; an unset or other location does not count.
        return shown.hasValue() && shown.location.latitude == 45.5;
    }

    /** The consent form shown now, answered with the given button. */
    private static void answerConsentForm(int button) {
        AlertDialog form = DeviceHost.consentForm();
        assertNotNull(form);
        form.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<String> log(String tag) {
        // Keeps only the message text of each entry logged under the tag, in logged order.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void agreeingStartsTheAdsAndTheStartupInterstitialShowsBeforeTheMapScreenIsReady() {
        launch();
        answerConsentForm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ConsentStatus.ADS_IAB_PERSONALIZED, AdsConsent.q(activity));
        assertTrue(activity.getInitialized().get());
        // Right after agreeing, the map has not yet shown the stored location, which lets the test
        // see the interstitial come first.
        assertFalse(mapScreenReady());

        // Advancing the main looper clock by 300 ms lets the interstitial show; the log line
        // proves it went full screen.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(log("StartupInterstitial").contains("Ad showed fullscreen content."));
        waitUntil(this::mapScreenReady);
        assertTrue(mapScreenReady());
        Dialog ad = ShadowDialog.getLatestDialog();
        // The close button is reached as the first child of the first child of the ad dialog's
        // content view.
        Button close = (Button) ((ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ad.isShowing());
        assertTrue(log("StartupInterstitial").contains("Ad was dismissed."));

        // The stored answer is followed at the next start: no form, the ads start at once.
        launch();
        assertTrue(activity.getInitialized().get());
        assertNull(DeviceHost.consentForm());
    }

    @Test
    public void decliningLeadsToTheAdsDialogWhichOpensTheConsentFormAgain() {
        launch();
        answerConsentForm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ConsentStatus.ADS_IAB_DECLINED, AdsConsent.q(activity));
        // Declining leaves the ads uninitialised, yet the map screen still becomes ready.
        assertFalse(activity.getInitialized().get());
        waitUntil(this::mapScreenReady);
        assertTrue(mapScreenReady());

        DialogFragment adsDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ads_required_dialog");
        assertNotNull(adsDialog);
        ((AlertDialog) adsDialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The ads dialog's positive button opens the consent form again, which is then answered by
        // agreeing.
        ShadowLooper.idleMainLooper();
        answerConsentForm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ConsentStatus.ADS_IAB_PERSONALIZED, AdsConsent.q(activity));
        // No toast was shown anywhere along this path.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theDrawerBannerLoadsAndTheShopLoadsItsRewardedAd() {
        launch();
        // The drawer banner is checked before any consent answer is given.
        waitUntil(() -> activity.getNavigationDrawerAdView().adView != null);
        assertEquals(1, activity.getNavigationDrawerAdView().adView.getChildCount());

        answerConsentForm(DialogInterface.BUTTON_NEGATIVE);
        // The form and then the ads dialog are both declined, after which the shop is expected to
        // become the primary navigation fragment.
        DialogFragment adsDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ads_required_dialog");
        ((AlertDialog) adsDialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        // The shop's loading spinner keeps the main looper busy: the click and the shop's start are
        // run task by task, not idled.
        Fragment screen = null;
        // At most 20 single tasks are run; after each, pending transactions are flushed so the
        // primary navigation fragment read next is current.
        for (int i = 0; i < 20 && !(screen instanceof ShopFragment); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            host.getChildFragmentManager().executePendingTransactions();
            screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        // On failure the message names the fragment that was found instead of the shop.
        assertTrue(String.valueOf(screen), screen instanceof ShopFragment);
        assertNotNull(((ShopFragment) screen).getRewardedManager().rewardedAd);
    }
}
