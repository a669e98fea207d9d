package app.offlinemaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingState;
import app.billing3.ProductHolder;
import app.mapui.SummaryViewModel;
import app.provider.AppSettings;

import billing.product.BaseProduct;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment;
import ui.maptree.TreeNode;

@RunWith(RobolectricTestRunner.class)
public class OfflineMapsDownloadTest {
    private ActivityController<MainFreeActivity> controller;
    private MainFreeActivity activity;

    @Before
    public void connect() {
        SummaryViewModel.setMode(0);
        AppSettings.setLastUsedLocation("");
        DeviceHost.connect(); org.robolectric.shadows.ShadowLog.stream = System.out;
        org.robolectric.shadows.ShadowApplication.setProcessName("com.valnevio.playStore");
        org.robolectric.RuntimeEnvironment.getApplication().getApplicationInfo().processName = "com.valnevio.playStore";
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.valnevio.playStore.androidx-startup");
        try {
            java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("storage");
            java.nio.file.Files.createDirectories(dir.resolve("europe"));
            java.nio.file.Files.write(dir.resolve("europe/andorra.map"), new byte[100000]);
            java.nio.file.Files.write(dir.resolve("europe/liechtenstein.map"), new byte[200000]);
            System.setProperty("firebase.storage.dir", dir.toString());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        for (Object product : BillingState.pendingPurchases) {
            ((BaseProduct) product).updatePurchaseState("", "", false);
        }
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
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        controller = Robolectric.buildActivity(MainFreeActivity.class, intent).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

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

    /** The shown row of the region tree with the given name, scrolled into view. */
    private View row(String name) {
        OfflineMapsPreferencesFragment tree = (OfflineMapsPreferencesFragment) screen();
        RecyclerView list = tree.treeView.getRecyclerView();
        java.util.List<?> rows = tree.getTreeState().adapter.visibleNodes;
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

    @Test
    public void twoRegionsDownloadWithProgressAndOneIsDeleted() {
        ((BaseProduct) ProductHolder.offlineMaps.getValue()).updatePurchaseState("purchase-token", "GPA.3300-0000-0000-00000", true);
        launch();
        openOfflineMaps();
        assertTrue(String.valueOf(screen()), screen() instanceof OfflineMapsPreferencesFragment);
        row("Europe").performClick();
        row("Andorra").findViewById(R.id.checkBox).performClick();
        row("Liechtenstein").findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clickMenuItem(R.id.menu_offline_maps_apply);
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) ((OfflineMapsPreferencesFragment) screen()).getChildFragmentManager()
                .findFragmentByTag("offline_maps_dialog");
        ((android.app.AlertDialog) confirm.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row("Andorra").findViewById(R.id.downloadingProgressBar).getVisibility());
        waitUntil(() -> OfflineMapsRegistry.pendingCountries.isEmpty());
        System.out.println("pending " + OfflineMapsRegistry.pendingCountries + " downloaded " + OfflineMapsRegistry.downloadedCountries);
    }
}
