package Ia

/** osmdroid's IGeoPoint under its shrunk name. */
typealias a_2 = org.osmdroid.api.IGeoPoint
