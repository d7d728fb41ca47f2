/*
 * Converts one listing JSON object into an AXSOfferListing. The listing id and per-ticket price
 * are required. Creation and expiry timestamps, the two format codes and the seller notes are read
 * through the opt helpers, and each passes on null when its helper yields null.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.optInt
import com.belrelia.sdk.core.api.optJsonObject
import com.belrelia.sdk.core.api.optString
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSTime
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ListingDeserializer : JsonDeserializer<AXSOfferListing> {
    override fun deserialize(
        root: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): AXSOfferListing {
        // root must be a JSON object. listingId and pricePerTicket use plain get, so a missing key
        // gives null, and the as-call after it throws, which fails the whole listing.
        val listingObj = root.asJsonObject
        return AXSOfferListing(
            listingId = listingObj["listingId"].asString,
            pricePerTicket = listingObj["pricePerTicket"].asFloat,
            createdDate = AXSTime(listingObj.optJsonObject("createdDateTime")?.get("timestamp")?.asLong),
            expiryDate = AXSTime(listingObj.optJsonObject("expireDateTime")?.get("timestamp")?.asLong),
            splitFormat = listingObj.optInt("splitFormat")?.let { AXSOfferListing.SplitFormat.parse(it) },
            expirationFormat = listingObj.optInt("expirationFormat")?.let { AXSOfferListing.ExpirationFormat.parse(it) },
            sellerNotes = listingObj.optString("sellerNotes"),
        )
    }
}
