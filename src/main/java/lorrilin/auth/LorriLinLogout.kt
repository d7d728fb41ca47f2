package lorrilin.auth

import app.auth3.AltAuthComponent
import app.auth3.ComponentBuilder
import app.mfa.AuthSource
import auth.session.LogoutService
import auth.session.LogoutUseCase
import authdata.AuthDataClearer
import auth.token2.AuthDataDeleter
import authdata.AuthDataSchema
import com.dranotix.authenticationsdk.TMApigeeConfig
import dagger.internal.Preconditions

/**
 * Clears all stored LorriLin auth data on logout, after calling the remote logout service.
 */
class LorriLinLogout(
   val lorriLinLogoutBuilder: ComponentBuilder,
   val authDataDeleter: AuthDataDeleter
) : AuthDataClearer {

    override suspend fun clear(config: TMApigeeConfig): Boolean {
        // A config with no LorriLin section gives false at once; no call is made and stored data is
        // left as is.
        val lorriLin = config.lorriLin ?: run {
            return false
        }

        // This cast throws ClassCastException if the callback target is not an AltAuthComponent.
        val component = lorriLinLogoutBuilder.target as AltAuthComponent

        // Service bound to the LorriLin base URL
        val retrofitBuilder = component.scope.newBuilder()
        retrofitBuilder.baseUrl(lorriLin.sixthPart ?: "")
        val retrofit = retrofitBuilder.build()
        val service = retrofit.create(LogoutService::class.java)
        Preconditions.checkNotNullFromProvides(service)

        val repo = LogoutUseCase(
            service,
            component.createPreferences(),
            component.sessionKey
        )

        val result = repo.logout()
        // Clear every stored LorriLin auth value, whatever the logout result
        for (key in AuthDataSchema.AuthDataKey.values()) {
            authDataDeleter.authRepository.delete(authDataDeleter.consumerKey, AuthSource.LORRILIN, key)
        }

        // The result reflects only the remote logout, not the local deletion.
        return result
    }
}
