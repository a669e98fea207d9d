/*
 * Shared base for the location list screens hosted by a LocationsViewPagerFragment, adding import,
 * export, sharing and navigation to SelectionFragment's list selection. Subclasses supply a title
 * resource and whether they show history or favorites. Those two values feed the dialog text, the
 * navigation arguments and the choice of source list when sharing. Menu and action-mode callbacks
 * read the selected positions kept on the HistoryViewModel, so those positions must index the list
 * the subclass reports.
 */
package app.location.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.navigation.NavController;

import sands.mapCoordinates.android.records.locations.LocationsViewPagerFragment;

import app.analytics.Analytics;
import app.geo.parse.LocationData;
import app.geo.parse.SearchableRecord;
import app.history.HistoryViewModel;
import app.history.SelectionFragment;
import app.location.LocationHistory;
import app.location.LocationRepository;
import app.settings.DialogClickListener;
import app.share.LocationSharer;

public abstract class BaseLocationFragment extends SelectionFragment {

    /**
     * screenKey prefixes every analytics event name logged here, such as screenKey plus "_import".
     */
    public BaseLocationFragment(String screenKey) {
        super(screenKey);
    }

    public abstract int getTitleRes();

    /**
     * True makes sharing read the history list and false the favorites list; the value also
     * travels as isFromHistoryList when opening a single record.
     */
    public boolean isHistoryMode() { return isDeletable(); }

    @Override
    public final void U0(Bundle savedInstanceState) {
        super.U0(savedInstanceState);
        if (!(this.Q_3 instanceof LocationsViewPagerFragment)) {
            throw new IllegalStateException("Parent fragment must be a LocationsViewPagerFragment");
        }
    }

