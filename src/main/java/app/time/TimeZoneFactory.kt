package app.time

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinTimeZone
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toKotlinInstant

/** Time zones of kotlinx-datetime from an id or a java.time zone. */
object TimeZoneFactory {
    @JvmStatic
    fun of(zoneId: String): TimeZone = TimeZone.of(zoneId)

    @JvmStatic
    fun fromZoneId(zoneId: java.time.ZoneId): TimeZone = zoneId.toKotlinTimeZone()
}

/** The same moment as a Kotlin Instant. */
@OptIn(ExperimentalTime::class)
fun DateTimeInstant(instant: java.time.Instant): Instant = instant.toKotlinInstant()
