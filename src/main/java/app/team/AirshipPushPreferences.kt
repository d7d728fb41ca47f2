package app.team

import app.settings.NotificationType.NotificationKind
import com.urbanairship.UAirship
import channel.ChannelTagEditor
import channel.TagGroupEditor
import channel.TagGroupRegistrar
import channel.TagGroupRegistrarImpl
import permission.PushPermissionRequest
import java.util.Locale

internal class AirshipPushPreferences : TicketCallback {
    override fun onDismiss() {
        updateLanguageTag()
    }

    override fun onMessage(favoriteTeam: String?) {
        updateFavoriteTag(favoriteTeam)
    }

    override fun onProgress(enabled: Boolean) {
        var push = UAirship.i().h
        // Returns early when the stored user-notifications flag already equals the request, so
        // repeated calls write nothing and trigger no update.
        if (push.l.getBoolean("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", false) == enabled) {
            return
        }
        val dataStore = push.l
        dataStore.put("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", enabled)
        val runtime = push.w
        if (enabled) {
            // Enabling also records a permission request before asking, so the permission prompt
            // follows the flag change.
            dataStore.put("com.urbanairship.push.REQUEST_PERMISSION_KEY", true)
            push.h(PushPermissionRequest(runtime))
        } else {
            // Disabling skips the permission request and only updates the runtime status.
            runtime.updateStatus(2)
        }
        // Runs after both branches so the changed flag is pushed out either way.
        push.r()
    }

    /**
     * Each notification kind is its own tag group and the team tri-code is the tag, so toggling
     * one kind leaves the others alone.
     */
    override fun onResult(enabled: Boolean, triCode: String, type: NotificationKind) {
        if (enabled) {
            addTag(type, triCode)
        } else {
            removeTag(type, triCode)
        }
    }

    private fun addTag(type: NotificationKind, triCode: String) {
        val runtime = UAirship.i().i
        val mutator: TagGroupRegistrar = TagGroupRegistrarImpl(runtime)
        mutator.addTags(type.type, setOf(triCode))
        mutator.commit();
    }

    private fun removeTag(type: NotificationKind, triCode: String) {
        val runtime = UAirship.i().i
        val mutator: TagGroupRegistrar = TagGroupRegistrarImpl(runtime)
        mutator.removeTags(type.type, setOf(triCode))
        mutator.commit()
    }

    /**
     * A null favorite removes the whole favorite group instead of setting an empty tag.
     */
    private fun updateFavoriteTag(favoriteTeam: String?) {
        if (favoriteTeam == null) {
            removeTag("nhlapp_team_favorite")
        } else {
            val runtime = UAirship.i().i
            val tagEditor: TagGroupEditor = ChannelTagEditor(runtime, runtime.tagStore)
            tagEditor.setTag("nhlapp_team_favorite", favoriteTeam)
            tagEditor.commit()
        }
    }

    private fun updateLanguageTag() {
        // Uses the device's default language code, read when the callback fires.
        updateLanguageTag(Locale.getDefault().language)
    }

    private fun updateLanguageTag(language: String) {
        val runtime = UAirship.i().i
        val tagEditor: TagGroupEditor = ChannelTagEditor(runtime, runtime.tagStore)
        tagEditor.setTag("nhlapp_language", language)
        tagEditor.commit()
    }

    private fun removeTag(tag: String) {
        val runtime = UAirship.i().i
        val tagEditor: TagGroupEditor = ChannelTagEditor(runtime, runtime.tagStore)
        // Invalid group names are skipped, but commit still runs with no mutations.
        if (!TagGroupEditor.isInvalidGroup(tag)) {
            // A mutation with a null tag set clears the group.
            tagEditor.mutations.add(TagGroupEditor.TagGroupMutation(tag, null))
        }
        tagEditor.commit()
    }
}
