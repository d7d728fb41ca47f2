/*
 * Builds Retrofit instances for one base URL with Gson conversion that differ only in their OkHttp
 * client. The three clients send environment headers only, environment plus session auth headers,
 * or both plus the lorrilin token. Each builder stores its result in the shared retrofit field, so
 * that field holds whichever instance was built last.
 */
package com.dranotix.tickets.network.retrofit

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

object RetrofitObject {

    /**
     * Shared by the session clients' four timeouts; the plain client from build() keeps OkHttp's
     * defaults.
     */
    private const val TIMEOUT_SECONDS = 60L

    var retrofit: Retrofit? = null

    fun build(context: Context): Retrofit {
        val client = OkHttpClient.Builder().apply {
            addInterceptor(EnvironmentInterceptor(context))
        }.build()
        retrofit = Retrofit.Builder().apply {
            // Retrofit requires a base URL that ends in a slash, hence the appended one; relative
            // endpoint paths resolve against it.
            baseUrl("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
            addConverterFactory(GsonConverterFactory.create(Gson()))
            client(client)
        }.build()
        // Non-null because it was just assigned; returning it means callers need not read the
        // field.
        return retrofit!!
    }

    fun buildSessionRetrofit(context: Context, data: SessionInterceptor.Data): Retrofit {
        val client = OkHttpClient.Builder().apply {
            // Interceptors run in the order they are added, so the session headers are applied
            // after the environment headers.
            addInterceptor(EnvironmentInterceptor(context))
            addInterceptor(SessionInterceptor(data))
            // The call, connect, read and write timeouts share one value.
            callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }.build()
        retrofit = Retrofit.Builder().apply {
            baseUrl("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
            addConverterFactory(GsonConverterFactory.create(Gson()))
            client(client)
        }.build()
        return retrofit!!
    }

    fun buildLorriLinSessionRetrofit(context: Context, data: SessionInterceptor.Data): Retrofit {
        val client = OkHttpClient.Builder().apply {
            addInterceptor(EnvironmentInterceptor(context))
            addInterceptor(SessionInterceptor(data))
            // Adds the lorrilin token header after the session headers, on top of the session
            // client setup.
            addInterceptor(LorriLinInterceptor(data))
            callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }.build()
        // Overwrites any instance stored earlier by another builder.
        retrofit = Retrofit.Builder().apply {
            baseUrl("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
            addConverterFactory(GsonConverterFactory.create(Gson()))
            client(client)
        }.build()
        return retrofit!!
    }
}
