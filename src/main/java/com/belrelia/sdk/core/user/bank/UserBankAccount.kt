package com.belrelia.sdk.core.user.bank

/** One of the user's Flash Seats bank accounts: its settlement method and account type. */
data class UserBankAccount(
    val settlementMethodId: Long,
    val accountType: Type
) {
    enum class Type { Checking, Savings }
}
