/*
 * Failures are grouped by stage (start-up, broadcast, connect, send, receive, encryption), each
 * holding its Throwable plus any payload or target involved; transport failures wrap
 * TransportServiceError.
 */
package com.jalvivik.companion.messaging

sealed class MessagingEventError {
    data class StartUp(val error: Throwable): MessagingEventError()
    data class Broadcast(val payload: Payload, val error: Throwable): MessagingEventError()
    data class Connect(val to: String, val error: Throwable): MessagingEventError()
    data class Send(val payload: Payload, val to: String, val error: Throwable): MessagingEventError()
    data class Receive(val error: Throwable): MessagingEventError()
    data class Encryption(val error: Throwable): MessagingEventError()
    data class Transport(val error: TransportServiceError): MessagingEventError()
}
