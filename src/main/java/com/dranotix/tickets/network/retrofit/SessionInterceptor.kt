/*
 * Adds authentication headers chosen per request. A request whose isArchtics header is "true" gets
 * the archtics token, member id and archtics email; any other request gets the host token and host
 * email. Both branches send the chosen token as a Bearer Authorization header.
 */
package com.dranotix.tickets.network.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SessionInterceptor(private val data: Data) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder = original.newBuilder()
        // Only the exact string "true" selects the archtics branch; a missing header or any other
        // value goes to the host branch.
        val isArchticsRequest = original.header("isArchtics") == "true"
        if (isArchticsRequest) {
            requestBuilder.header("Access-Token-Archtics", data.archticsToken)
            requestBuilder.header("Member-Id", data.memberId)
            requestBuilder.header("x-tmx-email-archtics", data.archticsEmail)
            requestBuilder.header("Authorization", "Bearer ${data.archticsToken}")
        } else {
            requestBuilder.header("Access-Token-Host", data.hostToken)
            requestBuilder.header("x-tmx-email-host", data.hostEmail)
            requestBuilder.header("Authorization", "Bearer ${data.hostToken}")
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    data class Data(
        val hostToken: String,
        val archticsToken: String,
        val memberId: String,
        val hostEmail: String,
        val archticsEmail: String
    )
}
