package com.dranotix.presencesdk.login

import android.content.Context
import com.dranotix.presencesdk.network.retrofit.RetrofitObject
import com.dranotix.presencesdk.network.retrofit.SessionInterceptor
import retrofit2.Retrofit

internal class ConfigurationWrapper(private val configManager: ConfigManager) {

    internal fun getRetrofit(context: Context, sessionData: SessionInterceptor.Data): Retrofit {
        // The LorriLin flag alone picks the builder, and both builders get the same context and
        // session data.
        return if (configManager.isLorriLin) {
            RetrofitObject.buildLorriLinSessionRetrofit(context, sessionData)
        } else {
            RetrofitObject.buildSessionRetrofit(context, sessionData)
        }
    }
}
