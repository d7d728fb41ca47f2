/*
 * Reads the fee breakdown found under the listingFees object into AXSSellerFees.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.optFloat
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class SellerFeesDeserializer : JsonDeserializer<AXSSellerFees> {
    override fun deserialize(
        root: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AXSSellerFees {
        val feesObj = root.asJsonObject["listingFees"].asJsonObject
        // These keys are PascalCase. Any fee for which optFloat yields null becomes 0f, so an
        // absent fee looks the same as a real zero fee.
        return AXSSellerFees(
            admissionTax = feesObj.optFloat("AdmissionTax") ?: 0f,
            connectionFee = feesObj.optFloat("ConnectionFee") ?: 0f,
            purchasePrice = feesObj.optFloat("PurchasePrice") ?: 0f,
            salesTaxOnFee = feesObj.optFloat("SalesTaxOnFee") ?: 0f,
            totalPrice = feesObj.optFloat("TotalPrice") ?: 0f,
        )
    }
}
