/*
 * Gson adapter that builds an AXSEvent from one event JSON object. It reads the title block,
 * identifiers, local and UTC start and door times, image, description and ticketing flags, while
 * the venue is handed back to the Gson context so whichever AXSVenue adapter is registered there
 * parses it. The event is always returned with an empty tickets list.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.optBoolean
import com.belrelia.sdk.core.api.optInt
import com.belrelia.sdk.core.api.optJsonObject
import com.belrelia.sdk.core.api.optString
import com.belrelia.sdk.core.models.AXSEvent
import com.belrelia.sdk.core.models.AXSEventTicketingStatus
import com.belrelia.sdk.core.models.AXSTime
import com.belrelia.sdk.core.models.AXSVenue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class EventDeserializer : JsonDeserializer<AXSEvent> {
    override fun deserialize(
        root: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): AXSEvent {
        val eventObj = root.asJsonObject
        // The title object and its eventTitleText are required; a missing key makes these calls
        // throw rather than yield a partial event.
        val titleObj = eventObj["title"].asJsonObject
        val title = titleObj["eventTitleText"].asString

        // Holds the UTC start string, not the eventId field; it feeds both startUTC and the
        // fallback id below.
        val eventId = eventObj.optString("eventDateTimeUTC")
        // Without eventId the id is the title joined to the UTC start, e.g. title "Show" and UTC
        // value "A1" give "ShowA1".
        val id = eventObj.optString("eventId") ?: title + eventId

        val presentedBy = titleObj.optString("presentedByText")
        val supportingText = titleObj.optString("supportingText")

        val start = AXSTime(eventObj.optString("eventDateTime"), eventObj.optString("eventDateTimeZone"))
        val startUTC = AXSTime(eventId, "UTC")
        val doorTimes = AXSTime(eventObj.optString("doorDateTime"))
        val doorTimesUTC = AXSTime(eventObj.optString("doorDateTimeUTC"), "UTC")
        // The venue object is required too; a missing venue key throws before the context is
        // called.
        val venue = context.deserialize<AXSVenue>(eventObj["venue"].asJsonObject, AXSVenue::class.java)
        var imageUri: String? = null
        // Only the media entry keyed "17" is read; if relatedMedia or that entry is absent,
        // imageUri stays null.
        eventObj.optJsonObject("relatedMedia")?.optJsonObject("17")?.let {
            imageUri = it.optString("file_name")
        }
        val description= eventObj.optString("description")
        val isDateOnly: Boolean = eventObj.optBoolean("dateOnly")?: false
        // A missing ticketing object or statusId falls back to Unknown instead of calling parse.
        val status = eventObj.optJsonObject("ticketing")?.optInt("statusId")?.let({AXSEventTicketingStatus.parse(it)})?: AXSEventTicketingStatus.Unknown
        val isEventStub: Boolean = eventObj.optBoolean("isEventStub") ?: false

        return AXSEvent(
            id = id,
            title = title,
            presentedBy = presentedBy,
            supporting = supportingText,
            startDate = start,
            startDateUTC = startUTC,
            doorsOpenedTime = doorTimes,
            doorsOpenedTimeUTC = doorTimesUTC,
            venue = venue,
            imageUrl = imageUri,
            description = description,
            isDateOnly = isDateOnly,
            ticketingStatus = status,
            isStub = isEventStub,
            tickets = ArrayList())
    }

}
