package app.dialog

/**
 * What the coordinates-type dialog shows: [LoadingState] until the conversions are done, then
 * [ConvertedCoordinates] with one row per coordinate type.
 */
abstract class ConversionState

/** The conversions are still running. */
object LoadingState : ConversionState() {
    override fun toString() = "Loading"
}
