/*
 * Looks up paywall items by string key; a missing key yields null.
 */
package com.obdezo.core.model.paywall

data class PaywallConfig(
  internal var paywallConfigMap: Map<String, PaywallConfigItem> = emptyMap()) {

  operator fun get(key: String): PaywallConfigItem? =
    paywallConfigMap[key]

}
