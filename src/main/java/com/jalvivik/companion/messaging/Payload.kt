package com.jalvivik.companion.messaging

import java.util.UUID

/**
 * One companion message: its type and id, who sends it (peer, app and device) and its context.
 */
data class Payload(
    val messageType: MessageType = MessageType.Ping,
    val messageId: String = UUID.randomUUID().toString(),
    val peerId: String? = null,
    val appId: String? = null,
    val deviceName: String? = null,
    val context: Map<String, String>? = null
)
