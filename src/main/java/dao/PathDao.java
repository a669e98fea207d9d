/*
 * Holds the Room statements for the saved-paths tables, each built once around the same database
 * and compiled by Room when first used. The insert and update adapters share bindPath, which fills
 * the seven columns after id, so their parameter positions line up: position 1 is id, 2 to 8 come
 * from bindPath, and the update adds the WHERE id at 9. Two delete statements empty PathData and
 * PathLocationData separately.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.PathData;
import app.model.PathLocationData;
import app.room.measure.PathMeasureText;

/**
 * The statements of the saved-paths database: insert and update a path, insert its points, update
 * its measure text, and clear either table. The callers run them in their own transactions.
 */
public final class PathDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PathData> pathInsertionAdapter;
    public final EntityInsertionAdapter<PathLocationData> pointInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<PathData> pathUpdateAdapter;
    public final EntityDeletionOrUpdateAdapter<PathMeasureText> measureTextUpdateAdapter;
    public final SharedSQLiteStatement clearListStatement;
    public final SharedSQLiteStatement clearTableStatement;

    public PathDao(RoomDatabase database) {
        this.database = database;
        this.pathInsertionAdapter = new EntityInsertionAdapter<PathData>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite's AUTOINCREMENT picks the row
                // id; e.g. id 0 gets a fresh id, while id 5 is inserted as 5 and aborts if row 5
                // already exists.
                return "INSERT OR ABORT INTO `PathData` (`id`,`name`,`description`,`count`,`measureInMeters`,`measureMode`,`style`,`text`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PathData entity) {
                statement.bindLong(1, entity.id);
                bindPath(statement, 2, entity);
            }
        };
        this.pointInsertionAdapter = new EntityInsertionAdapter<PathLocationData>(database) {
            @Override
            protected String createQuery() {
                // The same rule applies to points: id 0 lets SQLite number the point, while
                // pathDataId is stored as given and ties the point to its path.
                return "INSERT OR ABORT INTO `PathLocationData` (`pathDataId`,`id`,`latitude`,`longitude`) VALUES (?,nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PathLocationData entity) {
                statement.bindLong(1, entity.pathDataId);
                statement.bindLong(2, entity.id);
                statement.bindDouble(3, entity.latitude);
                statement.bindDouble(4, entity.longitude);
            }
        };
        this.pathUpdateAdapter = new EntityDeletionOrUpdateAdapter<PathData>(database) {
            @Override
            protected String createQuery() {
                // The id is written back with its own value and matched in WHERE, so an entity
                // whose id has no row changes nothing.
                return "UPDATE OR ABORT `PathData` SET `id` = ?,`name` = ?,`description` = ?,`count` = ?,`measureInMeters` = ?,`measureMode` = ?,`style` = ?,`text` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PathData entity) {
                statement.bindLong(1, entity.id);
                bindPath(statement, 2, entity);
                statement.bindLong(9, entity.id);
            }
        };
        this.measureTextUpdateAdapter = new EntityDeletionOrUpdateAdapter<PathMeasureText>(database) {
            @Override
            protected String createQuery() {
                // Writes only the text column and leaves the measure and the other fields as they
                // were; e.g. a PathMeasureText with id 3 binds 3, its text, then 3.
                return "UPDATE OR ABORT `PathData` SET `id` = ?,`text` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PathMeasureText entity) {
                statement.bindLong(1, entity.id);
                bindText(statement, 2, entity.text);
                statement.bindLong(3, entity.id);
            }
        };
        this.clearListStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // Deletes paths only; the schema has no foreign key from PathLocationData, so the
                // points stay until clearTableStatement runs.
                return "DELETE FROM PathData";
            }
        };
        this.clearTableStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM PathLocationData";
            }
        };
    }

    /** Binds the columns after id, from index on: name, description, count, measure, mode, style, text. */
    static void bindPath(SupportSQLiteStatement statement, int index, PathData entity) {
        // With index 2, name goes to 2, description to 3, count to 4, measureInMeters to 5,
        // measureMode to 6, style to 7 and text to 8.
        bindText(statement, index, entity.name);
        bindText(statement, index + 1, entity.description);
        statement.bindLong(index + 2, entity.count);
        statement.bindDouble(index + 3, entity.measureInMeters);
        statement.bindLong(index + 4, entity.measureMode);
        statement.bindLong(index + 5, entity.style);
        bindText(statement, index + 6, entity.text);
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // A null becomes SQL NULL, which the nullable name, description and text columns accept.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
