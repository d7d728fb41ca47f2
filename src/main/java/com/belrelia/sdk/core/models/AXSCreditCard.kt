package com.belrelia.sdk.core.models

/** A credit card of the user's Flash Seats account: its type, last digits and expiration. */
data class AXSCreditCard(
    val id: String,
    val type: Type,
    val lastDigits: String,
    val expirationMonth: Int,
    val expirationYear: Int
) {
    /** A card type by its code, and the pattern of its numbers. */
    enum class Type(val code: Int, val pattern: Regex?) {
        Unknown(0, null),
        Visa(1, Regex("^4[0-9]{12}(?:[0-9]{3})?$")),
        MasterCard(2, Regex("^5[1-5][0-9]{14}$")),
        AmericanExpress(3, Regex("^3[47][0-9]{13}$")),
        Discover(4, Regex("^6(?:011|5[0-9]{2})[0-9]{12}$"))
    }
}
