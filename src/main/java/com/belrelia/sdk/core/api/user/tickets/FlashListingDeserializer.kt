/*
 * Gson adapter that builds an AXSOfferListing from a response whose listing.OfferListings array is
 * read only at its first element. Create and expire dates arrive as strings, and the first run of
 * digits in each becomes the timestamp passed to AXSTime.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.optInt
import com.belrelia.sdk.core.api.optString
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSTime
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FlashListingDeserializer : JsonDeserializer<AXSOfferListing> {

    companion object {
        private val dateRegex = "\\d+".toRegex()
    }

    // Takes the first run of digits in the date string as the timestamp
    private fun parseDateToTimeStamp(dateStr: String?): Long? {
        // Stays null when the input is null or has no digits; for "ab12cd34" the result is 12.
        var timeStamp: Long? = null
        dateStr?.let {
            dateRegex.find(it)?.let {
                // toLong throws NumberFormatException if the digit run is longer than a Long can
                // hold.
                timeStamp = it.value.toLong()
            }
        }
        return timeStamp
    }

    override fun deserialize(
        root: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AXSOfferListing {


        val jsonRootObj = root.asJsonObject
        val listingObj = jsonRootObj["listing"].asJsonObject

        // An empty OfferListings array throws here; any entries after the first are ignored.
        val offerListingObj = listingObj["OfferListings"].asJsonArray[0].asJsonObject
        val id = offerListingObj["OfferListingId"].asString
        val pricePerTicket = offerListingObj["AskPrice"].asFloat
        val createDate = AXSTime(parseDateToTimeStamp(offerListingObj.optString("CreateDateTime")))
        val expireDate = AXSTime(parseDateToTimeStamp(offerListingObj.optString("ExpireDateTime")))
        val notes = offerListingObj.optString("SellerNotes")
        // Missing format codes leave these null rather than calling parse.
        val expirationFormat = offerListingObj.optInt("ExpireFormat")?.let { AXSOfferListing.ExpirationFormat.parse(it) }
        val splitFormat = offerListingObj.optInt("SplitFormat")?.let { AXSOfferListing.SplitFormat.parse(it)}

        return AXSOfferListing(listingId = id, pricePerTicket = pricePerTicket, createdDate = createDate,
            sellerNotes = notes, expiryDate = expireDate, expirationFormat = expirationFormat,
            splitFormat = splitFormat)
    }

}
