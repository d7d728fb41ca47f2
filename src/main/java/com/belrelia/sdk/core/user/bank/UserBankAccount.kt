package com.belrelia.sdk.core.user.bank

/** One of the user's Flash Seats bank accounts: its settlement method, account type and the account number's last digits. */
data class UserBankAccount(
    val settlementMethodId: Long,
    val accountType: Type,
    val lastDigits: String? = null
) {
    enum class Type { Checking, Savings }
}
