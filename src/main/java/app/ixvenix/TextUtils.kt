/*
 * Formats strings for display. It resolves StringResource values inside Compose, wraps plain text
 * and ordinals as resources, and turns durations, clock times, timestamps and URLs into short
 * forms. The composable helpers need a composition because they read string resources.
 */
package app.ixvenix

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.playlist.model.PlaylistVideo
import com.obdezo.gc1112.free.R
import java.time.Duration
import java.time.Instant

@Composable
fun StringResource.resolve(): String {
    // Nested StringResource arguments are resolved first, depth-first, so a formatted string can
    // embed other resources; the result is trimmed.
    val args = this.args.map {
        when (it) {
            is StringResource -> {
                it.resolve()
            }
            else -> it
        }
    }.toTypedArray()
    // An empty argument list reads the string without formatting.
    return if (args.isNotEmpty()) {
        stringResource(resId, *args)
    } else {
        stringResource(resId)
    }.trim()
}

/**
 * Wraps text in a resource so it can be used anywhere a StringResource is expected.
 */
fun String.plainString() = StringResource(R.string.simple_string, this)

fun extractVideoId(url: String?): String? {
    return url?.let { Uri.parse(it) }?.getQueryParameter("videoID")
}

fun String.stripLeadingZero(): String {
    return if (firstOrNull() == '0') {
        // Only one zero is removed: "007" becomes "07".
        substring(1)
    } else {
        this
    }
}

@Composable
fun formatDuration(duration: String): String {
    val parts = duration.split(":")
    if (parts.isEmpty()) return ""
    // Non-numeric parts count as zero. For example, "1:30" gives minutes and seconds, "2:00" gives
    // minutes only, and "0:45" gives seconds only.
    val minutes = parts[0].toIntOrNull() ?: 0
    val seconds = if (parts.size >= 2) parts[1].toIntOrNull() ?: 0 else 0

    return if (minutes > 0) {
        if (seconds > 0) {
            StringResource(R.string.minutes_seconds, minutes, seconds).resolve()
        } else {
            StringResource(R.string.minutes, minutes).resolve()
        }
    } else {
        StringResource(R.string.seconds, seconds).resolve()
    }
}

/** What a screen reader says for a video's duration, e.g. "Duration: 1 min 30 s". */
@Composable
fun durationContentDescription(formattedDuration: String): String =
    StringResource(R.string.cd_video_duration, formattedDuration).resolve()

internal fun String.videoItem() = PlaylistVideo("", this, "YOUR_ACCOUNT_ID", "", "", "", null, "", "", null)

// Strips leading "00" segments from a time string longer than five characters.
fun normalizeTime(time: String): String {
    if (time.length <= 5 || time[0] != '0' || time[1] != '0') {
        return time
    }
    // Example: "00:12:34" loses "00:", and "12:34", now five characters, is returned as is.
    return normalizeTime(time.substringAfter(':'))
}

@Composable
fun timeAgo(string: String?): String {
    if (string == null) {
        return ""

    }
    // Shows only the largest nonzero unit, and the trailing separator is then removed. 90,000
    // seconds is one day, so hours and minutes are dropped. Under a minute, or a future time,
    // yields an empty string. Instant.parse throws on text that is not an ISO-8601 instant.
    val start = Instant.parse(string).epochSecond
    val end = Instant.now().epochSecond
    val duration = Duration.between(Instant.ofEpochSecond(start), Instant.ofEpochSecond(end))

    val totalSeconds = duration.seconds
    val days = totalSeconds / (24 * 3600)
    val hours = (totalSeconds % (24 * 3600)) / 3600
    val minutes = (totalSeconds % 3600) / 60

    val dayLetter = stringResource(R.string.day_first_letter)
    val hourLetter = stringResource(R.string.hour_first_letter)
    val minuteLetter = stringResource(R.string.minute_first_letter)

    val d = if (days > 0) "${days}${dayLetter}, " else ""
    val h = if (hours > 0 && d == "") "${hours}${hourLetter}, " else ""
    val m = if (minutes > 0 && d == "" && h == "") "${minutes}$minuteLetter" else ""
    with(d + h + m) {
        return if (this.endsWith(", ")) {
            this.removeSuffix(", ")
        } else {
            this
        }
    }
}

/**
 * Positions one to six come from resources; any other number is shown as plain digits.
 */
fun ordinalString(number: Int): StringResource {
    return when (number) {
        1 -> StringResource(R.string.num_first)
        2 -> StringResource(R.string.num_second)
        3 -> StringResource(R.string.num_third)
        4 -> StringResource(R.string.num_fourth)
        5 -> StringResource(R.string.num_fifth)
        6 -> StringResource(R.string.num_sixth)
        else -> {
            "$number".plainString()
        }
    }
}
