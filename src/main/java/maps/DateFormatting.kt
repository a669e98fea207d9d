package maps

import app.map.util.MapHelper
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * A date-time as the app stores it, "yyyy-MM-dd HH:mm:ss GMT+hh:mm": the local date-time read in
 * timeZone, through MapHelper.formatDateWithOffset.
 */
object DateFormatting {
    @JvmStatic
    fun formatInZone(dateTime: LocalDateTime, timeZone: TimeZone): String =
        MapHelper.formatDateWithOffset(dateTime.toInstant(timeZone), timeZone)
}
