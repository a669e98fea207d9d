package app.geocode

/** The geocoding repositories' names for the location result type (app.location.LocationResult). */
typealias IAddress = app.location.LocationResult

typealias ILocation = app.location.LocationResult
