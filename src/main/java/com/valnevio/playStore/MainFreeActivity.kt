/*
 * Main screen of the free build: it sets up the map providers, the navigation drawer, the toolbar
 * and navigation, then gates startup on ad consent before finishing the launch. onCreate calls
 * prepareMenu, which runs setUpCoreActivity; that method calls super.onCreate and inflates the
 * binding, so everything after it may use the views. When ads are enabled, the UMP consent request
 * and its listeners decide whether initAds runs, and finishCreateActivity then clears the loading
 * screen and shows any dialogs that are due. StartupState.waitingForConsent, the initialized flag
 * and the preference timestamps are the state these steps share.
 */
package com.valnevio.playStore

import app.mapui.ActivityCallback
import app.mapui.ObserverWrapper as ActivityObserver
import app.mapui.CoreViewModel as ActivityViewModel
import app.mapui.NavigationLogger as DrawerDestinationListener
import app.mapui.OpenAppSettingsListener as SettingsClickListener
import app.mapui.TrackFileImporter as UriImportTask
import app.mapui.ViewModelProvider as ViewModelInitializer

import m6.AdHolder as BannerAdHelper
import ads.InterstitialAdHolder
import ads.InterstitialLoadCallback
import ads.AppOpenAdManager
import ads.StartupInterstitialManager
import app.premium.ActionDispatcher

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.consent.AdsConsent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.Preference

import billing.EntitlementStore

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import config.ConsentUpdateSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteSettings

import app.consent.ConsentStatus as AdsConsentState

import kotlinx.coroutines.launch

import fragments.BaseDialogFragment
import app.dialog.GpsOffDialogFragment as PermissionRationaleDialog

import flags.AppFlags

import formats.SelectedMode

import functions.ActivityFunctionReference

import googlemaps.GoogleMapProvider

import java.util.concurrent.atomic.AtomicBoolean

import app.map.ui.DrawerLayoutBinding as ActivityMainBinding

import listeners.ConsentUpdateFailureListener

import app.analytics.SsAnalytics as Logger

import androidx.preference.PreferenceFragmentCompat.OnPreferenceStartFragmentCallback as r_2
import androidx.preference.PreferenceFragmentCompat as s_2

import app.mapui.ObserverWrapper as LiveDataObserver

import app.provider.AppSettings as AppPreferences

import app.dialog.TextDialogFragment

import mapprovider.MapProviderChangeListener

import purchases.OfflineMapsNotPurchasedDialog
import purchases.RemoveAdsDialog

import rating.RateAppDialog

import sands.mapCoordinates.android.widgets.NavigationDrawerHeaderLayout

import startup.StartupState

import app.map3.MapTypeOption as StreetMapProvider

import app.playstore.util.PlayStoreHelpers as BackgroundContext

import tilemaps.TileMapProvider

import app.AppUtils as ToastHelper

import viewmodels.OwnerProvider

/**
 * Registers itself as the drawer header's map provider listener in setUpCoreActivity. As the
 * preference-start callback it turns preference clicks into navigation destinations.
 */
class MainFreeActivity : AppCompatActivity(), MapProviderChangeListener, r_2 {

    /**
     * Built in setUpCoreActivity from the navigation graph and the drawer layout, and read by
     * onSupportNavigateUp; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController
    lateinit var navigationDrawerHeaderLayout: NavigationDrawerHeaderLayout
    /**
     * Assigned by DataBindingUtil.setContentView inside setUpCoreActivity; onCreate and
     * finishCreateActivity read binding.drawerLayout, so they rely on prepareMenu having run
     * first.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Stays null when ads are disabled, so the ?.let blocks in onResume, onPause and onDestroy
     * then do nothing.
     */
    var navigationDrawerAdView: BannerAdHelper? = null
    /** The layout the map screens show their snackbars in; Java code reads it as a field. */
    lateinit var snackbarCoordinatorLayout: CoordinatorLayout

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val locationViewModelLazy: Lazy<Any>
    private val activityViewModelLazy: Lazy<Any>
    val initialized: AtomicBoolean

