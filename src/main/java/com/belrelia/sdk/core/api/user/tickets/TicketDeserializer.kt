package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.optBoolean
import com.belrelia.sdk.core.api.optDouble
import com.belrelia.sdk.core.api.optJsonObject
import com.belrelia.sdk.core.api.optLong
import com.belrelia.sdk.core.api.optString
import com.belrelia.sdk.core.models.AXSOfferListing
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTime
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.belrelia.sdk.core.utils.round
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Maps a ticket JSON object to AXSTicket; barcode, section, number, name and barcode.statusId are
 * required, and a missing one throws.
 */
class TicketDeserializer : JsonDeserializer<AXSTicket> {
    companion object {
        private const val PRICE_RANGE_PRECISION = 2
    }

    override fun deserialize(root: JsonElement, type: Type, context: JsonDeserializationContext): AXSTicket {
        val obj = root.asJsonObject
        val barcodeObj = obj["barcode"].asJsonObject
        // An absent id becomes an empty string rather than null.
        val id = if (obj.has("id")) obj["id"].asString else ""
        // An explicit JSON null is filtered out, since asString on JsonNull throws.
        val barcode: String? = if (barcodeObj.has("value")) barcodeObj["value"]?.takeIf { !it.isJsonNull }?.asString else null
        val renderedTicketData: String? = barcodeObj.optJsonObject("mobileTicket")?.optString("renderedTicketData")
        val originalCustomerName: String? = if (barcodeObj.has("originalCustomerName")) barcodeObj["originalCustomerName"]?.takeIf { !it.isJsonNull }?.asString else null
        // statusId sits inside the barcode object, not on the ticket itself.
        val status = AXSTicket.Status.parse(barcodeObj["statusId"].asInt)
        val section = obj["section"].asString
        val row = obj.optString("row")
        val seatNumber = obj["number"].asString
        // The fulfillment flags default to false when the object or key is missing.
        val deliveryDelayed = obj.optJsonObject("fulfillment")?.optBoolean("deliveryDelayed") ?: false
        val isFlashSeat = obj.optJsonObject("fulfillment")?.optBoolean("isFlashSeat") ?: false
        val hasETicket = obj.optJsonObject("fulfillment")?.optBoolean("isETicket") ?: false
        val eventName = obj["name"].asString
        val fullfilmentId = obj.optJsonObject("fulfillment")?.optString("fulfillmentId")
        val isResaleAllowed = obj.optJsonObject("resaleInformation")?.optBoolean("resaleAllowed") ?: false
        val isTransferAllowed = obj.optJsonObject("transferInformation")?.optBoolean("transferAllowed") ?: false
        val isForwardAllowed = obj.optJsonObject("forwardInformation")?.optBoolean("forwardAllowed") ?: false
        val ticketPriceCode = obj.optString("priceCodePrintDescription")
        val rowPrintDescription = obj.optString("rowPrintDescription")
        val sectionPrintDescription = obj.optString("sectionPrintDescription")
        val neighborhood = obj.optString("seatNeighborhood")
        val isGA = obj.optBoolean("isGA") ?: false
        val description = obj.optString("description")
        val externalSeatInfo1 = obj.optString("externalSeatInfo1")
        val externalSeatInfo2 = obj.optString("externalSeatInfo2")
        val flashBarcode = obj.optString("flashBarcode")
        // lastScannedDate is passed to AXSTime as a string, unlike the listing dates, which are
        // read as numeric timestamps.
        val lastScanned = AXSTime(obj.optString("lastScannedDate"))
        val barcodeIsValid = obj.optBoolean("barcodeIsValid") ?: false
        val seatAttributes = obj.optString("seatAttributes")
        val itemNumber = obj.optLong("itemNumber")
        val seatId = obj.optString("seatId")
        val primarySeatId = obj.optString("primarySeatId")

        // Price range - rounded to 2 decimal places
        val priceRangeMin: Double? = obj.optDouble("minAskPrice")?.round(PRICE_RANGE_PRECISION)
        // For example, a maxAskPrice of 12.3456 is stored as 12.35 when round uses normal
        // rounding.
        val priceRangeMax: Double? = obj.optDouble("maxAskPrice")?.round(PRICE_RANGE_PRECISION)

        // An empty offerListing object is treated as no listing, because ListingDeserializer would
        // throw on its required keys.
        val listing = obj.optJsonObject("offerListing")
            ?.takeIf { it.size() > 0 }
            ?.let { context.deserialize<AXSOfferListing>(it, AXSOfferListing::class.java) }

        // The same forwardInformation object that supplies forwardAllowed is also parsed as the
        // recipient.
        val forwardRecipient = obj.optJsonObject("forwardInformation")
            ?.let { context.deserialize<AXSTransferRecipient>(it, AXSTransferRecipient::class.java) }

        val primaryOrderId = obj.optString("primaryOrderId")

        // Once a refund object is present, all of its keys are required. The deadline is read from
        // a nested scalar string.
        val refund = obj.optJsonObject("refund")?.let { refundObj ->
            val rawId = refundObj["RefundStatusId"].asInt
            val status = AXSTicket.Refund.Status.parse(rawId)
            val deadline = AXSTime(refundObj["RefundDeadlineDateUTC"].asJsonObject["scalar"].asString)
            val allowRefund = refundObj["AllowRefund"].asBoolean
            val allowDonate = refundObj["AllowDonate"].asBoolean
            // The raw id is kept next to the parsed status, so codes that parse does not know are
            // not lost.
            AXSTicket.Refund(status, rawId, deadline, allowRefund, allowDonate)
        }

        return AXSTicket(
            id = id,
            barcode = barcode,
            renderedBarcode = renderedTicketData,
            barcodeCustomerName = originalCustomerName,
            status = status,
            section = section,
            row = row,
            seatNumber = seatNumber,
            isDeliveryDelayed = deliveryDelayed,
            isFlashSeat = isFlashSeat,
            isETicket = hasETicket,
            eventName = eventName,
            isGA = isGA,
            description = description,
            isResaleAllowed = isResaleAllowed,
            isTransferAllowed = isTransferAllowed,
            isForwardAllowed = isForwardAllowed,
            externalSeatInfo1 = externalSeatInfo1,
            externalSeatInfo2 = externalSeatInfo2,
            flashBarcode = flashBarcode,
            lastScannedDate = lastScanned,
            isBarcodeValid = barcodeIsValid,
            seatAttributes = seatAttributes,
            ticketPriceCode = ticketPriceCode,
            rowPrintDescription = rowPrintDescription,
            sectionPrintDescription = sectionPrintDescription,
            neighborhood = neighborhood,
            fulfillmentId = fullfilmentId,
            minPrice = priceRangeMin,
            maxPrice = priceRangeMax,
            itemNumber = itemNumber,
            seatId = seatId,
            primarySeatId = primarySeatId,
            forwardedTo = forwardRecipient,
            listing = listing,
            primaryOrderId = primaryOrderId,
            refund = refund,
        )
    }
}
