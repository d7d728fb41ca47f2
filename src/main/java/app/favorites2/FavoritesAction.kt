package app.favorites2

/**
 * What the settings screen asks its view model to do: open a page, load the state, or flip one of
 * its toggles.
 */
sealed interface FavoritesAction {
    sealed interface Navigate : FavoritesAction

    object Back : Navigate
    object OpenAccountSettings : Navigate
    object OpenDefaultTab : Navigate
    object OpenHome : Navigate
    object OpenMyAccount : Navigate
    object OpenNotifications : Navigate
    object OpenPreferences : Navigate
    object OpenProfile : Navigate
    object SignOut : Navigate

    object LoadState : FavoritesAction
    object ToggleNotifications : FavoritesAction
    object StagingEnvironment : FavoritesAction
    object StagingPlayoffsEnvironment : FavoritesAction
    object ReloadConfiguration : FavoritesAction
}
