/*
 * Keeps the application and user tokens, with their expiry times in epoch milliseconds, in a
 * preferences DataStore named account. Each read takes the first value of the data flow, so it
 * suspends for one snapshot and yields null for an unset key. Writes go through edit, using the
 * MutablePreferences helpers defined beside this class.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * Storage of the account tokens
 */
class AccountTokenStore(private val context: Context) {

    companion object {
        /**
         * These keys are shared with the MutablePreferences helpers, which read and write the same
         * entries.
         */
        val APPLICATION_TOKEN: Preferences.Key<String> = stringPreferencesKey("applicationToken")
        val APPLICATION_TOKEN_EXPIRATION: Preferences.Key<Long> = longPreferencesKey("applicationTokenExpiration")
        val USER_TOKEN: Preferences.Key<String> = stringPreferencesKey("userToken")
        val USER_TOKEN_EXPIRATION: Preferences.Key<Long> = longPreferencesKey("userTokenExpiration")
    }

    /**
     * The delegate is declared on Context and is reached here only through the stored context.
     */
    val Context.accountPreferences: DataStore<Preferences> by preferencesDataStore("account")

    /**
     * The Application token
     */
    suspend fun getApplicationToken() =
        context.accountPreferences.data.first()[APPLICATION_TOKEN]

    /**
     * The expiration time of the Application token
     */
    suspend fun getApplicationTokenExpiration() =
        context.accountPreferences.data.first()[APPLICATION_TOKEN_EXPIRATION]

    suspend fun saveApplicationToken(token: String, expiresIn: Int) {
        context.accountPreferences.edit { it.saveApplicationToken(token, expiresIn) }
    }

    suspend fun saveUserToken(token: String, expiresIn: Int) {
        context.accountPreferences.edit { it.saveUserToken(token, expiresIn) }
    }

    /**
     * The user token
     */
    suspend fun getUserToken() =
        context.accountPreferences.data.first()[USER_TOKEN]

    /**
     * Removes only the user token entries; the application token stays.
     */
    suspend fun clearTokens() {
        context.accountPreferences.edit { it.clearTokens() }
    }
}