    @Override
    public boolean n(MenuItem item) {
        u7.k.e(item, "item");
        int itemId = item.getItemId();
        String str = this.screenKey;
        if (itemId == 2131296599) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.logUserClick(str + "_import");
            // Any MIME type is accepted, and the chooser is started through m1() under request
            // code 14.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("*/*");
            PackageManager packageManager = m1().getPackageManager();
            u7.k.d(packageManager, "getPackageManager(...)");
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            u7.k.d(queryIntentActivities, "queryIntentActivities(...)");
            // Only offer the chooser when some app can provide a document
            if (!queryIntentActivities.isEmpty()) {
                Intent createChooser = Intent.createChooser(intent, "title");
                m1().startActivityForResult(createChooser, 14);
                Log.d("WorkspaceActivity", "Creating chooser intent to import a document into workspace");
            }
        } else if (itemId == 2131296532) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.logUserClick(str + "_export");
            // The export dialog is themed through a ContextThemeWrapper and lists the entries of a
            // string array resource; the chosen entry goes to a DialogClickListener built with 4
            // and this fragment.
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(m1(), 2132017746);
            AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
            builder.setTitle("Select file type");
            builder.setAdapter(new ArrayAdapter(contextThemeWrapper, android.R.layout.simple_list_item_1,
                    G0().getStringArray(2130903064)), new DialogClickListener(4, this));
            builder.show();
        } else if (itemId == 2131296614) {
            android.support.v4.media.session.a_2.n(this).navigate(2131296617, null, null);
        } else {
            super.n(item);
            return false;
        }
        return true;
    }

    @Override
    public final RecordListAdapter createAdapter() {
        return new RecordListAdapter(getViewModel(), this);
    }

    @Override
    public final void onItemClick(SearchableRecord recordSelected) {
        // Only LocationData records react to a tap. The location is selected in the repository and
        // marked in its local source before c4.g_2.A is called with this fragment.
        u7.k.e(recordSelected, "recordSelected");
        if (recordSelected instanceof LocationData) {
            HistoryViewModel viewModel = getViewModel();
            LocationData locationData = (LocationData) recordSelected;
            LocationRepository locationRepository = viewModel.repository;
            locationRepository.selectLocation(locationData);
            locationRepository.localSource.markSelected(locationData);
            c4.g_2.A(this);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Example: one selected row shows item 2131296325 and returns true, and two rows hide it
        // and return true. Zero rows, or three or more, return false. With two rows but no menu or
        // no such item, the method still returns true.
        int size = getAdapter().listViewModel.selectedPositions.size();
        // The single-record action is shown only while exactly one item is selected
        if (size != 1) {
            if (size != 2) {
                return false;
            }
            if (menu != null) {
                MenuItem findItem = menu.findItem(2131296325);
                if (findItem != null) {
                    findItem.setVisible(false);
                    return true;
                }
            }
        } else if (menu != null) {
            MenuItem findItem2 = menu.findItem(2131296325);
            if (findItem2 != null) {
                findItem2.setVisible(true);
            }
        }
        return true;
    }

    @Override
    public final String getDialogMessage() {
        // The format string is filled with the subclass's own title text.
        String string = G0().getString(2131951768, G0().getString(getTitleRes()));
        u7.k.d(string, "getString(...)");
        return string;
    }

    @Override
    public final int getActionMenuRes() {
        return 2131623937;
    }

    @Override
    public final void onItemsAction(ArrayList selected, int menuItemId) {
        if (selected.size() == 0) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.logException(new IllegalStateException("Selected items list is empty"));
            return;
        }
        // Only the first selected position is used; it goes with the history flag in the bundle to
        // destination 2131296516.
        if (menuItemId == 2131296325) {
            int positionInList = ((Number) selected.get(0)).intValue();
            boolean isHistory = isHistoryMode();
            NavController controller = android.support.v4.media.session.a_2.n(this);
            controller.getClass();
            Bundle bundle = new Bundle();
            bundle.putInt("positionInList", positionInList);
            bundle.putBoolean("isFromHistoryList", isHistory);
            controller.navigate(2131296516, bundle, null);
            return;
        }
        // Each position indexes history or favorites directly, so it must be in range of that list
        // or get throws. Example: selection [0, 2] in favorites mode shares favorites entries 0
        // and 2, in that order.
        if (menuItemId == 2131296333) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.logUserClick(this.screenKey + "_share");
            HistoryViewModel viewModel = getViewModel();
            boolean fromHistory = isHistoryMode();
            viewModel.getClass();
            LocationRepository locationRepository = viewModel.repository;
            locationRepository.getClass();
            LocationHistory localSource = locationRepository.localSource;
            ArrayList arrayList = new ArrayList();
            Iterator it = selected.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                if (fromHistory) {
                    Object obj = localSource.history.get(intValue);
                    u7.k.d(obj, "get(...)");
                    arrayList.add((LocationData) obj);
                } else {
                    Object obj2 = localSource.favorites.get(intValue);
                    u7.k.d(obj2, "get(...)");
                    arrayList.add((LocationData) obj2);
                }
            }
            LocationSharer.share(m1(), arrayList, false, "");
        }
    }

    /** True on the history list: removed rows are deleted, not only unmarked. */
    public boolean isDeletable() {
        return false;
    }

    /** Shows or hides this list's options (the sort group); nothing by default. */
    public void onPrepareMenu(Menu menu) {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        onPrepareMenu(menu);
    }

    /** The options menu handler (n) under its real name. */
    public boolean onMenuItemSelected(MenuItem item) {
        return n(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // SelectionFragment handles the clear item and never consumes it.
        super.onOptionsItemSelected(item);
        return onMenuItemSelected(item);
    }

    /** Starts feeding this list's entries to the adapter; nothing by default. */
    public void observeEntries() {
    }

    @Override
    public void setupContent() {
        observeEntries();
        getViewModel().result.observe(getViewLifecycleOwner(), path -> shareExport((String) path));
    }

    /**
     * Hands a written export (HistoryViewModel.result) to the share sheet through the app's file
     * provider, once: the result is then cleared, so the next list does not share it again.
     */
    public final void shareExport(String path) {
        if (path == null) {
            return;
        }
        getViewModel().mutableResult.setValue(null);
        java.io.File file = new java.io.File(path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.endsWith(".kml") ? "application/vnd.google-earth.kml+xml"
                : path.endsWith(".mcb") ? "application/vnd.mcb" : "application/octet-stream");
        intent.putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(m1(), m1().getPackageName() + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, file.getName()));
    }

    /** Removes the entries at these positions of this list; nothing by default. */
    public void removeEntries(ArrayList<Integer> indexes) {
    }

    @Override
    public void onDeleteItems(ArrayList selectedPositions) {
        removeEntries(selectedPositions);
    }

    /** Empties this list once the user confirmed; nothing by default. */
    public void onClearAll() {
    }

    @Override
    public void onClearConfirmed() {
        super.onClearConfirmed();
        onClearAll();
    }

    public final RecordListAdapter getLocationAdapter() {
        return getAdapter();
    }
}
