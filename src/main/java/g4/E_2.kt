@file:Suppress("ClassName")

package g4

/**
 * SQLDelight's ColumnAdapter as the shrunk code holds it: f decodes a database value into the
 * column's Kotlin value, encode does the reverse.
 */
interface E_2<T : Any, S> {
    fun f(databaseValue: S): T

    fun encode(value: T): S
}
