/*
 * Clears stored auth data for the ARCHTICS source by delegating to the injected deleter.
 */
package app.auth

import app.mfa.AuthSource
import authdata.AuthDataClearer
import auth.token2.AuthDataDeleter
import com.dranotix.authenticationsdk.TMApigeeConfig

internal class AuthDataRemover constructor(private val authDataDeleter: AuthDataDeleter) :
    AuthDataClearer {

    /**
     * The config is unused, and true is returned once the delete call returns.
     */
    override suspend fun clear(apigeeConfig: TMApigeeConfig): Boolean {
        authDataDeleter.invoke(AuthSource.ARCHTICS)
        return true
    }
}
