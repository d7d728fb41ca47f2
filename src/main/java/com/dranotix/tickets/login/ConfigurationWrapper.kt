package com.dranotix.tickets.login

import android.content.Context
import com.dranotix.tickets.network.retrofit.RetrofitObject
import com.dranotix.tickets.network.retrofit.SessionInterceptor

internal class ConfigurationWrapper(val configManager: ConfigManager) {

    /**
     * The session data goes unchanged to whichever builder matches isLorriLin, so the flag alone
     * decides the retrofit variant returned.
     */
    internal fun getRetrofit(context: Context, sessionData: SessionInterceptor.Data) =
        if (configManager.isLorriLin) {
            RetrofitObject.buildLorriLinSessionRetrofit(context, sessionData)
        } else {
            RetrofitObject.buildSessionRetrofit(
                    context,
                    sessionData
            )
        }
}
