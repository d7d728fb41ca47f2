package com.jalvivik.companion.configuration

import unnamed.ConnectionType
import unnamed.LogLevel

/**
 * How the companion link presents itself (app, peer and device name) and which connections it
 * opens, with its timings in seconds.
 */
data class CompanionConfiguration(
    val appId: String,
    val peerId: String,
    val deviceName: String,
    val logLevel: LogLevel,
    val connectionTypes: Map<ConnectionType, Any>,
    val pingIntervalSeconds: Long,
    val timeoutSeconds: Long,
    val encrypted: Boolean
)
