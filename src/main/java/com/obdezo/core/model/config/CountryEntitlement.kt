/*
 * Carries one country's entitlement, deeplink scheme and fallback, store link and texts, and
 * localized error texts; serializable so it can be passed whole.
 */
package com.obdezo.core.model.config

data class CountryEntitlement(
        val countryCode: String,
        val deeplinkScheme: String,
        val playStoreURL: String,
        val entitlement: Entitlement,
        val fallbackDeeplink: String,
        val errorTitle: Map<String, String>,
        val errorMessage: Map<String, String>,
        val playStoreTitle: String,
        val playStoreBody: String
) : java.io.Serializable
