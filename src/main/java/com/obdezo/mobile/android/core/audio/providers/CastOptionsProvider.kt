/*
 * Gives the Cast framework its options when it initialises: a fixed receiver application ID and no
 * additional session providers.
 */
package com.obdezo.mobile.android.core.audio.providers

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        // Null means no session providers beyond the built-in Cast one.
        return null
    }

    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions.Builder()
            .setReceiverApplicationId("CC1AD845")
            .build()
    }
}
