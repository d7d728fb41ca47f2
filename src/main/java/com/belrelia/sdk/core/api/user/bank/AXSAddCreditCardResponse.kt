package com.belrelia.sdk.core.api.user.bank

/** The answer of adding a credit card: its status code. */
data class AXSAddCreditCardResponse(val statusCode: Int)
