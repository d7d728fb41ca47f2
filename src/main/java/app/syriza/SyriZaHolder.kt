/*
 * Fetches a team's notification preference map, suspending until the fetcher returns it.
 */
package app.syriza

import app.domain.Team
import app.notifications2.NotificationPreferenceFetcher

class SyriZaHolder(
    val syriZaRepository: NotificationPreferenceFetcher,
) {
    suspend fun getNotificationSettings(team: Team) = syriZaRepository.fetchPreferenceMap(team)
}
