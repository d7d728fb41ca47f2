/*
 * Mutable connection flag, shared by reference between callback and singleton.
 */
package com.dranotix.tickets.network.monitoring

data class PresenceSdkNetworkStatus constructor(
    var isConnected: Boolean
)
