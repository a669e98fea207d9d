package Na

/** osmdroid's ITileSource under its shrunk name. */
typealias b_2 = org.osmdroid.tileprovider.tilesource.ITileSource
