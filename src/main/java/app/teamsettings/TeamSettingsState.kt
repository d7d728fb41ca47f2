/*
 * Holds the team settings screen state, either an idle placeholder or a loaded snapshot. The
 * snapshot has one team, a switch for each notification category, a flag for the
 * permission-disabled dialog and a permission request ID. Loaded is a data class, so a new state
 * comes from copying it with changed fields.
 */
package app.teamsettings

import app.domain.LeagueTeam

sealed class TeamSettingsState {

    /**
     * It has no equals override, so it compares by identity; reuse EMPTY wherever equal idle
     * states are expected.
     */
    class TeamSettingsIdle : TeamSettingsState() {
        companion object {
            val EMPTY = TeamSettingsIdle()
        }
    }

    /**
     * Data class equality covers every field, so changing only launchSinglePermissionRequestId
     * still yields a state that is unequal to the previous one.
     */
    data class TeamSettingsLoaded(
        val team: LeagueTeam,
        val isNewsEnabled: Boolean,
        val isOfferEnabled: Boolean,
        val isGameStartEnabled: Boolean,
        val isGoalEnabled: Boolean,
        val isGoalHornEnabled: Boolean,
        val isFinalMinutesEnabled: Boolean,
        val isFinalEnabled: Boolean,
        val showNotificationPermissionDisabledDialog: Boolean,
        val launchSinglePermissionRequestId: Int
    ) : TeamSettingsState() {
        override fun toString(): String {
            return "Loaded(" +
                    "team=$team, " +
                    "isNewsEnabled=$isNewsEnabled, " +
                    "isOfferEnabled=$isOfferEnabled, " +
                    "isGameStartEnabled=$isGameStartEnabled, " +
                    "isGoalEnabled=$isGoalEnabled, " +
                    "isGoalHornEnabled=$isGoalHornEnabled, " +
                    "isFinalMinutesEnabled=$isFinalMinutesEnabled, " +
                    "isFinalEnabled=$isFinalEnabled, " +
                    "showNotificationPermissionDisabledDialog=$showNotificationPermissionDisabledDialog, " +
                    "launchSinglePermissionRequestId=$launchSinglePermissionRequestId" +
                    ")"
        }
    }
}
