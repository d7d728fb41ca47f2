/*
 * Converts one order JSON object into an AXSOrder. The order number, system, region, currency,
 * state and refund fields come from the top level, while the event, event code, flash categories
 * and seats come only from the first entry of "products". Seats and the event are parsed through
 * the Gson context, so other registered adapters handle them. A seat that arrives without an id is
 * given one built from the product id and its own seat fields, and seats that share an id are then
 * collapsed.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.optJsonArray
import com.belrelia.sdk.core.api.optJsonObject
import com.belrelia.sdk.core.api.optLong
import com.belrelia.sdk.core.api.optString
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSEvent
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.core.models.AXSTime
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * OrderHistoryApi.configureGson registers this adapter for AXSOrder, and the context.deserialize
 * calls below go to the TicketDeserializer and EventDeserializer registered there.
 */
internal class OrderDeserializer : JsonDeserializer<AXSOrder> {

    private fun createTicketId(
        veritixPrefix: String?,
        ticketJson: JsonObject
    ): String {
        // Null or blank parts are dropped before joining. For example, product "P1", name "A",
        // itemNumber "7", no seat group and seat "12" give "P1:A:7:12". The name and itemNumber
        // keys must exist, or the call fails.
        return listOf(
            veritixPrefix,
            ticketJson["name"].asString,
            ticketJson["itemNumber"].asString,
            ticketJson.optString("primarySeatGroupId"),
            ticketJson.optString("primarySeatId")
        ).filter { !it.isNullOrBlank() }.joinToString(":")
    }

    private fun processTicketId(
        ticketJson: JsonObject,
        ticket: AXSTicket,
        productId: String?
    ): AXSTicket {
        // An id already set by the ticket deserializer always wins, and only an empty id is
        // replaced.
        return if (ticket.id.isNotEmpty()) {
            ticket
        } else {
            // The product id is what fills the prefix slot here.
            ticket.copy(id = createTicketId(productId, ticketJson))
        }
    }

    private data class FlashSeatsInfo(val memberId: Long?, val mobileId: Long?)

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AXSOrder {
        val leaderModel = json.asJsonObject
        val rawSystem = leaderModel["system"].asString
        val systemID = AXSOrder.System.parse(rawSystem)
        val veritixContextId = leaderModel.optString("veritixContextId")
        /**
         * Veritix orders use orderNumber as their id, and every other system uses uniqueOrderId.
         */
        val id = when (systemID) {
            AXSOrder.System.Veritix -> leaderModel["orderNumber"].asString
            else -> leaderModel["uniqueOrderId"].asString
        }
        val flashSeats =
            leaderModel["flashSeats"]?.asJsonObject?.let {
                FlashSeatsInfo(
                    it.optLong("memberId"),
                    it.optLong("mobileId"))
            }
        // Only the first product and its first event are read
        val productModel = leaderModel["products"].asJsonArray[0].asJsonObject
        val productId = productModel.optString("productId")
        val eventCode = productModel["eventCode"].asString
        /**
         * Categories that parse to null are skipped, and a missing array gives an empty list.
         */
        val flashEventCategories = productModel.optJsonArray("flashEventCategories")?.mapNotNullTo(ArrayList()) {
            AXSEvent.FlashEventCategory.parse(it.asInt)
        } ?: arrayListOf()
        val ticketsData =
            productModel["seats"].asJsonArray.map { it.asJsonObject to context.deserialize<AXSTicket>(it, AXSTicket::class.java) }
        val tickets = ticketsData.map { (ticketJson, ticket) ->
            processTicketId(ticketJson, ticket, productId)
        }.distinctBy { it.id }
        /**
         * The event's own flash categories are replaced by the ones read from the product.
         */
        val event = context.deserialize<AXSEvent>(productModel["event"].asJsonArray[0].asJsonObject, AXSEvent::class.java)
            .copy(flashEventCategories = flashEventCategories)
        /**
         * orderNumber is required for every system, not only Veritix.
         */
        val orderTicketJson = leaderModel["orderNumber"].asString
        val orderState = leaderModel["orderStateCode"].asString
        /**
         * An AXSTime is built even when dateCreated is missing, in which case it receives null.
         */
        val orderTime = AXSTime(leaderModel.optJsonObject("dateCreated")?.let { it.optString("scalar") })
        val region = LocalesRepository.RegionData.fromRegionId(leaderModel["region"].asString)
        val currencyCode = leaderModel["currencyCode"].asString
        val leaderModelRefund = leaderModel.optJsonObject("refund")
        /**
         * The refund is null when the object is absent. Once it is present, all four of these keys
         * are required.
         */
        val refund = leaderModelRefund?.let {
            val statusCode = it["RefundStatusId"].asInt
            val status = AXSOrder.Refund.Status.parse(statusCode)
            val deadline = it["RefundDeadlineDateUTC"].asJsonObject["scalar"].asString
            val allowRefund = it["AllowRefund"].asBoolean
            val allowDonate = it["AllowDonate"].asBoolean
            AXSOrder.Refund(status, statusCode, AXSTime(deadline), allowRefund, allowDonate)
        }
        return AXSOrder(
            id,
            veritixContextId,
            systemID,
            rawSystem,
            orderTicketJson,
            orderState,
            region,
            flashSeats?.memberId,
            flashSeats?.mobileId,
            currencyCode,
            tickets,
            orderTime,
            eventCode,
            event,
            refund)
    }

}
