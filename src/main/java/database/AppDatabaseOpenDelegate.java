package database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sands.mapCoordinates.android.room.AppDatabase;

/**
 * Creates, drops and opens the tables of the saved-paths database: PathData (one row per saved
 * path, with its measure and its formatted measure text) and PathLocationData (the points of each
 * path, in insertion order).
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /** The first version of the schema. */
    public static final int SCHEMA_VERSION = 1;

    public final AppDatabase database;

    public AppDatabaseOpenDelegate(AppDatabase database) {
        super(SCHEMA_VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PathData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `count` INTEGER NOT NULL, `measureInMeters` REAL NOT NULL, `measureMode` INTEGER NOT NULL, `style` INTEGER NOT NULL, `text` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PathLocationData` (`pathDataId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PathData`");
        db.execSQL("DROP TABLE IF EXISTS `PathLocationData`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
