/*
 * Carries the host's experience settings, gathered in a Builder. The four required strings come
 * through the Builder's constructor, and the optional API key and subdomain come through chained
 * setters that return the Builder. build then copies all six into read-only properties.
 */
package com.dranotix.presencesdk

/** The host's experience app (subdomain, app id, name and source, with its API key and subdomain). */
class ExperienceConfiguration private constructor(builder: Builder) {
    val subdomain: String = builder.subdomain
    val appId: String = builder.appId
    val appName: String = builder.appName
    val appSource: String = builder.appSource
    val apiKey: String? = builder.apiKey
    val apiSubdomain: String? = builder.apiSubdomain

    class Builder(
        internal val subdomain: String,
        internal val appId: String,
        internal val appName: String,
        internal val appSource: String
    ) {
        /**
         * Stays null unless set.
         */
        internal var apiKey: String? = null
        internal var apiSubdomain: String? = null

        fun setApiKey(apiKey: String?) = apply { this.apiKey = apiKey }

        fun setApiSubdomain(apiSubdomain: String?) = apply { this.apiSubdomain = apiSubdomain }

        fun build() = ExperienceConfiguration(this)
    }
}
