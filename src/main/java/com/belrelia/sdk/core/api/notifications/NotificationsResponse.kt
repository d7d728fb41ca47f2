package com.belrelia.sdk.core.api.notifications

import com.belrelia.sdk.core.models.AXSInboxNotification
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** A page of the inbox, as the list of its notifications. */
internal class NotificationsResponse : ArrayList<AXSInboxNotification>()

/** Reads the page's "notifications" array, each entry through the notification's own deserializer. */
internal class NotificationsDeserializer : JsonDeserializer<NotificationsResponse> {
    override fun deserialize(root: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): NotificationsResponse =
        NotificationsResponse().apply {
            root.asJsonObject.getAsJsonArray("notifications")?.forEach {
                add(context.deserialize(it, AXSInboxNotification::class.java))
            }
        }
}

/** The number of unread notifications. */
internal class NotificationsCountResponse(val unreadCount: Int)

/** Reads the "unreadCount" field; none counts as zero. */
internal class NotificationsCountDeserializer : JsonDeserializer<NotificationsCountResponse> {
    override fun deserialize(root: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): NotificationsCountResponse =
        NotificationsCountResponse(root.asJsonObject.get("unreadCount")?.asInt ?: 0)
}
