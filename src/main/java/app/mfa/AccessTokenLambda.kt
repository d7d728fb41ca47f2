/*
 * Gets just the access token for one auth source by running refreshToken on Dispatchers.IO, giving
 * null when that call yields no token.
 */
package app.mfa

import com.dranotix.authenticationsdk.TMAuthentication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TMAuthentication.accessToken(forAuthSource: AuthSource): String? {
    return withContext(Dispatchers.IO) {
        refreshToken(forAuthSource)
    }?.accessToken
}
