/*
 * Turns one inbox notification JSON object into an AXSInboxNotification, taking id, isRead and
 * createTime from the top level and the text and image from its nested data object.
 */
package com.belrelia.sdk.core.api.notifications

import com.belrelia.sdk.core.api.optString
import com.belrelia.sdk.core.models.AXSInboxNotification
import com.belrelia.sdk.core.models.AXSTime
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class NotificationDeserializer() : JsonDeserializer<AXSInboxNotification> {
    override fun deserialize(
        root: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): AXSInboxNotification {
        var rootObject = root.asJsonObject
        // Missing data, id or isRead makes deserialization fail, whereas title, body and imageURL
        // are read leniently with optString.
        var dataObject = rootObject.get("data").asJsonObject

        return AXSInboxNotification(
            id = rootObject.get("id").asString,
            title = dataObject.optString("title"),
            body = dataObject.optString("body"),
            imageUrl = dataObject.optString("imageURL"),
            sentAt = AXSTime(rootObject.optString("createTime")),
            isRead = rootObject.get("isRead").asBoolean
        )
    }
}
