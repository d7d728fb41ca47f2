/*
 * Gson deserializer that builds an AXSVenue from a JSON object. The title is required, venueId is
 * read only when its key exists, and city, state, latitude and longitude go through optional
 * readers.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.optDouble
import com.belrelia.sdk.core.api.optString
import com.belrelia.sdk.core.models.AXSVenue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class VenueDeserializer : JsonDeserializer<AXSVenue> {

    override fun deserialize(root: JsonElement, type: Type?, context: JsonDeserializationContext): AXSVenue {
        val body = root.asJsonObject
        val venueId : String? = if (body.has("venueId")) body.get("venueId").asString else null
        // If the title is missing, get returns null and asString throws, which fails the whole
        // venue parse.
        val title : String = body.get("title").asString
		val city : String? = body.optString("city")
		val latitude : Double? = body.optDouble("latitude")
		val longitude : Double? = body.optDouble("longitude")
        val state : String? = body.optString("state")
        return AXSVenue(venueId, title, city, state, latitude, longitude)
    }

}
