/*
 * Models the favorites screen as either InitialState, a data-less singleton, or Loaded, which
 * bundles account, favorite-team and followed-team sub-states with staging, analytics and
 * hide-scores flags.
 */
package app.favorites2

sealed interface FavoritesScreenState {
    data class Loaded(
        val myAccountState: MyAccountState,
        val favoriteTeamState: FavoriteTeamState,
        val followedTeamsState: FollowedTeamsState,
        val isStagingApi: Boolean,
        val isStagingPlayoffsApi: Boolean,
        val isAnalyticsReporterToggleOn: Boolean,
        val isHideScoresEnabled: Boolean
    ) : FavoritesScreenState

    object InitialState : FavoritesScreenState
}
