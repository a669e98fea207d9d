package app.geocode

/**
 * What the geocoding repositories are built with (AddressRepository, LocationSearchRepository);
 * they take it as their first argument and read nothing from it.
 */
class GeocodeModule
