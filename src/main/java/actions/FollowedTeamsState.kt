/*
 * Followed-teams screen state: Idle before data exists, or Loaded with teams plus
 * notification-default and permission flags.
 */
package actions

import app.domain.Team

sealed interface FollowedTeamsState {
    data class Loaded(
            val followedTeams: List<Team>,
            val isNotificationEnabledByDefault: Boolean,
            val isNotificationPermissionGranted: Boolean,
            val isLocationPermissionGranted: Boolean
    ) : FollowedTeamsState

    object Idle : FollowedTeamsState
}
