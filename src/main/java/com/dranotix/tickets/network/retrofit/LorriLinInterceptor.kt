package com.dranotix.tickets.network.retrofit

import okhttp3.Interceptor
import okhttp3.Response

internal class LorriLinInterceptor(private val data: SessionInterceptor.Data) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // A blank host token sends no lorrilin header rather than an empty one.
        if (data.hostToken.isNotBlank()) {
            requestBuilder.header("access-token-lorrilin", data.hostToken)
        }
        val request = requestBuilder.build()

        return chain.proceed(request)
    }
}
