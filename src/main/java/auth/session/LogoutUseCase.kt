package auth.session

import logging.Logger
import app.mfa.AuthSource
import repository.AuthDataDao

class LogoutUseCase(
    private val logoutService: LogoutService,
    authRepository: AuthDataDao.Impl,
    private val consumerKey: String
) {
    /**
     * Exposed through the AuthDataDao interface while the constructor requires the concrete Impl.
     */
    private val authRepository: AuthDataDao = authRepository

    /**
     * Returns true only when the end-session call completes without throwing; a missing ID token
     * still sends an empty hint.
     */
    suspend fun logout(): Boolean {
        val idToken =
            authRepository.getToken(
                consumerKey,
                AuthSource.LORRILIN,
                AuthDataDao.AuthDataKey.ID_TOKEN
            )
        return try {
            logoutService.endSession(
                idToken ?: "",
                "redirect_uri"
            )
            true
        } catch (e: Exception) {
            Logger.e(e)
            false
        }
    }
}
