/*
 * Date helpers that parse yyyy-MM-dd dates and render UTC instants in the system default time
 * zone; the two formatters return an empty string on any failure.
 */
package app.util2

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

fun String.parseLocalDate(): LocalDate {
    // Malformed input throws DateTimeParseException instead of returning empty.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return LocalDate.parse(this, formatter)
}

fun formatUtcInstant(utcTime: String?, pattern: String?): String {
    return try {
        // Truncation drops the seconds; a null or bad time or pattern throws and is caught.
        val instant = Instant.parse(utcTime).truncatedTo(ChronoUnit.MINUTES)
        val zone = ZoneId.systemDefault()
        instant
            .atZone(ZoneOffset.UTC)
            .withZoneSameInstant(zone)
            .format(DateTimeFormatter.ofPattern(pattern))
    } catch (e: Exception) {
        ""
    }
}

fun formatGameTime(utcTime: String): String {
    return try {
        // Same path as formatUtcInstant, with a fixed pattern.
        val instant = Instant.parse(utcTime).truncatedTo(ChronoUnit.MINUTES)
        val zone = ZoneId.systemDefault()
        instant
            .atZone(ZoneOffset.UTC)
            .withZoneSameInstant(zone)
            // 12-hour time; "a.m."/"p.m." markers are normalized to AM/PM below
            .format(DateTimeFormatter.ofPattern("h:mm a"))
            .replace("a.m.", "AM")
            .replace("p.m.", "PM")
    } catch (e: Exception) {
        ""
    }
}
