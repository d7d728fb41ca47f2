/*
 * Looks up authentication for an AuthSource, either as a raw token string or as a nullable
 * TMAuthToken.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import app.mfa.AuthSource
import app.auth4.TMAuthToken

internal interface TokenGetter {
    fun getToken(clientType: AuthSource): String
    fun getTMAuthToken(clientType: AuthSource): TMAuthToken?
}
