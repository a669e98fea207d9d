package mapprovider

/** Told about the map provider picked in the drawer's icons. */
fun interface OnProviderChangedListener {
    fun onProviderChanged(mapProvider: MapProvider)
}
