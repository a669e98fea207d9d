package app.map4

/** The OpenStreetMap map's measure points: ListViewModel's items, read as b. */
class LayoutValues : ListViewModel() {
    val b: ArrayList<Any>
        get() = items
}
