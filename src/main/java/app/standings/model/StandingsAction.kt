package app.standings.model

/**
 * Actions sent to the standings view model.
 */
sealed interface StandingsAction {
    object Refresh : StandingsAction
}
