/*
 * Adds the headers that every request through this client carries: JSON content type, a versioned
 * Accept media type, locale, SDK version, consumer API key, user agent and a device id. header()
 * replaces any existing value of the same name, so all of these except the device id overwrite
 * caller-set values.
 */
package com.dranotix.tickets.network.retrofit

import android.content.Context
import com.dranotix.tickets.common.buildUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.LocaleHelper
import okhttp3.Interceptor
import okhttp3.Response

class EnvironmentInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("Accept", "application/vnd.amgr.v1.2+json")
        val localeString = LocaleHelper.getAcceptLanguageHeader()
        requestBuilder.header("Accept-Language", localeString)
        requestBuilder.header("X-Tmx-Client-SDK", "Android v" + CommonUtils.psdkVersionString)
        val apiKey = ConfigManager.getInstance(context).consumerApiKey
        requestBuilder.header("X-API-Key", apiKey)
        val userAgent = context.buildUserAgent()
        requestBuilder.header("User-Agent", userAgent)
        // A device id already set by the caller is kept; the generated unique id is added only
        // when the header is absent.
        val requestHeader = original.header("x-tmx-device-id")
        if (requestHeader == null) {
            val deviceId = DeviceIdUtils.getUniqueUserId(context)
            requestBuilder.header("x-tmx-device-id", deviceId)
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
