package r2

// Suspend block that queries the measurement API status.
class a_2(
    val b: d_2,
) {
    /**
     * Returns the status typed as Any, so callers must cast it.
     */
    suspend operator fun invoke(): Any = b.a.getMeasurementApiStatus()
}
