/*
 * Ends the LORRILIN session for one consumer key by reading its stored ID token and calling
 * LogoutService, reporting the outcome as a Boolean.
 */
package auth.session

import timber.log.Timber
import app.mfa.AuthSource
import authdata.AuthDataSchema

class LogoutUseCase(
    private val logoutService: LogoutService,
    authRepository: AuthDataSchema.AuthDataDao,
    private val consumerKey: String
) {
    private val authRepository: AuthDataSchema = authRepository

    suspend fun logout(): Boolean {
        val idToken =
            authRepository.getToken(
                consumerKey,
                AuthSource.LORRILIN,
                AuthDataSchema.AuthDataKey.ID_TOKEN
            )
        // True only if endSession returns without throwing; a missing ID token is sent as an empty
        // string, and errors from getToken are not caught here.
        return try {
            logoutService.endSession(
                idToken ?: "",
                "redirect_uri"
            )
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }
}
