package r2

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

// Java-facing wrapper around the privacy-sandbox MeasurementManager (as MeasurementManagerFutures'
// implementation holds it); the suspend blocks a_2, b_2 and c_2 call through `a`.
class d_2(
    @JvmField val a: MeasurementManager,
)
