/*
 * Runs SQL against an Android SQLiteDatabase, either one passed in or one opened through an
 * SQLiteOpenHelper built from the config's schema. Writes compile a statement and bind values
 * straight into it; reads collect values into an array first and bind them inside a cursor
 * factory. Both binders take 0-based indices from callers and shift them to SQLite's 1-based
 * parameters, and both store booleans as 1 or 0. A table-keyed listener map lets callers announce
 * changes through notifyListeners, which writes here do not call on their own.
 */
package database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.db.QueryResult
import app.db.SqlCursor
import app.db.SqlStatement
import app.storage2.OpenHelperConfig

/**
 * The SQLite driver of the app's database (android.database.sqlite). Statements bind their values
 * as parameters; listeners registered per table hear of changes through notify.
 */
class CoordinatesDatabase(
    config: OpenHelperConfig?,
    database: SQLiteDatabase?,
    @Suppress("UNUSED_PARAMETER") cacheSize: Int
) : g3.g_2 {
    /**
     * Null when no config is given; the schema's create runs for a new file, and migrate runs when
     * the stored version is older than the schema's.
     */
    private val helper: SQLiteOpenHelper? = config?.let {
        object : SQLiteOpenHelper(it.context, it.name, null, it.schema.version) {
            override fun onCreate(db: SQLiteDatabase) = it.schema.create(db)
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
                it.schema.migrate(db, oldVersion, newVersion)
        }
    }
    private val givenDatabase = database

    /**
     * A given database takes precedence; with neither a database nor a config, helper!! throws.
     */
    val db: SQLiteDatabase
        get() = givenDatabase ?: helper!!.writableDatabase

    private val listeners = HashMap<String, MutableSet<() -> Unit>>()

    fun execute(identifier: Int?, sql: String, binders: (SqlStatement.() -> Unit)?): Long =
        c(identifier, sql, binders)

    override fun c(identifier: Int?, sql: String, binders: (SqlStatement.() -> Unit)?): Long {
        val statement = db.compileStatement(sql)
        try {
            binders?.invoke(ProgramBinder(statement))
            // Returns the number of rows changed; the finally closes the statement even when a
            // binder throws.
            return statement.executeUpdateDelete().toLong()
        } finally {
            statement.close()
        }
    }

    fun <R> executeQuery(
        identifier: Int?, sql: String, mapper: (SqlCursor) -> R, parameters: Int,
        binders: (SqlStatement.() -> Unit)?
    ): QueryResult<R> = h(identifier, sql, mapper, parameters, binders)

    override fun <R> h(
        identifier: Int?, sql: String, mapper: (SqlCursor) -> R, parameters: Int,
        binders: (SqlStatement.() -> Unit)?
    ): QueryResult<R> {
        // Sized by the caller's parameter count; binding at an index at or past that count throws
        // ArrayIndexOutOfBoundsException.
        val args = arrayOfNulls<Any?>(parameters)
        binders?.invoke(ArgsBinder(args))
        // The factory binds args each time the query is compiled, turning index 0 into parameter
        // 1; ArgsBinder only stores null, Long, Double, String or ByteArray, which are the cases
        // handled here.
        val cursor = db.rawQueryWithFactory({ _, masterQuery, editTable, query ->
            args.forEachIndexed { index, value ->
                when (value) {
                    null -> query.bindNull(index + 1)
                    is Long -> query.bindLong(index + 1, value)
                    is Double -> query.bindDouble(index + 1, value)
                    is String -> query.bindString(index + 1, value)
                    is ByteArray -> query.bindBlob(index + 1, value)
                }
            }
            android.database.sqlite.SQLiteCursor(masterQuery, editTable, query)
        }, sql, null, "")
        // use closes the cursor as soon as mapper returns, so mapper must read every row it needs
        // before returning.
        cursor.use { return QueryResult(mapper(CursorReader(it))) }
    }

    fun addListener(vararg tables: String, listener: () -> Unit) {
        synchronized(listeners) {
            // A LinkedHashSet per table keeps registration order and drops a repeat registration
            // of the same listener for that table.
            for (table in tables) listeners.getOrPut(table) { LinkedHashSet() }.add(listener)
        }
    }

    fun removeListener(vararg tables: String, listener: () -> Unit) {
        synchronized(listeners) {
            for (table in tables) listeners[table]?.remove(listener)
        }
    }

    /** Tells the listeners of each named table that its rows changed. */
    fun notifyListeners(vararg tables: String) {
        // Takes a snapshot under the lock and merges it into a set, so a listener on two notified
        // tables runs only once; the calls happen after the lock is released.
        val toCall = synchronized(listeners) { tables.flatMap { listeners[it].orEmpty() }.toSet() }
        toCall.forEach { it() }
    }

    fun close() {
        // Only the helper's database is closed; a database passed in stays open.
        helper?.close()
    }

    private class ProgramBinder(private val program: SQLiteProgram) : SqlStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) =
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)

        override fun bindLong(index: Int, long: Long?) =
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)

        override fun bindDouble(index: Int, double: Double?) =
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)

        override fun bindString(index: Int, string: String?) =
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)

        override fun bindBoolean(index: Int, boolean: Boolean?) =
            bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    private class ArgsBinder(private val args: Array<Any?>) : SqlStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) { args[index] = bytes }
        override fun bindLong(index: Int, long: Long?) { args[index] = long }
        override fun bindDouble(index: Int, double: Double?) { args[index] = double }
        override fun bindString(index: Int, string: String?) { args[index] = string }
        override fun bindBoolean(index: Int, boolean: Boolean?) { args[index] = boolean?.let { if (it) 1L else 0L } }
    }

    private class CursorReader(private val cursor: Cursor) : SqlCursor {
        override fun next(): Boolean = cursor.moveToNext()
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        /**
         * Any stored value other than 1 reads as false, e.g. 2 gives false, and NULL gives null.
         */
        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
