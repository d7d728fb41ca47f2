/*
 * Uses Gson to turn a JSON object into an AXSCountry with its id, name and subdivision flag. The
 * states list always starts empty here.
 */
package com.belrelia.sdk.core.api.user.geography

import com.belrelia.sdk.core.api.optBoolean
import com.belrelia.sdk.core.models.AXSCountry
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class CountryDeserializer : JsonDeserializer<AXSCountry> {
    override fun deserialize(
        root: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): AXSCountry {
        // asJsonObject throws if the root is not a JSON object.
        val json = root.asJsonObject

        return AXSCountry(
            id = json["CountryId"].asInt,
            name = json["Name"].asString,
            hasStates = json.optBoolean("HasSubdivisions") ?: false,
            states = emptyList()
        )
    }
}
