/*
 * Bridges token requests to the authentication object held by TicketsSDKSingleton, turning its
 * loaders into synchronous calls for callers outside coroutines.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import app.auth4.TMAuthToken
import app.mfa.AuthSource
import app.mfa.accessToken
import app.mfa.loadTokens
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// Blocks the calling thread while the token is fetched on the IO dispatcher.
internal class TokenGetterWithSingleton : TokenGetter {
    /**
     * Yields null when the singleton has no authentication object, otherwise whatever loadTokens
     * returns for the given source.
     */
    override fun getTMAuthToken(clientType: AuthSource): TMAuthToken? = runBlocking {
        TicketsSDKSingleton.getTMAuthentication()?.let {
            withContext(Dispatchers.IO) {
                it.loadTokens(clientType)
            }
        }
    }

    /**
     * Unlike getTMAuthToken, a missing authentication object gives an empty string rather than
     * null.
     */
    override fun getToken(clientType: AuthSource): String = runBlocking {
        TicketsSDKSingleton.getTMAuthentication()?.let {
            withContext(Dispatchers.IO) {
                it.accessToken(clientType)
            }
        } ?: ""
    }
}
