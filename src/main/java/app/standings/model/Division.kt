package app.standings.model

import androidx.annotation.StringRes
import com.obdezo.gc1112.free.R

/**
 * The divisions and the wild-card group; value is the division name the standings feed carries,
 * description the name shown.
 */
enum class Division(val value: String, @StringRes val description: Int) {
    ATLANTIC("Atlantic", R.string.standings_division_atlantic),
    METROPOLITAN("Metropolitan", R.string.standings_division_metropolitan),
    CENTRAL("Central", R.string.standings_division_central),
    PACIFIC("Pacific", R.string.standings_division_pacific),
    WILD_CARD("Wild Card", R.string.standings_division_wild_card);

    companion object {
        fun fromValue(value: String): Division? = entries.firstOrNull { it.value == value }
    }
}
