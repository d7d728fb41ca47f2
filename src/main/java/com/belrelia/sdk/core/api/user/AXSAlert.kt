package com.belrelia.sdk.core.api.user

/** One of the user's alerts: which it is and whether it is on. */
data class AXSAlert(
    val id: String,
    val isEnabled: Boolean
)
