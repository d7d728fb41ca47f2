package com.dranotix.tickets.network.retrofit

import u40.d0_2
import u40.u_2
import u40.z_2

/**
 * Picks one token set per request: archtics tokens when the request carries an isArchtics header
 * equal to "true", host tokens otherwise.
 */
class SessionInterceptor(private val data: Data) : u_2 {

    override fun intercept(chain: u_2.a_2): d0_2 {
        val original: z_2 = chain.a()
        val requestBuilder = original.c()
        // Any other value or a missing header falls to the host branch.
        val isArchticsRequest = original.b("isArchtics") == "true"
        if (isArchticsRequest) {
            requestBuilder.c("Access-Token-Archtics", data.archticsToken)
            requestBuilder.c("Member-Id", data.memberId)
            requestBuilder.c("x-tmx-email-archtics", data.archticsEmail)
            // Authorization carries the same token as the branch's access token header, so both
            // must come from one Data value.
            requestBuilder.c("Authorization", "Bearer ${data.archticsToken}")
        } else {
            requestBuilder.c("Access-Token-Host", data.hostToken)
            requestBuilder.c("x-tmx-email-host", data.hostEmail)
            requestBuilder.c("Authorization", "Bearer ${data.hostToken}")
        }

        val request = requestBuilder.a()
        return chain.b(request)
    }

    data class Data(
        val hostToken: String,
        val archticsToken: String,
        val memberId: String,
        val hostEmail: String,
        val archticsEmail: String
    )
}
