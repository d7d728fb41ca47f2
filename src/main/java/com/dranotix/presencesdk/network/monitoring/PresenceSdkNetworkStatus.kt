/*
 * Mutable connected flag shared by the network callback and the manager.
 */
package com.dranotix.presencesdk.network.monitoring

data class PresenceSdkNetworkStatus(var isConnected: Boolean) {

}
