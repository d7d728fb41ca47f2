/*
 * Returns the whole TMAuthToken for one auth source by running refreshToken on Dispatchers.IO,
 * passing its null through unchanged.
 */
package app.mfa

import app.auth4.TMAuthToken
import com.dranotix.authenticationsdk.TMAuthentication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TMAuthentication.loadTokens(forAuthSource: AuthSource): TMAuthToken? {
    return withContext(Dispatchers.IO) {
        refreshToken(forAuthSource)
    }
}
