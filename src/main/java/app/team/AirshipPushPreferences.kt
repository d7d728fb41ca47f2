/*
 * Turns preference callbacks into Airship channel updates. Dismissing tags the channel with the
 * device's default language, and a message sets or clears the favorite-team tag group. Progress
 * switches user notifications on or off. A result adds or removes a team tri-code in the tag group
 * named by the notification kind's type. Each update opens its own tag-group editor and commits it
 * with apply, so the callbacks need no particular order.
 */
package app.team

import app.settings.NotificationType.NotificationKind
import com.urbanairship.UAirship
import java.util.Locale

internal class AirshipPushPreferences : TicketCallback {
    override fun onDismiss() {
        updateLanguageTag()
    }

    override fun onMessage(favoriteTeam: String?) {
        updateFavoriteTag(favoriteTeam)
    }

    override fun onProgress(enabled: Boolean) {
        // The push manager stores the flag, asks for the permission when it is turned on and
        // updates the channel registration.
        UAirship.shared().pushManager.userNotificationsEnabled = enabled
    }

    override fun onResult(enabled: Boolean, triCode: String, type: NotificationKind) {
        if (enabled) {
            // For example, enabling a kind for tri-code BOS adds BOS to that kind's group and
            // keeps any other teams already tagged there.
            addTag(type, triCode)
        } else {
            removeTag(type, triCode)
        }
    }

    private fun addTag(type: NotificationKind, triCode: String) {
        UAirship.shared().channel.editTagGroups().addTags(type.type, setOf(triCode)).apply()
    }

    private fun removeTag(type: NotificationKind, triCode: String) {
        UAirship.shared().channel.editTagGroups().removeTags(type.type, setOf(triCode)).apply()
    }

    private fun updateFavoriteTag(favoriteTeam: String?) {
        if (favoriteTeam == null) {
            removeTag("nhlapp_team_favorite")
        } else {
            // setTag replaces whatever the group held, so the favorite group holds just this one
            // team.
            UAirship.shared().channel.editTagGroups().setTag("nhlapp_team_favorite", favoriteTeam).apply()
        }
    }

    private fun updateLanguageTag() {
        updateLanguageTag(Locale.getDefault().language)
    }

    private fun updateLanguageTag(language: String) {
        UAirship.shared().channel.editTagGroups().setTag("nhlapp_language", language).apply()
    }

    private fun removeTag(tag: String) {
        // A null tag set clears the group.
        UAirship.shared().channel.editTagGroups().setTags(tag, null).apply()
    }
}
