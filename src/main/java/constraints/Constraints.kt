/*
 * Reads single values out of a packed Compose Constraints long by wrapping it back in the value
 * class, for callers that hold only the raw long.
 */
package constraints

/** Compose's Constraints read from their packed long value (androidx.compose.ui.unit.Constraints). */
object Constraints {
    /**
     * True unless the maximum height is Constraints.Infinity.
     */
    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = androidx.compose.ui.unit.Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight

    @JvmStatic
    fun minHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minHeight

    @JvmStatic
    fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth
}
