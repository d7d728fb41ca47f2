package com.belrelia.sdk.core.api.user.bank

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError

/** The error answer of a bank account operation. */
class AXSUserBankAccountApiError : AXSAuthorizationApiError()
