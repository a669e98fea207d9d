/*
 * The list of saved paths, with the multi-select of SelectionFragment. The paths come from the
 * activity's PathsViewModel, read from the paths database when the view is created (after their
 * measure texts are formatted again for the current units). A tap loads the path's points and opens
 * them on the map (PathLocationLoader); selected paths can be deleted, and the clear item empties
 * both tables. While the list is empty its button and text are shown (MultiLambda).
 */
package sands.mapCoordinates.android.records.paths;

import android.database.Cursor;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.X_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.binding.ListBinding;
import app.geo.parse.SearchableRecord;
import app.history.SelectionFragment;
import app.location.ui.RecordListAdapter;
import app.mapui.SummaryViewModel;
import app.model.PathData;
import app.paths.PathLocationLoader;
import app.paths.PathsViewModelProvider;
import app.settings.MultiLambda;
import app.settings.ObserverAdapter;
import app.storage.ClearIfLoadedSuspendKt;
import app.storage.ClearTableSuspendKt;
import app.storage.LoadPathDataSuspendKt;
import app.storage.PathsViewModel;

import com.valnevio.playStore.R;

import dao.PathDao;

import databinding.FragmentListBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import N8.H_2;
import N8.P_2;

public final class PathsFragment extends SelectionFragment {
    /**
     * True while the empty-state views are shown. The list starts as not empty, with those views
     * hidden, and MultiLambda flips it when a published list changes emptiness.
     */
    public boolean emptyState;
    /** The activity's PathsViewModel, built on first use by the activity's default factory. */
    public final Lazy pathsViewModel;
    private ListBinding emptyBinding;

    public PathsFragment() {
        super("paths");
        this.pathsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PathsViewModel.class),
                new PathsViewModelProvider(this, 0), new PathsViewModelProvider(this, 2),
                new PathsViewModelProvider(this, 1));
    }

    public final PathsViewModel getPathsViewModel() {
        return (PathsViewModel) this.pathsViewModel.getValue();
    }

    /** The list layout's button and text, which show while the list is empty. */
    public final ListBinding getEmptyBinding() {
        FragmentListBinding binding = getBinding();
        if (this.emptyBinding == null || this.emptyBinding.root != binding.root) {
            this.emptyBinding = new ListBinding(binding.root, binding.clearHistoryButton, binding.emptyTextview, binding.recyclerView);
        }
        return this.emptyBinding;
    }

    @Override
    public final RecordListAdapter createAdapter() {
        return new RecordListAdapter(getViewModel(), this);
    }

    @Override
    public final void setupContent() {
        this.emptyState = false;
        ((ImageButton) getEmptyBinding().button).setVisibility(View.GONE);
        ((TextView) getEmptyBinding().textView).setVisibility(View.GONE);
        getPathsViewModel().paths.observe(getViewLifecycleOwner(), new ObserverAdapter(new MultiLambda(this, 12), 0));
        loadPaths();
    }

    /** Formats the stored measure texts again for the current units, then publishes every path. */
    public final void loadPaths() {
        PathsViewModel viewModel = getPathsViewModel();
        H_2.y(2, X_2.j(viewModel), P_2.c, (Function2) (scope, continuation) -> {
            // loadPathData never suspends, so it returns once the texts are written.
            LoadPathDataSuspendKt.loadPathData(viewModel, (Continuation) continuation);
            viewModel.paths.postValue(readPaths(viewModel.repository.dao));
            return Unit.INSTANCE;
        });
    }

    /** Every row of PathData, in table order. */
    public static ArrayList<PathData> readPaths(PathDao dao) {
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PathData", 0);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int measureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureInMeters");
            int modeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measureMode");
            int styleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "style");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            ArrayList<PathData> paths = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PathData path = new PathData();
                path.id = cursor.getInt(idIndex);
                path.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                path.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                path.count = cursor.getInt(countIndex);
                path.measureInMeters = cursor.getFloat(measureIndex);
                path.measureMode = cursor.getInt(modeIndex);
                path.style = cursor.getInt(styleIndex);
                path.text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                paths.add(path);
            }
            return paths;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Deletes these paths and their points in one transaction. */
    public static void deletePaths(PathDao dao, List<PathData> paths) {
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (PathData path : paths) {
                db.execSQL("DELETE FROM PathLocationData WHERE pathDataId = ?", new Object[]{path.id});
                db.execSQL("DELETE FROM PathData WHERE id = ?", new Object[]{path.id});
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void onItemClick(SearchableRecord record) {
        // The path opens in the measure mode it was saved in (distance or area), with its footer.
        SummaryViewModel.setMode(((PathData) record).measureMode);
        // The points are read on the IO dispatcher; the loader then opens them on the main thread.
        H_2.y(2, X_2.j(getPathsViewModel()), P_2.c, new PathLocationLoader(this, record, null));
    }

    @Override
    public final void onDeleteItems(ArrayList selectedPositions) {
        // The positions index the rows shown; they are resolved before the rows change.
        RecordListAdapter adapter = getAdapter();
        ArrayList<PathData> selected = new ArrayList<>();
        for (Object position : selectedPositions) {
            selected.add((PathData) adapter.records.get(((Number) position).intValue()));
        }
        PathsViewModel viewModel = getPathsViewModel();
        H_2.y(2, X_2.j(viewModel), P_2.c, (Function2) (scope, continuation) -> {
            deletePaths(viewModel.repository.dao, selected);
            viewModel.paths.postValue(readPaths(viewModel.repository.dao));
            return Unit.INSTANCE;
        });
    }

    /** The paths action menu holds only delete, which onDeleteItems handles. */
    @Override
    public final void onItemsAction(ArrayList selectedPositions, int itemId) {
    }

    @Override
    public final void onClearConfirmed() {
        super.onClearConfirmed();
        PathsViewModel viewModel = getPathsViewModel();
        H_2.y(2, X_2.j(viewModel), P_2.c, (Function2) (scope, continuation) -> {
            // Neither helper suspends: the paths, then their points, are deleted before the list
            // is read again.
            ClearIfLoadedSuspendKt.clearIfLoaded(viewModel, (Continuation) continuation);
            ClearTableSuspendKt.clearTable(viewModel, (Continuation) continuation);
            viewModel.paths.postValue(readPaths(viewModel.repository.dao));
            return Unit.INSTANCE;
        });
    }

    /** Paths have no sort order to pick, and are not imported, exported or labelled. */
    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        menu.setGroupVisible(R.id.group_sort, false);
        for (int id : new int[]{R.id.menu_import, R.id.menu_export, R.id.menu_labels}) {
            menu.findItem(id).setVisible(false);
        }
    }

    @Override
    public final String getDialogMessage() {
        return getResources().getString(R.string.confirm_clear_list_message, getResources().getString(R.string.paths));
    }

    @Override
    public final int getActionMenuRes() {
        return R.menu.menu_paths_action;
    }
}
