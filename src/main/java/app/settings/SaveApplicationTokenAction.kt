/*
 * Stores the application token with an expiry of now plus expiresIn seconds, in milliseconds; for
 * example, 3600 adds 3,600,000.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveApplicationToken(token: String, expiresIn: Int) {
    set(AccountTokenStore.APPLICATION_TOKEN, token)
    set(
        AccountTokenStore.APPLICATION_TOKEN_EXPIRATION,
        System.currentTimeMillis() + expiresIn * 1000
    )
}
