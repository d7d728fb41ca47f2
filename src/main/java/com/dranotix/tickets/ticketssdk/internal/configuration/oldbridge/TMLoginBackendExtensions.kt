package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import android.content.Context
import app.mfa.AuthSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi

internal fun TMLoginApi.BackendName.toClientType(context: Context) = when (this) {
    // The HOST backend resolves to LORRILIN whenever the configuration is set up for LorriLin.
    TMLoginApi.BackendName.HOST -> if (ConfigManager.getInstance(context).isLorriLin) {
        AuthSource.LORRILIN
    } else {
        AuthSource.HOST
    }
    TMLoginApi.BackendName.ARCHTICS -> AuthSource.ARCHTICS
    TMLoginApi.BackendName.MICROFLEX -> AuthSource.MFX
    TMLoginApi.BackendName.LORRILIN -> AuthSource.LORRILIN
}
