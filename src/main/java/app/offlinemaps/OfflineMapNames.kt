package app.offlinemaps

/** One region or country of the offline-maps tree, as the tree rows and the dialog name it. */
typealias CountryNode = OfflineMapItem
