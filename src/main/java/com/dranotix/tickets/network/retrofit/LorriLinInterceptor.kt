package com.dranotix.tickets.network.retrofit

import u40.d0_2
import u40.u_2

internal class LorriLinInterceptor(private val data: SessionInterceptor.Data) : u_2 {

    override fun intercept(chain: u_2.a_2): d0_2 {
        val requestBuilder = chain.a().c()

        // A blank host token sends no lorrilin header rather than an empty one.
        if (data.hostToken.isNotBlank()) {
            requestBuilder.c("access-token-lorrilin", data.hostToken)
        }
        val request = requestBuilder.a()

        return chain.b(request)
    }
}
