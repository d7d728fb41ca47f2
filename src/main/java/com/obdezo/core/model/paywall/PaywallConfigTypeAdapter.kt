/*
 * Builds a PaywallConfig from one JSON object through Gson. The overrideStrings member is
 * deserialized as LanguageStrings and added to the injected StringProvider, then paywallContexts
 * becomes the key-to-item map.
 */
package com.obdezo.core.model.paywall

import com.calvetra.config.strings.LanguageStrings
import com.calvetra.config.strings.StringProvider
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PaywallConfigTypeAdapter(
  private val overrideStrings: StringProvider): JsonDeserializer<PaywallConfig> {

  companion object {
    private const val OVERRIDE_STRINGS_ELEMENT = "overrideStrings"
    private const val PAYWALL_CONTEXTS_ELEMENT = "paywallContexts"
  }

  override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PaywallConfig {
    val jsonElement = json.asJsonObject

    // Each call adds another string set to the provider.
    overrideStrings.add(
      context.deserialize(jsonElement.get(OVERRIDE_STRINGS_ELEMENT).asJsonObject, LanguageStrings::class.java))

    val paywallConfig = PaywallConfig()
    // The anonymous TypeToken subclass keeps the generic map type, so Gson builds
    // PaywallConfigItem values.
    val map = object : TypeToken<Map<String, PaywallConfigItem>>() {}.type
    paywallConfig.paywallConfigMap = context.deserialize(jsonElement.getAsJsonObject(PAYWALL_CONTEXTS_ELEMENT), map)
    return paywallConfig
  }
}
