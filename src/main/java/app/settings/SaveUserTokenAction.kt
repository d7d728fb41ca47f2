/*
 * Stores the user token with an expiry of now plus expiresIn seconds, converted to milliseconds.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserToken(token: String, expiresIn: Int) {
    set(AccountTokenStore.USER_TOKEN, token)
    set(
        AccountTokenStore.USER_TOKEN_EXPIRATION,
        System.currentTimeMillis() + expiresIn * 1000
    )
}
