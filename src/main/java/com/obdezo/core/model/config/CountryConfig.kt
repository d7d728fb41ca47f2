/*
 * Holds the country entitlements loaded as country configuration.
 */
package com.obdezo.core.model.config

data class CountryConfig(val countries: List<CountryEntitlement>)
