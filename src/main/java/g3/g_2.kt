package g3

import app.db.SqlCursor
import app.db.SqlStatement

/**
 * The SQL driver contract under its obfuscated name: c = execute a statement, h = run a query.
 * Statement values are bound by the binder, index 0 first.
 */
interface g_2 {
    /** Runs one statement; returns the number of rows it changed. */
    fun c(identifier: Int?, sql: String, binders: (SqlStatement.() -> Unit)?): Long

    /** Runs one query and hands its cursor to the mapper. */
    fun <R> h(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> R,
        parameters: Int,
        binders: (SqlStatement.() -> Unit)?
    ): app.db.QueryResult<R>
}
