package app.location

import app.geo.parse.LocationData

// Second names under which callers build the location results (notes/location.md B1): each
// builds the one class that the result is.

/** A selected location; the same as [Location]. */
fun Location2(result: LocationData): Location = Location(result)

/** A fix from the location tracker; the same as [Location]. */
fun SingleLocationUpdate(locationData: LocationData): Location = Location(locationData)

/** A looked-up address; the same as [Address]. */
fun Address2(address: String): Address = Address(address)

/** A failed location request: an [Error] with this code and an empty message. */
fun LocationFailure(errorCode: Int): Error = Error(errorCode, "", 4)
