package com.belrelia.sdk.core.api.user.bank

/** The answer of adding, removing or paying into a bank account: its status. */
data class AXSOperateBankAccountsResponse(val statusCode: Int, val message: String?)
