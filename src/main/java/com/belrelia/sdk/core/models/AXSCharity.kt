package com.belrelia.sdk.core.models

/**
 * A charity an order's refund can be donated to, as the donations page hands it over (JSON): the
 * id the donation request names.
 */
data class AXSCharity(val id: String)
