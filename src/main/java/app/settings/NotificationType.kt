package app.settings

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.domain.Team
import app.team.TicketCallback
import kotlinx.coroutines.flow.first

/**
 * The notification preferences: the general switches and, per team, one switch per kind. Each
 * change is stored in the "notifications" preferences file and handed to the push callback.
 */
class NotificationType(
    private val context: Context,
    private val ticketCallback: TicketCallback
) {
    /**
     * A team's notification kinds; type names the push tag group of the kind.
     */
    enum class NotificationKind(val type: String) {
        NEWS("team_news"),
        OFFERS("team_offers"),
        GAME_START("team_game_start"),
        GOAL("team_goal"),
        GOAL_HORN("team_goal_horn"),
        FINAL_MINUTES("team_final_minutes"),
        FINAL("team_final")
    }

    private val Context.notificationPreferences: DataStore<Preferences> by preferencesDataStore(name = "notifications")

    private suspend fun read(key: Preferences.Key<Boolean>): Boolean =
        context.notificationPreferences.data.first()[key] ?: false

    private suspend fun write(key: Preferences.Key<Boolean>, enabled: Boolean) {
        context.notificationPreferences.edit { it[key] = enabled }
    }

    suspend fun isEnabled(team: Team, kind: NotificationKind): Boolean = read(teamKey(team, kind))

    suspend fun setPreference(team: Team, kind: NotificationKind, enabled: Boolean) {
        write(teamKey(team, kind), enabled)
        ticketCallback.onResult(enabled, team.triCode, kind)
    }

    suspend fun isGeneralNotificationsEnabled(): Boolean = read(generalKey)

    suspend fun setGeneralNotificationsEnabled(enabled: Boolean) {
        write(generalKey, enabled)
        ticketCallback.onProgress(enabled)
    }

    suspend fun isNewsEnabled(): Boolean = read(newsKey)

    suspend fun setNewsEnabled(enabled: Boolean) = write(newsKey, enabled)

    suspend fun isNhlOffersEnabled(): Boolean = read(offersKey)

    suspend fun setNhlOffersEnabled(enabled: Boolean) = write(offersKey, enabled)

    suspend fun isFinalMinutesEnabled(): Boolean = read(finalMinutesKey)

    suspend fun setFinalMinutesEnabled(enabled: Boolean) = write(finalMinutesKey, enabled)

    /**
     * Hands the stored general switch to the push callback again.
     */
    suspend fun save() {
        ticketCallback.onProgress(isGeneralNotificationsEnabled())
    }

    fun isPermissionGranted(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Asks the push callback to turn user notifications on, which requests the permission.
     */
    fun requestPermission() {
        ticketCallback.onProgress(true)
    }

    private fun teamKey(team: Team, kind: NotificationKind) = booleanPreferencesKey("${kind.type}_${team.triCode}")

    private companion object {
        val generalKey = booleanPreferencesKey("generalNotificationsEnabled")
        val newsKey = booleanPreferencesKey("newsEnabled")
        val offersKey = booleanPreferencesKey("offersEnabled")
        val finalMinutesKey = booleanPreferencesKey("finalMinutesEnabled")
    }
}
