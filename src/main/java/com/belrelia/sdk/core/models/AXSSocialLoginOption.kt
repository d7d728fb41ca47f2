package com.belrelia.sdk.core.models

/** The social sign-in services a client offers. */
enum class AXSSocialLoginOption {
    FACEBOOK,
    BLIZZARD,
    APPLE
}
