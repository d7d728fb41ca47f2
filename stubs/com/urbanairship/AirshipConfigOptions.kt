// Stand-in for the Airship SDK's config options (see UAirship.kt): the builder's called setters.
package com.urbanairship

class AirshipConfigOptions private constructor(builder: Builder) {
    val site: String = builder.site
    val developmentAppKey: String? = builder.developmentAppKey
    val developmentAppSecret: String? = builder.developmentAppSecret
    /**
     * Unlike the Airship SDK, which exposes urlAllowList as a String array, this stub keeps it as
     * a List that setUrlAllowList copies from the array passed in.
     */
    val urlAllowList: List<String> = builder.urlAllowList
    val inProduction: Boolean = builder.inProduction
    val analyticsEnabled: Boolean = builder.analyticsEnabled

    class Builder {
        internal var site = "US"
        internal var developmentAppKey: String? = null
        internal var developmentAppSecret: String? = null
        internal var urlAllowList: List<String> = emptyList()
        internal var inProduction = false
        internal var analyticsEnabled = true

        fun setSite(site: String) = apply { this.site = site }
        fun setDevelopmentAppKey(appKey: String?) = apply { developmentAppKey = appKey }
        fun setDevelopmentAppSecret(appSecret: String?) = apply { developmentAppSecret = appSecret }
        fun setUrlAllowList(urls: Array<String>) = apply { urlAllowList = urls.toList() }
        fun setInProduction(inProduction: Boolean) = apply { this.inProduction = inProduction }
        fun setAnalyticsEnabled(enabled: Boolean) = apply { analyticsEnabled = enabled }
        fun build() = AirshipConfigOptions(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
