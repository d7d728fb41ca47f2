package com.dranotix.tickets.network.retrofit

import android.content.Context
import com.dranotix.tickets.common.buildUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.LocaleHelper
import u40.d0_2
import u40.u_2

class EnvironmentInterceptor(private val context: Context) : u_2 {

    /**
     * Adds fixed content negotiation, locale, SDK version, API key and user agent headers to every
     * request passing through this client.
     */
    override fun intercept(chain: u_2.a_2): d0_2 {
        val original = chain.a()

        val requestBuilder = original.c()
        requestBuilder.c("Content-Type", "application/json")
        requestBuilder.c("Accept", "application/vnd.amgr.v1.2+json")
        val localeString = LocaleHelper.getAcceptLanguageHeader()
        requestBuilder.c("Accept-Language", localeString)
        requestBuilder.c("X-Tmx-Client-SDK", "Android v" + CommonUtils.getPsdkVersionString())
        val apiKey = ConfigManager.getInstance(context).consumerApiKey
        requestBuilder.c("X-API-Key", apiKey)
        val userAgent = buildUserAgent(context)
        requestBuilder.c("User-Agent", userAgent)
        // A device id already set on the outgoing request is kept; one is generated only when the
        // header is absent.
        val requestHeader = original.b("x-tmx-device-id")
        if (requestHeader == null) {
            val deviceId = DeviceIdUtils.getUniqueUserId(context)
            requestBuilder.c("x-tmx-device-id", deviceId)
        }

        val request = requestBuilder.a()
        return chain.b(request)
    }
}
