package formats

/**
 * The coordinates format chosen in the settings, by its stored value ("0".."7"). The declaration
 * order puts the formats that need a purchase at ordinals 4 (MGRS), 5 (UTM) and 7 (GEOREF).
 */
enum class SelectedMode(val value: String) {
    DMS("0"),
    DM("1"),
    DD("2"),
    W3W("5"),
    MGRS("3"),
    UTM("4"),
    PLUS_CODE("7"),
    GEOREF("6");

    companion object {
        /** An unknown or missing value gives the default format, DMS ("0"). */
        @JvmStatic
        fun fromValue(value: String?): SelectedMode = entries.firstOrNull { it.value == value } ?: DMS
    }
}
