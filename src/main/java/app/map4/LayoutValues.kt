package app.map4

/** The OpenStreetMap map's measure points: ListViewModel's items. */
class LayoutValues : ListViewModel()
