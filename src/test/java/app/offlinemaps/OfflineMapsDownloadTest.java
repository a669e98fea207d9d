package app.offlinemaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import app.billing.BillingState;
import app.billing.BillingRepository;
import app.billing3.ProductHolder;
import app.map.MapFragment;
import app.map.VtmAdaptersKt;
import app.mapui.SummaryViewModel;
import app.provider.AppSettings;

import billing.product.BaseProduct;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.oscim.layers.Layer;
import org.oscim.layers.tile.vector.VectorTileLayer;
import org.oscim.tiling.source.mapfile.MapFileTileSource;
import org.oscim.tiling.source.mapfile.MultiMapFileTileSource;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import purchases.OfflineMapsNotPurchasedDialog;
import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment;
import ui.maptree.TreeNode;

/**
 * Offline maps from the launcher start on the offline map: without the purchase, the map's "no
 * offline maps" bar leads to the not-purchased dialog; with the purchase recorded by test code, the
 * region tree, downloads of ticked regions through WorkManager and the Firebase Storage stand-in
 * (with progress in the worker's notification), the regions on the offline map, and deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineMapsDownloadTest {
    private ActivityController<MainFreeActivity> controller;
    private MainFreeActivity activity;
    private Application app;

    @Before
    public void startAsADeviceDoes() throws IOException, ReflectiveOperationException, URISyntaxException {
        SummaryViewModel.setMode(0);
        AppSettings.setLastUsedLocation("");
        AppSettings.setMapProviderIndex(2); // the offline map, as the user left it
        DeviceHost.connect();
        // As on a device: the app runs in its default process, and the manifest's providers (here
        // androidx.startup's, which starts WorkManager) are created at start; Robolectric does
        // neither by itself.
        app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowApplication.setProcessName(app.getPackageName());
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // OfflineMapsRegistry reads the maps folder once per process, where Robolectric gives each
        // test's app a new external storage: keep the one that the registry read, as a device does.
        Path registry = OfflineMapsRegistry.mapsDirectory.toPath();
        Path own = app.getExternalFilesDir(null).toPath();
        Field external = ShadowEnvironment.class.getDeclaredField("EXTERNAL_FILES_DIR");
        external.setAccessible(true);
        int below = ((Path) external.get(null)).relativize(own).getNameCount();
        external.set(null, registry.getRoot().resolve(registry.subpath(0, registry.getNameCount() - below)));
        // The storage stand-in serves the region map files of this folder (made by
        // build/world-map.py); Monaco is not among them.
        Path storage = Path.of(getClass().getResource("/storage").toURI());
        System.setProperty("firebase.storage.dir", storage.toString());
    }

    @After
    public void tearDown() {
        for (Object product : BillingState.pendingPurchases) {
            ((BaseProduct) product).updatePurchaseState("", "", false);
        }
        // WorkManager is one per process: the next test's start may initialise it again.
        WorkManagerImpl.setDelegate(null);
        // The maps folder and the registry outlive one test's app, as does the settings cache.
        for (String name : OfflineMapsRegistry.downloadedCountries) {
            new File(OfflineMapsRegistry.mapFilePath(name)).delete();
        }
        OfflineMapsRegistry.downloadedCountries.clear();
        AppSettings.setMapProviderIndex(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void launch() {
        controller = DeviceHost.launcherStart();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        DeviceHost.agreeToAds();
        // The start's purchase query (nothing owned) resets every product: a purchase is recorded after it.
        waitUntil(() -> Boolean.TRUE.equals(BillingRepository.statusData.getValue()));
    }

    private void launchAndOpenOfflineMaps() {
        launch();
        ((BaseProduct) ProductHolder.offlineMaps.getValue()).updatePurchaseState("purchase-token", "GPA.3300-0000-0000-00000", true);
        openOfflineMaps();
    }

    /** The drawer's settings, then its offline maps row. */
    private void openOfflineMaps() {
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        ShadowLooper.idleMainLooper();
        PreferenceScreen rows = ((PreferenceFragmentCompat) screen()).getPreferenceScreen();
        for (int i = 0; i < rows.getPreferenceCount(); i++) {
            Preference row = rows.getPreference(i);
            if ("offlineMapsPreferencesFragment".equals(row.getFragment())) {
                row.performClick();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private MapFragment map() {
        return (MapFragment) screen().getChildFragmentManager().findFragmentByTag("currentMapFragment");
    }

    /** Back from the region tree to the map screen. */
    private void backToTheMap() {
        for (int i = 0; i < 2; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The map files that the offline map's tile layer opened. The layer gets its tile source only
     * once every file's header has been read.
     */
    private static List<String> filesOpenedBy(MapFragment map) {
        List<String> files = new ArrayList<>();
        for (Layer layer : map.currentMap.layers()) {
            if (layer instanceof VectorTileLayer) {
                MultiMapFileTileSource source = (MultiMapFileTileSource) ((VectorTileLayer) layer).getTileSource();
                for (MapFileTileSource file : VtmAdaptersKt.getMapFileTileSources(source)) {
                    files.add(new File(file.getOption("file")).getName());
                }
            }
        }
        return files;
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row of the region tree with the given name, scrolled into view. */
    private View row(String name) {
        OfflineMapsPreferencesFragment tree = (OfflineMapsPreferencesFragment) screen();
        RecyclerView list = tree.treeView.getRecyclerView();
        List<?> rows = tree.getTreeState().adapter.visibleNodes;
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(((TreeNode) rows.get(i)).item.name)) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private void tick(String name) {
        row(name).findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
    }

    private boolean ticked(String name) {
        return ((Checkable) row(name).findViewById(R.id.checkBox)).isChecked();
    }

    /** The apply action, then OK in the confirm dialog. */
    private void apply() {
        shadowOf(activity).clickMenuItem(R.id.menu_offline_maps_apply);
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) screen().getChildFragmentManager().findFragmentByTag("offline_maps_dialog");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** "title: text" of each notification that WorkManager handed to its foreground service. */
    private List<String> foregroundNotifications() {
        List<String> shown = new ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            Notification notification = started.getParcelableExtra("KEY_NOTIFICATION");
            if (notification != null) {
                shown.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                        + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        return shown;
    }

    @Test
    public void unpaidUserGetsTheNotPurchasedDialogFromTheOfflineMapsBar() {
        launch();
        map().getSnackbar().getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(map().getParentFragmentManager().findFragmentByTag("OfflineMapsNotPurchasedDialog")
                instanceof OfflineMapsNotPurchasedDialog);
    }

    @Test
    public void twoRegionsDownloadWithProgressShowOnTheOfflineMapAndOneIsDeleted() {
        launchAndOpenOfflineMaps();
        row("Europe").performClick();
        tick("Andorra");
        tick("Liechtenstein");
        apply();
        assertEquals(View.VISIBLE, row("Andorra").findViewById(R.id.downloadingProgressBar).getVisibility());
        assertEquals(View.GONE, row("Andorra").findViewById(R.id.checkBox).getVisibility());

        waitUntil(() -> OfflineMapsRegistry.pendingCountries.isEmpty());
        // The map's "no offline maps" bar went with the map screen; none says so over the maps now.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        TextView bar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertFalse(bar != null && activity.getString(R.string.offline_maps_none).contentEquals(bar.getText()));
        assertTrue(OfflineMapsRegistry.downloadedCountries.contains("Andorra"));
        assertTrue(OfflineMapsRegistry.downloadedCountries.contains("Liechtenstein"));
        // The first notification, posted before the download starts, shows 0%, not a failure.
        List<String> notifications = foregroundNotifications();
        assertEquals("Andorra: Downloading 0%", notifications.get(0));
        assertTrue(notifications.toString(), notifications.contains("Liechtenstein: Download complete"));
        assertTrue(ticked("Andorra") && ticked("Liechtenstein"));
        // The map behind the tree reloaded its layers on each download; back on it, it shows them.
        assertEquals(List.of("world.map", "Andorra.map", "Liechtenstein.map"), filesOpenedBy(OfflineMapsRegistry.listener));
        backToTheMap();
        assertEquals(List.of("world.map", "Andorra.map", "Liechtenstein.map"), filesOpenedBy(map()));

        openOfflineMaps();
        row("Europe").performClick();
        tick("Andorra");
        apply();
        assertFalse(new File(OfflineMapsRegistry.mapFilePath("Andorra")).exists());
        assertFalse(OfflineMapsRegistry.downloadedCountries.contains("Andorra"));
        assertFalse(ticked("Andorra"));
        assertEquals(List.of("world.map", "Liechtenstein.map"), filesOpenedBy(OfflineMapsRegistry.listener));
        backToTheMap();
        assertEquals(List.of("world.map", "Liechtenstein.map"), filesOpenedBy(map()));
    }

    @Test
    public void aRegionTheStorageLacksFailsAndLeavesNoFile() {
        launchAndOpenOfflineMaps();
        row("Europe").performClick();
        tick("Monaco");
        apply();
        waitUntil(() -> OfflineMapsRegistry.pendingCountries.isEmpty());
        assertFalse(OfflineMapsRegistry.downloadedCountries.contains("Monaco"));
        assertFalse(new File(OfflineMapsRegistry.mapFilePath("Monaco")).exists());
        assertFalse(new File(OfflineMapsRegistry.mapFilePath("Monaco") + ".tmp").exists());
        assertTrue(foregroundNotifications().contains("Monaco: Download failed"));
        assertFalse(ticked("Monaco"));
        assertEquals(View.VISIBLE, row("Monaco").findViewById(R.id.checkBox).getVisibility());
    }
}
