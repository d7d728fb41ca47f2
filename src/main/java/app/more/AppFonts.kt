package app.more

/**
 * The More tab's state: Loading until the app config arrives, then whether the season is past the
 * regular season.
 */
sealed interface AppFonts {
    object Loading : AppFonts

    data class Loaded(val isSeasonSpecial: Boolean) : AppFonts
}
