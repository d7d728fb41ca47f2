package com.belrelia.sdk.core.api.user.tickets

/** The server's fee breakdown for listing tickets for sale at a price. */
data class AXSSellerFees(
    val admissionTax: Float,
    val connectionFee: Float,
    val purchasePrice: Float,
    val salesTaxOnFee: Float,
    val totalPrice: Float,
)
