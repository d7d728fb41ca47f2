package com.belrelia.sdk.core.models

/** One of the communications the user may receive, and whether the user receives it. */
data class Communication(
    val id: String,
    val isEnabled: Boolean
)
