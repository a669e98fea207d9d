/*
 * Tests the label actions against an in-memory SQLite database built from CoordinatesSchema, with
 * two labels inserted before each test. The actions are run directly with invokeSuspend on a
 * LabelViewModel over LabelRepository and LabelStore. Updating writes to the LabelEntity table and
 * refreshes the store's label list. Renaming and recolouring change only the view model's shown
 * list, leaving the table alone. The row helper reads the table directly, so every check is
 * independent of the store.
 */
package app.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.value.SchemaMigration;
import database.CoordinatesDatabase;
import database.CoordinatesSchema;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.ColorEditorState;
import storage.LabelRepository;
import storage.LabelStore;

/** The label screen renames and recolours labels and writes them to the LabelEntity table. */
@RunWith(RobolectricTestRunner.class)
public class LabelActionsTest {
    private SQLiteDatabase sqlite;
    private LabelStore store;
    private LabelViewModel model;

    @Before
    public void openLabels() {
        // A null path gives an in-memory database that disappears when closed.
        sqlite = SQLiteDatabase.create(null);
        // An empty migration array, so only the current schema's tables are created.
        new CoordinatesSchema(new SchemaMigration[0]).create(sqlite);
        CoordinatesDatabase driver = new CoordinatesDatabase(null, sqlite, 0);
        store = new LabelStore(driver);
        // Inserted in this order, the tests expect "Work" to get id 1 and "Home" id 2. Colours are
        // ARGB values held as longs.
        store.queries.labels.insertLabel("Work", 0xFF0000FFL);
        store.queries.labels.insertLabel("Home", 0xFF00FF00L);
        model = new LabelViewModel(new LabelRepository(store));
    }

    @After
    public void closeLabels() {
        // Each test starts the application, and with it Koin, again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // Closed last, after Koin is stopped.
        sqlite.close();
    }

    /**
     * Returns the name and the colour in lowercase hex, for example "Work ff0000ff" for
     * 0xFF0000FF.
     */
    private String row(int id) {
        try (Cursor cursor = sqlite.rawQuery("SELECT name, color FROM LabelEntity WHERE id = ?",
                new String[] {String.valueOf(id)})) {
            cursor.moveToFirst();
            return cursor.getString(0) + " " + Long.toHexString(cursor.getLong(1));
        }
    }

    @Test
    public void updateWritesNameAndColorAndAnEmptyNameKeepsTheStoredOne() {
        new UpdateLabelAction(model, new ColorEditorState(1, "Office", 0xFFFF0000L), null).invokeSuspend(kotlin.Unit.INSTANCE);
        // Both columns of row 1 are rewritten, and row 2 is untouched.
        assertEquals("Office ffff0000", row(1));
        assertEquals("Home ff00ff00", row(2));
        // The store's list is refreshed to match the table after the update.
        assertEquals(Arrays.asList(new ColorEditorState(1, "Office", 0xFFFF0000L), new ColorEditorState(2, "Home", 0xFF00FF00L)),
                store.labels.getValue());

        // An empty name keeps the stored "Home", while the colour still changes to ff123456.
        new UpdateLabelAction(model, new ColorEditorState(2, "", 0xFF123456L), null).invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals("Home ff123456", row(2));
    }

    @Test
    public void renameAndRecolorChangeOnlyTheShownLabel() {
        List<ColorEditorState> shown = Arrays.asList(new ColorEditorState(1, "Work", 0xFF0000FFL),
                new ColorEditorState(2, "Home", 0xFF00FF00L));
        // Seeds the shown list that the rename and recolour actions edit.
        model.mutableLabels.setValue(shown);

        new RenameLabelAction(model, 2, "House", null).invokeSuspend(kotlin.Unit.INSTANCE);
        new SetLabelColorAction(model, 1, 0xFFABCDEFL, null).invokeSuspend(kotlin.Unit.INSTANCE);
        // Id 9 is not in the shown list, so this rename changes nothing.
        new RenameLabelAction(model, 9, "Nobody", null).invokeSuspend(kotlin.Unit.INSTANCE);

        // The actions publish a new list rather than changing the seeded one.
        assertNotSame(shown, model.labels.getValue());
        assertEquals(Arrays.asList(new ColorEditorState(1, "Work", 0xFFABCDEFL), new ColorEditorState(2, "House", 0xFF00FF00L)),
                model.labels.getValue());
        // Nothing reaches the table until the label is saved.
        assertEquals("Work ff0000ff", row(1));
        assertEquals("Home ff00ff00", row(2));
    }
}
