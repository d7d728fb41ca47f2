/*
 * Removes the user token and its expiry, leaving the application token.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.clearTokens() {
    remove(AccountTokenStore.USER_TOKEN)
    remove(AccountTokenStore.USER_TOKEN_EXPIRATION)
}
