package com.belrelia.sdk.core.api.user.bank

/** The answer of adding a credit card: its status code and the added card's settlement id. */
data class AXSAddCreditCardResponse(val statusCode: Int, val settlementId: Long)
