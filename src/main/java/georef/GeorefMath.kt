package georef

/** Arithmetic of GEOREF codes. */
object GeorefMath {
    /**
     * The count digits of code from start are minutes with two whole digits and the rest
     * decimals (e.g. "1234" = 12.34'); returns them as degrees.
     */
    @JvmStatic
    fun minutesToDegrees(start: Int, count: Int, code: String): Double {
        if (count <= 0) return 0.0
        val digits = code.substring(start, start + count)
        val minutes = digits.toLong() / Math.pow(10.0, (count - 2).toDouble())
        return minutes / 60.0
    }
}
