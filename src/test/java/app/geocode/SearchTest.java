package app.geocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.map.ui.AddressRowBinding;
import app.map4.CoreMapFragment;
import app.mapui.SummaryViewModel;
import app.provider.AppSettings;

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
import org.robolectric.shadows.ShadowToast;

/** Search, typed coordinates and the location header, from the launcher start on a connected device. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ActivityController<MainFreeActivity> controller;

    @Before
    public void connect() {
        SummaryViewModel.setMode(0);
        AppSettings.setLastUsedLocation("");
        DeviceHost.connect();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        controller = Robolectric.buildActivity(MainFreeActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private CoreMapFragment map() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(2131296728);
        return (CoreMapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private AddressRowBinding header() {
        return map().getFragmentMapBinding().layoutMapHeader;
    }

    private MenuItem searchItem() {
        return controller.get().getBinding().toolbar.getMenu().findItem(R.id.menuSearchLocation);
    }

    /** Opens the search box, types the text and submits it; the search framework hands it on as SEARCH. */
    private void search(String text) {
        searchItem().expandActionView();
        map().searchView.setQuery(text, true);
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, text));
    }

    /** Waits until the header shows another title and an address; returns "title | address". */
    private String shownAfter(String previousTitle) {
        TextView title = header().labelTextView;
        waitUntil(() -> !title.getText().toString().equals(previousTitle)
                && !header().addressTextView.getText().toString().equals(CANT_FIND));
        return title.getText() + " | " + header().addressTextView.getText();
    }

    private static final String CANT_FIND = "Can't find the location";

    @Test
    public void searchByNameShowsThePlaceOrTellsItCannotFindIt() {
        search("Matterhorn");
        assertEquals("45°58'35.00\" N, 7°39'30.00\" E | Matterhorn, 3920 Zermatt, Switzerland", shownAfter(""));
        search("Brandenburger");
        assertEquals("52°30'58.59\" N, 13°22'39.73\" E | Brandenburger Tor, Pariser Platz, 10117 Berlin, Germany",
                shownAfter("45°58'35.00\" N, 7°39'30.00\" E"));
        search("Atlantis");
        waitUntil(() -> CANT_FIND.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(CANT_FIND, ShadowToast.getTextOfLatestToast());
        assertEquals("52°30'58.59\" N, 13°22'39.73\" E", header().labelTextView.getText().toString());
    }

    @Test
    public void closingTheSearchBoxCollapsesIt() {
        searchItem().expandActionView();
        SearchView box = map().searchView;
        assertTrue(!box.isIconified());
        box.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertTrue(box.isIconified());
        assertTrue(!searchItem().isActionViewExpanded());
    }
}
