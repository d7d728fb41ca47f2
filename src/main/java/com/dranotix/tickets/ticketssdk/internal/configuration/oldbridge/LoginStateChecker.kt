/*
 * Treats the user as logged into host when the injected TokenGetter returns a non-blank HOST
 * token.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import app.mfa.AuthSource

internal class LoginStateChecker(private val tokenGetter: TokenGetter = TokenGetterWithSingleton()) {
    fun isLoggedIntoHost(): Boolean = tokenGetter.getToken(AuthSource.HOST).isNotBlank()
}
