package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.optJsonObject
import com.belrelia.sdk.core.api.optString
import com.belrelia.sdk.core.models.AXSTransferRecipient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a ticket's forwardInformation: the customer it was forwarded to and the transfer's action
 * id. A ticket forwarded to nobody has no recipient (null).
 */
class TransferRecipientDeserializer : JsonDeserializer<AXSTransferRecipient?> {

    override fun deserialize(root: JsonElement, type: Type?, context: JsonDeserializationContext): AXSTransferRecipient? {
        val body = root.asJsonObject
        val customer = body.optJsonObject("forwardedToCustomer") ?: return null
        return AXSTransferRecipient(
            transferActionId = body.optString("transferActionId"),
            email = customer.optString("email"),
            firstName = customer.optString("firstName"),
            lastName = customer.optString("lastName"),
            message = customer.optString("message")
        )
    }
}
