package app.db

/** Binds the values of one SQL statement; index 0 is the first '?'. */
interface SqlStatement {
    fun bindBytes(index: Int, bytes: ByteArray?)
    fun bindLong(index: Int, long: Long?)
    fun bindDouble(index: Int, double: Double?)
    fun bindString(index: Int, string: String?)
    fun bindBoolean(index: Int, boolean: Boolean?)
}

/** A row cursor of one query; columns by index. */
interface SqlCursor {
    fun next(): Boolean
    fun getString(index: Int): String?
    fun getLong(index: Int): Long?
    fun getBytes(index: Int): ByteArray?
    fun getDouble(index: Int): Double?
    fun getBoolean(index: Int): Boolean?
}

/** What a query gave; b is the value. */
class QueryResult<T>(@JvmField val b: T) {
    val value: T get() = b
}

/** A query that can be run again; its rows are read by mapper. */
class Query<T : Any>(
    private val driver: g3.g_2,
    private val identifier: Int,
    private val sql: String,
    private val parameters: Int,
    private val binders: (SqlStatement.() -> Unit)?,
    private val mapper: (SqlCursor) -> T
) {
    fun executeAsList(): List<T> = driver.h(identifier, sql, { cursor ->
        val rows = ArrayList<T>()
        while (cursor.next()) rows.add(mapper(cursor))
        rows
    }, parameters, binders).b

    fun executeAsOneOrNull(): T? = executeAsList().firstOrNull()

    fun executeAsOne(): T = executeAsOneOrNull() ?: throw NullPointerException("ResultSet returned null for $sql")
}
