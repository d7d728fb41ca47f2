package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import app.mfa.AccessTokenLambda
import authclient.ExchangeClient
import app.mfa.LoadTokensLambda
import authtoken.AuthToken
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// Blocks the calling thread while the token is fetched on the IO dispatcher.
internal class TokenGetterWithSingleton : TokenGetter {
    /**
     * Returns null when the singleton holds no authentication; the loader itself then never runs.
     */
    override fun getTMAuthToken(clientType: ExchangeClient): AuthToken? = runBlocking {
        TicketsSDKSingleton.getTMAuthentication()?.let {
            withContext(Dispatchers.IO) {
                LoadTokensLambda(it, clientType).invoke()
            }
        }
    }

    /**
     * Unlike getTMAuthToken, a missing authentication yields an empty string, never null.
     */
    override fun getToken(clientType: ExchangeClient): String = runBlocking {
        TicketsSDKSingleton.getTMAuthentication()?.let {
            withContext(Dispatchers.IO) {
                AccessTokenLambda(it, clientType).invoke()
            }
        } ?: ""
    }
}
