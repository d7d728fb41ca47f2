/*
 * Builds an explicit intent for the login SDK's MFA activity. The smartQueue and
 * additionalProperties setters return the builder for chaining and must run before build. build
 * reads authentication and MFA configuration from TicketsSDKSingleton and returns null when any of
 * the three nested objects is missing; otherwise it packs the API key, environment, member id,
 * configuration, flag and a Bundle of extra properties.
 */
package com.dranotix.tickets.event_tickets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

class MFAIntentBuilder(
    private val activity: Activity,
    private val memberId: String
) {

    /**
     * Both default to off and empty, so build works with no setter called.
     */
    private var smartQueue = false
    private var additionalProperties: Map<String, String> = mapOf()

    /**
     * @param smartQueue the smart queue flag passed to MFAActivity
     */
    fun smartQueue(smartQueue: Boolean): MFAIntentBuilder {
        this.smartQueue = smartQueue
        return this
    }

    /**
     * @param additionalProperties the additional properties you want to pass to MFAActivity.
     */
    fun additionalProperties(additionalProperties: Map<String, String>): MFAIntentBuilder {
        this.additionalProperties = additionalProperties
        return this
    }

    fun build(): Intent? {
        // Each step returns null from build as soon as one link is absent, so callers must handle
        // a null intent.
        val tmAuth = TicketsSDKSingleton.getTMAuthentication() ?: return null
        val apigeeConfig = tmAuth.apigeeConfig ?: return null
        val mfaConfiguration = apigeeConfig.mfaConfiguration ?: return null
        val apiKey = tmAuth.apiKey
        val env = tmAuth.environment

        // Named by its class name: the MFA screen is the login SDK's.
        val intent = Intent().setClassName(activity, "com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity")
        val bundle = Bundle()
        // Each entry is put into the bundle by its runtime type under its own key; the checks are
        // independent, not else-if.
        for ((key, value: Any) in additionalProperties) {
            if (value is Parcelable) {
                bundle.putParcelable(key, value)
            }
            if (value is Boolean) {
                bundle.putBoolean(key, value)
            }
            if (value is String) {
                bundle.putString(key, value)
            }
            if (value is Int) {
                bundle.putInt(key, value)
            }
            if (value is Long) {
                bundle.putLong(key, value)
            }
            if (value is Double) {
                bundle.putDouble(key, value)
            }
        }
        // The extra keys are literal strings; changing one changes what the receiving activity is
        // given.
        intent.putExtra("EXTRA_API_KEY", apiKey)
        intent.putExtra("EXTRA_ADDITIONAL_PROPERTIES", bundle)
        intent.putExtra("EXTRA_MEMBER_ID", memberId)
        intent.putExtra("EXTRA_MFA_CONFIGURATION", mfaConfiguration)
        intent.putExtra("EXTRA_SMART_QUEUE", smartQueue)
        intent.putExtra("EXTRA_ENVIRONMENT", env)

        return intent
    }
}
