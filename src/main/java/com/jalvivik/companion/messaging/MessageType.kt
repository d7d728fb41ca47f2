package com.jalvivik.companion.messaging

/**
 * The type of a companion message: the link's ping and pong, or one of the app's own types.
 */
sealed class MessageType {
    object Ping : MessageType()
    object Pong : MessageType()
    data class Custom(val customValue: String) : MessageType()
}
