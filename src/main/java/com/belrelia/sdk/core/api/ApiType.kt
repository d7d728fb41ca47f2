package com.belrelia.sdk.core.api

/**
 * The AXS servers an API call goes to; [HostResolver] gives each its host per environment.
 */
enum class ApiType {
    Batch, Identity, Veritix, OAuth, Reporting, Notification, User, Region, TeleSign, Website, Login, Web2, Web2_1, Web
}
