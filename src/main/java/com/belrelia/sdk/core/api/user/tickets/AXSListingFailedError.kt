package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError

/** The error answer of a failed Flash listing. */
class AXSListingFailedError : AXSAuthorizationApiError()
