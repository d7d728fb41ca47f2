package com.dranotix.tickets.network.retrofit

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import p60.c0_2
import q60.a_2
import u40.x_2
import v40.c_2
import vl.i_2
import java.util.concurrent.TimeUnit

/**
 * Each build call replaces the stored retrofit instance, so the field holds whichever variant was
 * built last.
 */
object RetrofitObject {

    var retrofit: c0_2? = null

    fun build(context: Context): c0_2 {
        // Plain client with only environment headers and default timeouts, for calls that need no
        // session tokens.
        val client = x_2(x_2.a_2().apply {
            a(EnvironmentInterceptor(context))
        })
        // The trailing slash lets relative endpoint paths resolve under the config path instead of
        // replacing its last segment.
        retrofit = c0_2.b_2().apply {
            b("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
            a(a_2(i_2()))
            b = client
        }.c()
        return retrofit!!
    }

    fun buildSessionRetrofit(context: Context, data: SessionInterceptor.Data): c0_2 {
        val client = x_2(x_2.a_2().apply {
            // Environment headers run before session headers, so a session header with the same
            // name is applied after the environment one.
            a(EnvironmentInterceptor(context))
            a(SessionInterceptor(data))
            // Four timeouts are set from the same expression; which timeout each property sets is
            // not shown here.
            x = c_2.b(TimeUnit.SECONDS)
            y = c_2.b(TimeUnit.SECONDS)
            z = c_2.b(TimeUnit.SECONDS)
            A = c_2.b(TimeUnit.SECONDS)
        })
        retrofit = c0_2.b_2().apply {
            b("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
            a(a_2(i_2()))
            b = client
        }.c()
        return retrofit!!
    }

    fun buildLorriLinSessionRetrofit(context: Context, data: SessionInterceptor.Data): c0_2 {
        val client = x_2(x_2.a_2().apply {
            a(EnvironmentInterceptor(context))
            a(SessionInterceptor(data))
            // Adds the lorrilin token header after the session headers, on top of the session
            // client setup.
            a(LorriLinInterceptor(data))
            x = c_2.b(TimeUnit.SECONDS)
            y = c_2.b(TimeUnit.SECONDS)
            z = c_2.b(TimeUnit.SECONDS)
            A = c_2.b(TimeUnit.SECONDS)
        })
        retrofit = c0_2.b_2().apply {
            b("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
            a(a_2(i_2()))
            b = client
        }.c()
        return retrofit!!
    }
}
