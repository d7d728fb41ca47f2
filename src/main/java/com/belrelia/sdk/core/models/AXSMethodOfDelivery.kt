package com.belrelia.sdk.core.models

/** The ways of delivering tickets a client supports. */
enum class AXSMethodOfDelivery {
    AXSMobileId,
    ETicket
}
