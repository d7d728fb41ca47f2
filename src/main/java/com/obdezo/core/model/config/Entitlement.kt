/*
 * Lists entitlement kinds; every constant here passes false for internal.
 */
package com.obdezo.core.model.config

enum class Entitlement(val internal: Boolean) {
    ROGERS(false),
    INTERNATIONAL(false),
    ESPNPLUS(false),
    STARPLUS(false),
    ESPNPLAYER(false),
    ESPNPLAY(false),
    WATCHESPN(false),
    VIAPLAY(false)
}
