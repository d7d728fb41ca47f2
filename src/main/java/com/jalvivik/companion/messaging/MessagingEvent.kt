package com.jalvivik.companion.messaging

/**
 * What the companion link reports: start-up, pairing with a host, messages sent and received,
 * tear-down, a lost host and errors.
 */
sealed class MessagingEvent {
    object StartUpComplete : MessagingEvent()
    data class PairingComplete(val host: String) : MessagingEvent()
    data class MessageReceived(val message: Message) : MessagingEvent()
    data class MessageSent(val payload: Payload) : MessagingEvent()
    object BroadcastSent : MessagingEvent()
    object HostDisconnected : MessagingEvent()
    object TearDownComplete : MessagingEvent()
    data class Error(val event: MessagingEventError) : MessagingEvent()

    /** A message as it arrives: its payload and the host it came from. */
    data class Message(val payload: Payload, val from: String)
}
