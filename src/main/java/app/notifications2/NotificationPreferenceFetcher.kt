/*
 * Maps each kind from NotificationKind.values() to whether the preferences report it enabled for
 * the team, with one lookup per kind.
 */
package app.notifications2

import app.domain.Team
import app.settings.NotificationType
import app.settings.NotificationType.NotificationKind

class NotificationPreferenceFetcher(val preferences: NotificationType) {
    suspend fun fetchPreferenceMap(team: Team): Map<NotificationKind, Boolean> =
        NotificationKind.values().associateWith { kind -> preferences.isEnabled(team, kind) }
}
