package com.belrelia.sdk.core.models

/** A message of the user's notification inbox: its title, body, image, when it was sent and if it was read. */
data class AXSInboxNotification(
    val id: String,
    val title: String?,
    val body: String?,
    val imageUrl: String?,
    val sentAt: AXSTime,
    val isRead: Boolean
)
