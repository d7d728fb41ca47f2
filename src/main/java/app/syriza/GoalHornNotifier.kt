/*
 * Reacts to a team notification toggle: for the goal horn kind it plays the team's sound when
 * switched on and stops it when switched off, then stores the setting.
 */
package app.syriza

import app.domain.Team
import app.notifications2.NotificationPreferenceFetcher
import app.settings.NotificationType.NotificationKind
import app.team.TeamSoundPlayer

class GoalHornNotifier(
    private val syriZaRepository: NotificationPreferenceFetcher,
    private val goalHornUseCase: TeamSoundPlayer,
) {
    suspend fun handleNotification(
        team: Team,
        kind: NotificationKind,
        isChecked: Boolean,
    ) {
        if (kind == NotificationKind.GOAL_HORN) {
            if (isChecked) {
                goalHornUseCase.playTeamSound(team)
            } else {
                goalHornUseCase.stopTeamSound()
            }
        }
        // Stored for every kind, after any sound change.
        syriZaRepository.preferences.setPreference(
            team,
            kind,
            isChecked
        )
    }
}
