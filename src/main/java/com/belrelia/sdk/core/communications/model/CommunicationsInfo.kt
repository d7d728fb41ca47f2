package com.belrelia.sdk.core.communications.model

/** A kind of communication the user may subscribe to: its id, name and whether it is on. */
data class CommunicationsInfo(
    val id: String,
    val name: String?,
    val isSubscribed: Boolean
)
