/*
 * Adds authentication headers from Data, choosing the token set by the request's isArchtics
 * header. Only the exact value "true" selects the Archtics token, member id and email. Any other
 * value, including a missing header, selects the host token and email. Both branches also send the
 * chosen token as a Bearer Authorization header.
 */
package com.dranotix.presencesdk.network.retrofit

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor(private val data: Data) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val sessionRequestBuilder = original.newBuilder()
        // The isArchtics marker stays on the outgoing request, since the builder copies it and
        // nothing removes it.
        if (original.header("isArchtics") == "true") {
            sessionRequestBuilder
                .header("Access-Token-Archtics", data.archticsToken)
                .header("Member-Id", data.memberId)
                .header("x-tmx-email-archtics", data.archticsEmail)
                .header("Authorization", "Bearer ${data.archticsToken}")
            return chain.proceed(sessionRequestBuilder.build())

        }
        sessionRequestBuilder
            .header("Access-Token-Host", data.hostToken)
            .header("x-tmx-email-host", data.hostEmail)
            .header("Authorization", "Bearer ${data.hostToken}")
        val response = chain.proceed(sessionRequestBuilder.build())
        return response
    }

    data class Data(
        val hostToken: String,
        val archticsToken: String,
        val memberId: String,
        val hostEmail: String,
        val archticsEmail: String
    )
}
