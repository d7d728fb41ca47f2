package ui.state

/**
 * Actions sent to the stats screen's view model. The first three load the skaters, goalies and
 * teams tables of the tab they belong to; LoadClub loads one club's leaders; ItemClearedState
 * clears the selection and leaves.
 */
sealed interface StatsAction {
    object LoadingState : StatsAction
    object EmptyState : StatsAction
    object RefreshState : StatsAction
    data class ErrorState(val message: String) : StatsAction
    data class LoadClub(val triCode: String) : StatsAction

    sealed interface ItemSelection : StatsAction

    object ItemClearedState : ItemSelection
}
