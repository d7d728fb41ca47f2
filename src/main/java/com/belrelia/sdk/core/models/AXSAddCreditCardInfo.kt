package com.belrelia.sdk.core.models

/** A credit card to add: its holder's address, type, number, expiration and security code. */
data class AXSAddCreditCardInfo(
    val countryId: Int,
    val address1: String?,
    val address2: String?,
    val zipCode: String?,
    val stateId: Int?,
    val city: String?,
    val cardType: Int,
    val cardHolderName: String?,
    val cardNumber: String?,
    val expirationMonth: Int,
    val cvv: String?,
    val expirationYear: Int
)
