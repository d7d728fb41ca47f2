package app.standings.model

import androidx.annotation.StringRes
import com.obdezo.gc1112.free.R

/**
 * The two conferences; value is the conference name the standings feed carries, description the
 * name shown.
 */
enum class Coast(val value: String, @StringRes val description: Int) {
    EASTERN("Eastern", R.string.standings_conference_eastern),
    WESTERN("Western", R.string.standings_conference_western),
}
