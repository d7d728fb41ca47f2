package app.playoffs

/**
 * Actions sent to the playoffs view model; Refresh picks the bracket page to show.
 */
sealed interface PlayoffsAction {
    object Refresh : PlayoffsAction
}
