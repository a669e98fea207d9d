package app.location

/**
 * Any value the location flows carry: the tracker's state (loading, disabled, denied, a fix), a
 * looked-up address, converted coordinates, a date or an elevation. Java callers read it as
 * LocationState, the geocoding repositories as IAddress / ILocation.
 */
abstract class LocationState

abstract class LocationResult : LocationState()

/** Nothing requested yet; the first value of every result flow. */
object IdleAddress : LocationResult() {
    override fun toString() = "IdleAddress"
}

/** The last result was dropped (altitude unknown), collectors clear what they show. */
object LocationReset : LocationResult() {
    override fun toString() = "LocationReset"
}

/** A my-location request is running. */
object Loading : LocationResult() {
    override fun toString() = "Loading"
}

/** The location service of the device is off. */
object LocationDisabled : LocationResult() {
    override fun toString() = "LocationDisabled"
}

/** The GPS provider is off; the network provider may still answer. */
object GpsDisabled : LocationResult() {
    override fun toString() = "GpsDisabled"
}

/** The app lacks the fine location permission. */
object PermissionDenied : LocationResult() {
    @JvmField
    val instance: PermissionDenied = this

    override fun toString() = "PermissionDenied"
}

/** Updates of the history and favourites lists. */
abstract class LocationUpdate

abstract class LocationEvent : LocationUpdate()

/** Published before each list so that the list that follows always differs from the last value. */
object LocationListReset : LocationEvent() {
    override fun toString() = "LocationListReset"
}
