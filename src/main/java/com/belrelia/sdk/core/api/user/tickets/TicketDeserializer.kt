/*
 * Maps one ticket JSON object into an AXSTicket, including its nested barcode, fulfillment,
 * permission, offer listing and refund blocks. Most fields go through the opt helpers and fall
 * back to null or false. The barcode object and its statusId, plus section, number and name, are
 * required and throw when missing. The offer listing and forward recipient are handed to the Gson
 * context, so their registered deserializers build those parts.
 */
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

class TicketDeserializer : JsonDeserializer<AXSTicket> {
    companion object {
        /**
         * Decimal places passed to round for minAskPrice and maxAskPrice.
         */
        private const val PRICE_RANGE_PRECISION = 2
    }

    override fun deserialize(root: JsonElement, type: Type, context: JsonDeserializationContext): AXSTicket {
        val ticketObj = root.asJsonObject
        val barcodeObj = ticketObj["barcode"].asJsonObject
        // A missing id becomes an empty string rather than null. An id present as JSON null would
        // still throw in asString.
        val id = if (ticketObj.has("id")) ticketObj["id"].asString else ""
        // The has check plus the JsonNull filter turn both a missing barcode value and an explicit
        // null into null, instead of throwing.
        val barcode: String? = if (barcodeObj.has("value")) barcodeObj["value"]?.takeIf { !it.isJsonNull }?.asString else null
        val renderedTicketData: String? = barcodeObj.optJsonObject("mobileTicket")?.optString("renderedTicketData")
        val originalCustomerName: String? = if (barcodeObj.has("originalCustomerName")) barcodeObj["originalCustomerName"]?.takeIf { !it.isJsonNull }?.asString else null
        val status = AXSTicket.Status.parse(barcodeObj["statusId"].asInt)
        val section = ticketObj["section"].asString
        val row = ticketObj.optString("row")
        val seatNumber = ticketObj["number"].asString
        // The fulfillment object is looked up again for each flag. A flag absent there, or a
        // missing fulfillment object, reads as false.
        val deliveryDelayed = ticketObj.optJsonObject("fulfillment")?.optBoolean("deliveryDelayed") ?: false
        val isFlashSeat = ticketObj.optJsonObject("fulfillment")?.optBoolean("isFlashSeat") ?: false
        val hasETicket = ticketObj.optJsonObject("fulfillment")?.optBoolean("isETicket") ?: false
        val eventName = ticketObj["name"].asString
        val fullfilmentId = ticketObj.optJsonObject("fulfillment")?.optString("fulfillmentId")
        // Resale, transfer and forward permissions default to false, so a ticket without the block
        // is treated as not allowed.
        val isResaleAllowed = ticketObj.optJsonObject("resaleInformation")?.optBoolean("resaleAllowed") ?: false
        val isTransferAllowed = ticketObj.optJsonObject("transferInformation")?.optBoolean("transferAllowed") ?: false
        val isForwardAllowed = ticketObj.optJsonObject("forwardInformation")?.optBoolean("forwardAllowed") ?: false
        val ticketPriceCode = ticketObj.optString("priceCodePrintDescription")
        val rowPrintDescription = ticketObj.optString("rowPrintDescription")
        val sectionPrintDescription = ticketObj.optString("sectionPrintDescription")
        val neighborhood = ticketObj.optString("seatNeighborhood")
        val isGA = ticketObj.optBoolean("isGA") ?: false
        val description = ticketObj.optString("description")
        val externalSeatInfo1 = ticketObj.optString("externalSeatInfo1")
        val externalSeatInfo2 = ticketObj.optString("externalSeatInfo2")
        val flashBarcode = ticketObj.optString("flashBarcode")
        // AXSTime is built even when lastScannedDate is absent, so the ticket always gets an
        // AXSTime, which may wrap a null string.
        val lastScanned = AXSTime(ticketObj.optString("lastScannedDate"))
        val barcodeIsValid = ticketObj.optBoolean("barcodeIsValid") ?: false
        val seatAttributes = ticketObj.optString("seatAttributes")
        val itemNumber = ticketObj.optLong("itemNumber")
        val seatId = ticketObj.optString("seatId")
        val primarySeatId = ticketObj.optString("primarySeatId")

        // Price range - rounded to 2 decimal places
        val priceRangeMin: Double? = ticketObj.optDouble("minAskPrice")?.round(PRICE_RANGE_PRECISION)
        val priceRangeMax: Double? = ticketObj.optDouble("maxAskPrice")?.round(PRICE_RANGE_PRECISION)

        // An empty offerListing object is treated like no listing at all, so the listing
        // deserializer only receives objects with at least one member.
        val listing = ticketObj.optJsonObject("offerListing")
            ?.takeIf { it.size() > 0 }
            ?.let { context.deserialize<AXSOfferListing>(it, AXSOfferListing::class.java) }

        // The whole forwardInformation object is deserialized whenever it exists, whatever its
        // forwardAllowed flag says.
        val forwardRecipient = ticketObj.optJsonObject("forwardInformation")
            ?.let { context.deserialize<AXSTransferRecipient>(it, AXSTransferRecipient::class.java) }

        val primaryOrderId = ticketObj.optString("primaryOrderId")

        // Refund fields skip the opt helpers. When a refund object exists, any missing key here
        // throws and no ticket is produced.
        val refund = ticketObj.optJsonObject("refund")?.let { refundObj ->
            val rawId = refundObj["RefundStatusId"].asInt
            val status = AXSTicket.Refund.Status.parse(rawId)
            // The deadline arrives as an object, and its scalar string is handed to AXSTime.
            val deadline = AXSTime(refundObj["RefundDeadlineDateUTC"].asJsonObject["scalar"].asString)
            val allowRefund = refundObj["AllowRefund"].asBoolean
            val allowDonate = refundObj["AllowDonate"].asBoolean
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
