package N0

/**
 * androidx.compose.ui.text.TextRange read from its packed long (start in the high 32 bits, end in
 * the low 32): e = min, d = max.
 */
object TextRange {
    @JvmStatic
    fun pack(range: androidx.compose.ui.text.TextRange): Long =
        (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun e(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    fun d(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
}
