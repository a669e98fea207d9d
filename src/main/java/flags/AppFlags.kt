package flags

/** Build switches of this edition of the app. */
object AppFlags {
    /** The extra drawer item (a link for another edition) stays hidden in this one. */
    @JvmField
    var showExtraMenuItem = false
}
