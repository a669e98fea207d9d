/*
 * Runs one device-first reverse lookup for a fixed coordinate and emits the resulting address into
 * the repository's addressState.
 */
package app.geocode

import app.geo.parse.Coordinates

class ReverseLookupEmitter(private val repository: AddressRepository, private val location: Coordinates) {
    suspend fun emitAddress() {
        repository.addressState.emit(repository.reverseGeocodeDevice(location = location))
    }
}
