package com.belrelia.sdk.core.api

import com.belrelia.sdk.core.base.AXSEnvironment

/**
 * What the APIs read from the SDK's settings on every request: the client's credentials, the
 * user's token, the environment and the hosts.
 */
interface ApiDelegate {
    val clientSecret: String
    val clientId: String
    val shortClientId: Int
    val sdkToken: String
    val userToken: String?
    val env: AXSEnvironment
    val regionId: String?
    val appId: String
    fun getUrlProtectionToken(url: String): String?
    val hostResolver: HostResolver
}
