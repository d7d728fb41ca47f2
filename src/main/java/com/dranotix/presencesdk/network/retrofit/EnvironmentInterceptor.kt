/*
 * Adds the headers every request from these clients carries: JSON content and accept types, the
 * locale, the SDK version and the consumer API key. A device id header is added only when the
 * request lacks one, so a caller-supplied id is kept.
 */
package com.dranotix.presencesdk.network.retrofit

import android.content.Context
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.DeviceIdUtils
import com.dranotix.presencesdk.util.LocaleHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class EnvironmentInterceptor(private val context: Context): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept", "application/vnd.amgr.v1.2+json")
                .header("Accept-Language", LocaleHelper.getAcceptLanguageHeader())
                .header("X-Tmx-Client-SDK", "Android v" + CommonUtils.psdkVersionString)

        val configManger = ConfigManager.getInstance(context)
        requestBuilder.header("X-API-Key", configManger.consumerApiKey)

        // OkHttp matches header names case-insensitively, so any casing of the name counts as
        // already present.
        if (original.header("x-tmx-device-id") == null) {
            requestBuilder.header("x-tmx-device-id", DeviceIdUtils.getUniqueUserId(context))
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
