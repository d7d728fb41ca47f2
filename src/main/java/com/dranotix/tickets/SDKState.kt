package com.dranotix.tickets

/**
 * What the SDK was showing when a session expired, carried to the relogin by name.
 */
enum class SDKState {
    Unknown
}