    /**
     * Each view model lazy uses LazyThreadSafetyMode.NONE, so its initializer runs without locking
     * on first access from the lifecycle callbacks below. The OwnerProvider lazies are built but
     * not stored.
     */
    init {
        lazy(OwnerProvider(this, 0))
        locationViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 2))
        lazy(OwnerProvider(this, 1))
        activityViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 0))
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 1))
        // Starts false; initAds flips it to true on its first run.
        initialized = AtomicBoolean(false)
    }

    /**
     * Casts the lazily created value on every read; mainViewModel below returns this same
     * instance.
     */
    val activityViewModel: ActivityViewModel
        get() = activityViewModelLazy.value as ActivityViewModel

    val locationViewModel: ActivityViewModel
        get() = locationViewModelLazy.value as ActivityViewModel

    val mainViewModel: ActivityViewModel
        get() = activityViewModel

    /**
     * Reuses a dialog already registered under the tag, so repeated calls do not stack copies;
     * arguments are attached only to a newly created dialog.
     */
    fun showRationaleDialog(tag: String, titleResId: Int, showDontAskAgain: Boolean) {
        var dialog = supportFragmentManager.findFragmentByTag(tag) as PermissionRationaleDialog?
        if (dialog == null) {
            val args = Bundle().apply {
                putInt("title_res_id_attr", titleResId)
                putBoolean("show_dont_ask_again_attr", showDontAskAgain)
            }
            dialog = PermissionRationaleDialog()
            dialog.arguments = args
        }
        // Skips show when the fragment is already added, because showing it again would fail.
        if (!dialog.isAdded) {
            try {
                dialog.show(supportFragmentManager, tag)
            } catch (_: IllegalStateException) {
                // Dialog cannot be shown (e.g., after onSaveInstanceState), safe to ignore
            }
        }
    }

    /**
     * Consent allows ads: the ads SDK is started, once per activity, with the app-open ad and the
     * startup interstitial, which finishes the start (finishCreateActivity) when it is shown or skipped.
     */
    fun initAds() {
        // getAndSet returns the previous value, so only the first call goes on and every later
        // call returns at once. initAds can be reached both from onCreate and through the
        // reference given to the consent success listener.
        if (initialized.getAndSet(true)) return
        MobileAds.initialize(this)
        AppOpenAdManager(this)
        StartupInterstitialManager(this, ActionDispatcher(this, 6))
    }

    /**
     * Ends startup: it reverses the loading screen from onCreate, shows the remove-ads or rate
     * dialog if due, then tells the view model the activity is ready.
     */
    fun finishCreateActivity() {
        var removeAdsDialogShown = false
        if (StartupState.waitingForConsent) {
            ActivityCompat.requireViewById<View>(this, R.id.loadingLayout).visibility = View.GONE
            binding.drawerLayout.visibility = View.VISIBLE
            StartupState.waitingForConsent = false
        }
        if (EntitlementStore.entitlementUtils.isAdsEnabled()) {
            val currentTimeMillis = System.currentTimeMillis()
            // The default is the current time, so a missing key gives now > now, which is false,
            // and no dialog appears. With the first-run value of T + 432,000,000 ms, the dialog
            // first appears on a start more than five days after T.
            if (currentTimeMillis > AppPreferences.getLong("remove_ads_dialog_timestamp", currentTimeMillis)) {
                try {
                    // If show throws IllegalStateException the flag stays false, so the rate
                    // dialog may still be considered below.
                    RemoveAdsDialog().show(supportFragmentManager, "remove_ads_dialog")
                    removeAdsDialogShown = true
                } catch (_: IllegalStateException) {
                }
            }
        }
        if (AppPreferences.getPreferences().contains("rate_us_dialog_timestamp")) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis > AppPreferences.getLong("rate_us_dialog_timestamp", currentTimeMillis)) {
                // When the remove-ads dialog was shown, the rate date becomes now + 864,000,000 ms
                // (ten days) instead of showing a second dialog.
                if (removeAdsDialogShown) {
                    // Postpone the rate dialog so that it does not follow the remove ads dialog
                    AppPreferences.putLong("rate_us_dialog_timestamp", 10 * 86400000L + currentTimeMillis)
                } else {
                    try {
                        RateAppDialog().show(supportFragmentManager, "rate_app_dialog")
                    } catch (_: IllegalStateException) {
                    }
                }
            }
        }
        // Reached on the consent path; the no-ads path in onCreate calls onActivityReady directly.
        activityViewModel.onActivityReady()
    }

    /**
     * Runs after onCreate, so setUpCoreActivity has already stored first_app_run_timestamp_attr on
     * a first run.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Show interstitial advertisement if needed
        if (EntitlementStore.entitlementUtils.isAdsEnabled()) {
            // Days from remote config become hours: 2.0 days gives 48 hours, and below 48 ×
            // 3,600,000 = 172,800,000 ms are added to the first-run time.
            val interstitialAdFirstShow: Double =
                RemoteSettings.getInstance().getDouble("ad_interstitial_show_first_after_days") * 24 // in hours
            val currentTimestamp: Long = System.currentTimeMillis()
            // If the key is absent, the default equals now and the strict comparison below rejects
            // the load.
            val firstAppRunTimestamp: Long = AppPreferences.getLong("first_app_run_timestamp_attr", currentTimestamp)
            if (currentTimestamp > (firstAppRunTimestamp + (interstitialAdFirstShow * 60.0 * 60.0 * 1000).toLong())) {
                val interstitialAdHolder = InterstitialAdHolder()
                // The load is asynchronous; InterstitialLoadCallback receives the holder created
                // just above.
                InterstitialAd.load(
                    this,
                    "INTERSTITIAL_AD_UNIT_ID",
                    AdRequest.Builder().build(),
                    InterstitialLoadCallback(interstitialAdHolder)
                )
            }
        }
        // -- End of Interstitial advertisement
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: prepareMenu calls super.onCreate and sets binding, which the consent
        // branch below touches.
        prepareMenu(savedInstanceState)

        if (EntitlementStore.entitlementUtils.isAdsEnabled()) {
            val consentState = AdsConsent.q(this)
            // While consent is unset, the drawer is hidden behind the loading layout, and
            // waitingForConsent tells finishCreateActivity to undo this.
            if (consentState == AdsConsentState.ADS_IAB_NOT_SET) {
                ActivityCompat.requireViewById<View>(this, R.id.loadingLayout).visibility = View.VISIBLE
                binding.drawerLayout.visibility = View.INVISIBLE
                StartupState.waitingForConsent = true
            }

            // A declined state only shows the ads-required dialog; no consent request is made and
            // finishCreateActivity is not reached from here.
            if (consentState == AdsConsentState.ADS_IAB_DECLINED) AdsConsent.showAdsRequiredDialog(this) else {
                // Wraps initAds and finishCreateActivity as callable references, by name and JVM
                // signature, so the consent listeners can invoke them later.
                val initAds = ActivityFunctionReference(
                    0,
                    this,
                    MainFreeActivity::class.java,
                    "initAds",
                    "initAds()V",
                    0,
                    7
                )
                val finishCreateActivity = ActivityFunctionReference(
                    0,
                    this,
                    MainFreeActivity::class.java,
                    "finishCreateActivity",
                    "finishCreateActivity()V",
                    0,
                    8
                )
                val consentRequestParameters = ConsentRequestParameters.Builder().build()
                // Stored on AdsConsent so other code shares the same consent information object.
                AdsConsent.consentInformation = UserMessagingPlatform.getConsentInformation(this)
                // The success listener gets both references. The failure listener gets only
                // finishCreateActivity, so startup still completes when the update fails.
                AdsConsent.consentInformation.requestConsentInfoUpdate(this,
                    consentRequestParameters,
                    ConsentUpdateSuccessListener(this, initAds, finishCreateActivity, 2),
                    ConsentUpdateFailureListener(6, this, finishCreateActivity)
                )
                // Ads may already be requested when consent was obtained earlier
                if (AdsConsent.consentInformation.canRequestAds())
                    // Consent saved earlier lets ads start without waiting for the update; the
                    // initialized flag stops a second start if the success listener also calls
                    // initAds.
                    initAds.invoke()
            }
        } else activityViewModel.onActivityReady()

        // A mode that needs a purchase which is not owned is reset to the default one
        val resetMode: Boolean = when (SelectedMode.fromValue(AppPreferences.getSelectedMode()).ordinal) {
            // Ordinals are zero-based, so 4, 5 and 7 are the fifth, sixth and eighth modes. For
            // example, ordinal 5 with the sixth mode locked gives true and resets the mode.
            4 -> !EntitlementStore.entitlementUtils.isFifthModeUnlocked()
            5 -> !EntitlementStore.entitlementUtils.isSixthModeUnlocked()
            7 -> !EntitlementStore.entitlementUtils.isEighthModeUnlocked()
            else -> false
        }
        if (resetMode) {
            // The reset writes both the stored value "0" and the index 0, so the two settings stay
            // in step.
            AppPreferences.setModeValue("0")
            AppPreferences.setModeIndex(0)
        }
    }

    /**
     * super.onResume runs inside resumeSafely, and the drawer banner resumes after it.
     */
    override fun onResume() {
        resumeSafely()
        navigationDrawerAdView?.let {
            Log.d(it.logTag, "onResume")
            it.adView?.resume()
        }
    }

    /**
     * The banner pauses before super.onPause; onDestroy uses the same order.
     */
    override fun onPause() {
        navigationDrawerAdView?.let {
            Log.d(it.logTag, "onPause")
            it.adView?.pause()
        }
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        activityViewModel.handleIntent(intent)
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 4 with no results or a grant goes on to handlePermissionsResult. Empty
        // results there still count as denied and show its generic dialog.
        if (requestCode == 4) {
            if (grantResults.isEmpty() || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handlePermissionsResult(requestCode, permissions, grantResults)
            } else {
                // As the user denied it, show the warning and redirection to system settings
                val alertBuilder = MaterialAlertDialogBuilder(this)
                // Only a real denial for code 4 gets this warning, whose positive button opens
                // system settings through SettingsClickListener.
                alertBuilder.setTitle(R.string.warning)
                alertBuilder.setMessage(R.string.attention_foregroundPermissionDenied)
                alertBuilder.setNegativeButton(android.R.string.cancel, null)
                val openSettingsListener2: DialogInterface.OnClickListener = SettingsClickListener(this, 0)
                alertBuilder.setPositiveButton(R.string.add_settings, openSettingsListener2)
                val dialog = alertBuilder.create()
                dialog.show()
            }
        } else {
            handlePermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and only otherwise falls through to normal back
        // handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        navigationDrawerAdView?.let {
            Log.d(it.logTag, "onDestroy")
            it.adView?.destroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController: NavController = navController
        // Navigates when the item id matches a destination in the graph; other items fall back to
        // the superclass.
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The drawer opens on the top-level map screen; the other screens go up.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 14 with RESULT_OK and a non-null data URI reaches handleSelectedUri; any other
        // result is ignored.
        if (requestCode == 14) {

            if (resultCode == RESULT_OK && data != null) {

                val uri = data.data
                if (uri != null) {
                    handleSelectedUri(uri)
                }
            }
        }
    }

    /**
     * Theme and map providers are set up before super.onCreate, and views are built after it, so
     * this method fixes the whole startup order.
     */
    fun setUpCoreActivity(savedInstanceState: Bundle?) {
        setTheme(2132017169)
        val mapProviders = activityViewModel.mapProviders
        GoogleMapProvider.fragmentTag = "google_maps_play_store_fragment_tag"
        val googleMapsStarting = AppPreferences.getGoogleMapsStarting()
        var googleMapsStartCount = AppPreferences.getGoogleMapsStartCount()
        // googleMapsStarting still true means the previous Google Maps start never finished. For
        // example, count 0 with the flag set becomes 1, and a second such start makes 2. A clean
        // start with count 1 drops back to 0.
        if (googleMapsStarting) {
            googleMapsStartCount++
        } else if (googleMapsStartCount == 1) {
            googleMapsStartCount = 0
        }
        // Two unfinished Google Maps starts in a row are treated as a crash
        if (googleMapsStartCount == 2) {
            Logger.log(
                "MainGooglePlayServicesActivity", "buildMapProvidersList",
                "Google Maps just crashed. Switching to Open Street Maps."
            )
            // Clears the flag and switches to provider index 1, the second entry added below
            // (StreetMapProvider). The counter restarts at 0 and the toast is shown twice in a
            // row.
            AppPreferences.setGoogleMapsStarting(false)
            for (i in 0 until 2) {
                ToastHelper.showToastFromResource(2131951853)
            }
            AppPreferences.setMapProviderIndex(1)
            googleMapsStartCount = 0
        }
        AppPreferences.setGoogleMapsStartCount(googleMapsStartCount)
        // The add order fixes the provider indices: 0 for GoogleMapProvider, 1 for
        // StreetMapProvider, 2 for TileMapProvider.
        mapProviders.add(GoogleMapProvider)
        mapProviders.add(StreetMapProvider.INSTANCE)
        mapProviders.add(TileMapProvider)
        Logger.log(
            "CoreActivity", "onCreate",
            "Map Providers list built " + activityViewModel.mapProviders.map { it.providerName }
        )
        super.onCreate(savedInstanceState)
        // Only on the first run, the timestamps are seeded: remove-ads at +432,000,000 ms (five
        // days) and rate-us at +864,000,000 ms (ten days).
        if (!AppPreferences.getPreferences().contains("first_app_run_timestamp_attr")) {
            val currentTimeMillis = System.currentTimeMillis()
            AppPreferences.putLong("first_app_run_timestamp_attr", currentTimeMillis)
            AppPreferences.putLong("remove_ads_dialog_timestamp", 5 * 86400000L + currentTimeMillis)
            AppPreferences.putLong("rate_us_dialog_timestamp", 10 * 86400000L + currentTimeMillis)
        }
        activityViewModel.mapProviderChanged.observe(this, LiveDataObserver(ActivityCallback(this, 0), 2))
        // Inflates the layout through data binding; the snackbar layout and nav host can only be
        // looked up after this.
        binding = DataBindingUtil.setContentView(this, 2131492894)
        snackbarCoordinatorLayout = ActivityCompat.requireViewById<CoordinatorLayout>(this, R.id.snackbarCoordinatorLayout)
        enableEdgeToEdge()
        // false asks for light status bar icons, for use over a dark bar behind the edge-to-edge
        // content.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        val navHostFragment = supportFragmentManager.findFragmentById(2131296728) as NavHostFragment
        navController = navHostFragment.navController
        // With the drawer layout passed in, top-level destinations show the drawer toggle and
        // others show an up arrow.
        appBarConfiguration = AppBarConfiguration(navController.graph, binding.drawerLayout)
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navigationView.setupWithNavController(navController)
        // The first header view is cast to NavigationDrawerHeaderLayout; it then gets this
        // activity as listener and the provider list.
        navigationDrawerHeaderLayout = binding.navigationView.getHeaderView(0) as NavigationDrawerHeaderLayout
        navigationDrawerHeaderLayout.mapProviderChangeListener = this
        navigationDrawerHeaderLayout.setMapProviders(activityViewModel.mapProviders)
        navController.addOnDestinationChangedListener(DrawerDestinationListener(this))
        if (EntitlementStore.entitlementUtils.isAdsEnabled()) {
            // The banner lives in the action view of a drawer menu item, and its group is shown
            // only when ads are enabled.
            val adContainer = binding.navigationView.menu.findItem(2131296731).actionView as FrameLayout
            binding.navigationView.menu.setGroupVisible(2131296730, true)
            navigationDrawerAdView = BannerAdHelper(
                this,
                adContainer,
                "NAVIGATION_DRAWER_AD_UNIT_ID",
                false,
                "NavigationDrawerAds"
            )
        }
        // Only a fresh start handles the launch intent; after recreation it is skipped, and
        // onNewIntent handles later intents.
        if (savedInstanceState == null) {
            activityViewModel.handleIntent(intent)
        }
        // These four location events are observed only after the views exist, since their
        // callbacks act on this activity.
        locationViewModel.hasLocationEvent.observe(this, ActivityObserver(ActivityCallback(this, 1), 1))
        locationViewModel.loadingEvent.observe(this, ActivityObserver(ActivityCallback(this, 2), 1))
        locationViewModel.canSearchEvent.observe(this, ActivityObserver(ActivityCallback(this, 3), 1))
        locationViewModel.showDialogEvent.observe(this, ActivityObserver(ActivityCallback(this, 4), 1))
    }

    fun prepareMenu(savedInstanceState: Bundle?) {
        setUpCoreActivity(savedInstanceState)
        // Safe calls skip the item if the menu lacks it, so a missing item is ignored rather than
        // throwing.
        if (AppFlags.showExtraMenuItem) {
            binding.navigationView.menu.findItem(2131296887)?.isVisible = true
            binding.navigationView.menu.findItem(2131296887)?.setTitle(2131952205)
        }
    }

    fun handleSelectedUri(uri: Uri) {
        // The text dialog opens first, then the import runs in a coroutine launched on the scope
        // from BackgroundContext.createMainScope.
        TextDialogFragment().apply { arguments = Bundle().apply { putInt("dialog_text_tag", 2131951865) } }.show(supportFragmentManager, "dialog_text_tag")
        BackgroundContext.createMainScope().launch { UriImportTask(this@MainFreeActivity, uri).importTrackFile() }
    }

    /**
     * Maps the preference's fragment string to a navigation destination, falling back to the main
     * preferences screen for unknown names. It always returns true, so the preference framework
     * does no fragment switch of its own.
     */
    override fun onPreferenceStartFragment(caller: s_2, preference: Preference): Boolean {
        val entryXmlId = R.id.mainPreferencesFragment
        val xmlId: Int = when (preference.fragment) {
            "optionsPreferencesFragment" -> R.id.optionsPreferencesFragment
            "toolsPreferencesFragment" -> R.id.toolsPreferencesFragment
            "logsFragment" -> R.id.logsFragment
            "offlineMapsPreferencesFragment" -> {
                // Without the offline maps purchase, the dialog is shown and the method returns
                // before navigate.
                if (!EntitlementStore.entitlementUtils.isOfflineMapsPurchased()) {
                    val soDialog: BaseDialogFragment = OfflineMapsNotPurchasedDialog()
                    soDialog.show(this.supportFragmentManager, "OfflineMapsNotPurchasedDialog")
                    return true
                } else R.id.offlineMapsPreferencesFragment
            }
            else -> entryXmlId
        }
        navController.navigate(xmlId, null, null)
        return true
    }

    fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Calls the superclass handler so the results still reach fragments, since the override
        // above skips super on this path.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty results count as denied; the dialog's positive button opens settings through
        // SettingsClickListener, and any exception from building or showing it is only logged.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            try {
                val alertBuilder = MaterialAlertDialogBuilder(this)
                alertBuilder.setMessage(2131951902)
                alertBuilder.setNegativeButton(android.R.string.cancel, null)
                val openSettingsListener: DialogInterface.OnClickListener = SettingsClickListener(this, 1)
                alertBuilder.setPositiveButton(2131951647, openSettingsListener)
                alertBuilder.create().show()
            } catch (e: Exception) {
                Logger.logException(e)
            }
            Logger.log("GetCurrentLocation", "CheckPermission", "Permission denied")
        } else {
            // On a grant, code 1 requests the location and code 2 continues the pending flow; any
            // other code does nothing further.
            if (requestCode == 1) {
                locationViewModel.requestLocation()
                return
            }
            if (requestCode == 2) {
                locationViewModel.continueAfterPermission()
                return
            }
        }
    }

    /**
     * Exceptions thrown by super.onResume are logged and swallowed, so onResume still goes on to
     * resume the banner.
     */
    fun resumeSafely() {
        try {
            super.onResume()
        } catch (e: Exception) {
            Logger.logError(
                "The exception is catched so we shouldn't see it in Google reports and everything should work as expected...",
                e
            )
        }
    }
}
