/*
 * Pairs an optional data payload or error with its response code.
 */
package com.belrelia.sdk.core.networking

data class AXSResponse<Data, Error>(
    val data: Data?,
    val error: Error?,
    val responseCode: Int
)
