/*
 * Builds an AXSOrderHistory from an object that holds an orders array and may hold an error block.
 * Each order element goes back through the Gson context to whatever deserializer is registered for
 * AXSOrder. The history is stamped with the wall-clock time in milliseconds at which it was
 * parsed.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSOrderHistory
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class OrderHistoryDeserializer : JsonDeserializer<AXSOrderHistory> {
    override fun deserialize(
        root: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): AXSOrderHistory {
        val historyObj = root.asJsonObject
        val ordersArray = historyObj["orders"].asJsonArray
        val orders = ordersArray.map { element ->
            context.deserialize<AXSOrder>(element, AXSOrder::class.java)
        }
        // failedServices stays null when there is no error key. Codes that fromCode maps to null
        // are dropped, so the list can be empty even when an error block exists.
        val failedServices = if (historyObj.has("error")) {
            val errorObj = historyObj["error"].asJsonObject
            errorObj["failedServices"].asJsonArray.mapNotNull { serviceCode ->
                AXSOrder.System.fromCode(serviceCode.asInt)
            }
        } else null

        return AXSOrderHistory(
            orders = orders,
            failedServices = failedServices,
            _fetchedAt = System.currentTimeMillis(),
        )
    }
}
