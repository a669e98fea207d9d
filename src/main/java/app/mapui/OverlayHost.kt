package app.mapui

import app.map4.PathLimitFragment

/**
 * The path-limit screen that a map reports to, as the Kotlin maps hold it (the baseMapFragment
 * property) and as MapActions names it (getOverlay/setOverlay). Each side defaults to the other, so
 * a map overrides one of them.
 */
interface OverlayHost {
    fun getOverlay(): PathLimitFragment

    fun setOverlay(pathLimitFragment: PathLimitFragment)

    var baseMapFragment: PathLimitFragment
        get() = getOverlay()
        set(value) = setOverlay(value)
}
