package app.offlinemaps

/** The pending changes of the offline-maps screen, as the tree rows name them. */
typealias ChangeState = ItemList
