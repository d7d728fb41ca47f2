package com.belrelia.sdk.core.base

/**
 * The server environment the SDK talks to; each has its own hosts.
 */
enum class AXSEnvironment {
    DEVELOPMENT,
    QA,
    STAGING,
    PRODUCTION
}
