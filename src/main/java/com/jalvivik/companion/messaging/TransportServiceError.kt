/*
 * Connect records the failing interface's name and its cause.
 */
package com.jalvivik.companion.messaging

sealed class TransportServiceError {
    data class Connect(val interfaceName: String, val error: Throwable): TransportServiceError()
}
