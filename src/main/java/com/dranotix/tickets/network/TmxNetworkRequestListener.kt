package com.dranotix.tickets.network

/**
 * Receives the outcome of a TmxNetworkRequest: the body on success, or the status code and error
 * body on failure.
 */
interface TmxNetworkRequestListener {
    fun onResponse(response: String?)

    fun onError(statusCode: Int, error: String?)
}
