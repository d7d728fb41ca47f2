package com.dranotix.tickets.network

/**
 * Utility class used to check network response codes.
 */
object NetworkCodes {
    @JvmStatic
    fun isClientError(errorCode: Int): Boolean {
        // Both ends are inclusive: 400 and 499 count as client errors, 500 does not.
        return errorCode in 400..499
    }
}
