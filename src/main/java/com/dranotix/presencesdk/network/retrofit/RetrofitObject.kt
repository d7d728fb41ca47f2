/*
 * Creates Retrofit clients against one base URL with Gson conversion, in three variants:
 * environment headers only; plus session headers and a 30-second call timeout; plus the LorriLin
 * header. Each build makes a fresh OkHttp client and stores the result in retrofit, so the last
 * build wins whichever variant it was.
 */
package com.dranotix.presencesdk.network.retrofit

import android.content.Context
import com.dranotix.presencesdk.TmxGlobalConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitObject {
    /**
     * Null until a build method runs.
     */
    var retrofit: Retrofit? = null

    /**
     * No call timeout is set here, so OkHttp's default of no overall limit applies.
     */
    fun build(context: Context): Retrofit {
        //Create OkHttpClient
        val httpclient = OkHttpClient.Builder()
                .addInterceptor(EnvironmentInterceptor(context))
                .build()

        // Retrofit requires a base URL that ends in a slash, hence the appended "/".
        val retrofit = Retrofit.Builder()
                .baseUrl(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpclient)
                .build()
        RetrofitObject.retrofit = retrofit
        return retrofit
    }

    /**
     * Interceptors run in the order added, so the session interceptor can override headers set by
     * the environment interceptor, such as Authorization.
     */
    fun buildSessionRetrofit(context: Context, data: SessionInterceptor.Data): Retrofit {
        //Create OkHttpClient
        val httpclient = OkHttpClient.Builder()
                .addInterceptor(EnvironmentInterceptor(context))
                .addInterceptor(SessionInterceptor(data))
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpclient)
                .build()

        RetrofitObject.retrofit = retrofit
        return retrofit
    }

    /**
     * Same as the session client plus the LorriLin header, added after the session headers.
     */
    fun buildLorriLinSessionRetrofit(context: Context, data: SessionInterceptor.Data): Retrofit {
        //Create OkHttpClient
        val httpclient = OkHttpClient.Builder()
                .addInterceptor(EnvironmentInterceptor(context))
                .addInterceptor(SessionInterceptor(data))
                .addInterceptor(LorriLinInterceptor(data))
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl(TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpclient)
                .build()

        RetrofitObject.retrofit = retrofit
        return retrofit
    }
}
