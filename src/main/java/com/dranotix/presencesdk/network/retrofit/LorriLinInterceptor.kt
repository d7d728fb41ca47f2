package com.dranotix.presencesdk.network.retrofit

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class LorriLinInterceptor(private val data: SessionInterceptor.Data) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val lorriLinSessionRequestBuilder = original.newBuilder()
        // A blank host token adds no header, so no empty access-token-lorrilin value is sent.
        if(!data.hostToken.isBlank()){
            lorriLinSessionRequestBuilder.header("access-token-lorrilin", data.hostToken)
        }

        return chain.proceed(lorriLinSessionRequestBuilder.build())
    }
}
