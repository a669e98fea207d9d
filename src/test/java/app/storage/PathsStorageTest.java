/*
 * Exercises path storage against a fresh in-memory Room database. Each test saves paths through
 * PathsViewModel's suspend functions, called from Java with a no-op continuation, then checks the
 * PathData and PathLocationData tables with raw SQL. The view model wraps a PathsRepository over
 * the same database, so the rows it writes are visible to count and the cursors. Clearing is
 * tested in two steps: points first, and paths only once the model's path list has been set.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.database.Cursor;
import androidx.room.Room;
import app.model.PathData;
import app.model.PathLocationData;
import app.repository.PathsRepository;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sands.mapCoordinates.android.room.AppDatabase;

/** Measured paths and their points are kept in the Room database (tables PathData, PathLocationData). */
@RunWith(RobolectricTestRunner.class)
public class PathsStorageTest {
    /**
     * Passed as the last argument of each suspend call. Anything resumed through it is discarded,
     * so the tests read results only from the database after the call returns.
     */
    private static final Continuation<Object> CONT = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    private AppDatabase db;
    private PathsViewModel model;

    @Before
    public void openDatabase() {
        // Built anew per test, so counts and ids start afresh. Main-thread queries are allowed
        // because the suspend calls and the assertions all run on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        model = new PathsViewModel(new PathsRepository(db));
    }

    @After
    public void closeDatabase() {
        // Each test starts the application, and with it Koin, again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        db.close();
    }

    /**
     * Reads the first column of the first row as an int, so it serves both COUNT(*) and a single
     * value such as the one path's id; the query must return at least one row.
     */
    private int count(String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static PathLocationData point(double latitude, double longitude) {
        PathLocationData point = new PathLocationData(0, 0);
        point.latitude = latitude;
        point.longitude = longitude;
        return point;
    }

    /**
     * Stores a path with fixed length 1234 and mode 1 and the given points in order. The count
     * column ends up as the number of points: 2 for "walk" below, 0 for a path with none.
     */
    private PathData savePath(String name, PathLocationData... points) {
        PathData path = new PathData();
        path.name = name;
        path.measureInMeters = 1234f;
        path.measureMode = 1;
        ArrayList<PathLocationData> list = new ArrayList<>();
        Collections.addAll(list, points);
        SaveItemsSuspendKt.saveItems(model, path, list, CONT);
        return path;
    }

    @Test
    public void pathIsSavedWithItsPointsThenCleared() {
        savePath("walk", point(45.0, 9.0), point(46.0, 10.0));
        savePath("run", point(47.0, 11.0));

        // Ordered by id, so the first row is "walk", which was saved first.
        try (Cursor cursor = db.query("SELECT id, name, count, measureInMeters, measureMode FROM PathData ORDER BY id", null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("walk", cursor.getString(1));
            assertEquals(2, cursor.getInt(2));
            assertEquals(1234f, cursor.getFloat(3), 0f);
            assertEquals(1, cursor.getInt(4));
        }
        // The join on pathDataId ties each point to its path; ordered by point id, the first of
        // the three rows is walk's (45, 9) and the last is run's (47, 11).
        try (Cursor cursor = db.query("SELECT p.name, l.latitude, l.longitude FROM PathLocationData l "
                + "JOIN PathData p ON p.id = l.pathDataId ORDER BY l.id", null)) {
            assertEquals(3, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("walk", cursor.getString(0));
            assertEquals(45.0, cursor.getDouble(1), 0.0);
            cursor.moveToLast();
            assertEquals("run", cursor.getString(0));
            assertEquals(11.0, cursor.getDouble(2), 0.0);
        }

        // clearTable empties only the points table; both path rows remain.
        ClearTableSuspendKt.clearTable(model, CONT);
        assertEquals(0, count("SELECT COUNT(*) FROM PathLocationData"));
        assertEquals(2, count("SELECT COUNT(*) FROM PathData"));

        // clearIfLoaded deletes the paths only once the model's paths value has been set, here to
        // an empty list.
        model.paths.setValue(new ArrayList<PathData>());
        ClearIfLoadedSuspendKt.clearIfLoaded(model, CONT);
        assertEquals(0, count("SELECT COUNT(*) FROM PathData"));
    }

    @Test
    public void listIsNotClearedBeforeItIsLoaded() {
        savePath("empty");
        assertEquals(0, count("SELECT count FROM PathData"));

        // The paths value was never set in this test, so nothing is deleted.
        ClearIfLoadedSuspendKt.clearIfLoaded(model, CONT);
        assertEquals(1, count("SELECT COUNT(*) FROM PathData"));
    }

    @Test
    public void editedPathIsWrittenBackAndABadPositionChangesNothing() {
        savePath("walk", point(45.0, 9.0));
        PathData stored = new PathData();
        stored.id = count("SELECT id FROM PathData");
        stored.name = "evening walk";
        stored.count = 1;
        stored.measureInMeters = 1500f;
        stored.measureMode = 1;
        ArrayList<PathData> list = new ArrayList<>();
        list.add(stored);

        // Writes back the item at position 0 by its id, replacing the saved name and length.
        InsertItemSuspendKt.updateItem(model, list, 0, CONT);
        try (Cursor cursor = db.query("SELECT name, measureInMeters FROM PathData", null)) {
            cursor.moveToFirst();
            assertEquals("evening walk", cursor.getString(0));
            assertEquals(1500f, cursor.getFloat(1), 0f);
        }

        try {
            InsertItemSuspendKt.updateItem(model, list, 1, CONT);
            fail("position 1 of a one-path list");
        } catch (IndexOutOfBoundsException expected) {
        }
        // The bad position throws before anything is written: no transaction stays open and the
        // one row is still there.
        assertFalse(db.inTransaction());
        assertEquals(1, count("SELECT COUNT(*) FROM PathData"));
    }
}
