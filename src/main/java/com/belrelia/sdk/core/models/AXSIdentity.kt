package com.belrelia.sdk.core.models

/**
 * The device's identity as the SDK registers it with its identity service: the app install's id,
 * the device, the client and, once signed in, the user and any external ids it is linked to, and
 * the push token it is registered with.
 */
data class AXSIdentity(
    val appId: String,
    val os: String,
    val deviceType: String,
    val deviceModel: String,
    val appVersion: String,
    val networkCarrier: String?,
    val shortClientId: String,
    val userId: String? = null,
    val externalIdentity: Map<String, String>? = null,
    val pushToken: String? = null
) {
    /** The app install's id, under the name the analytics and the settings read. */
    val axsAppId: String get() = appId

    val operatingSystem: String get() = os
}
