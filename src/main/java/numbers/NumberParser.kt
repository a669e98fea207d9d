package numbers

/** Reads angles written as text. */
object NumberParser {
    /**
     * "DD", "DD:MM.mmm" or "DD:MM:SS.sss", negative with a leading '-' (android.location.Location
     * format). Throws IllegalArgumentException for other text.
     */
    @JvmStatic
    fun parseDecimal(text: String): Double = android.location.Location.convert(text)
}
