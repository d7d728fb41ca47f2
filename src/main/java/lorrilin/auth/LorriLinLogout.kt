package lorrilin.auth

import app.auth3.AltAuthComponent
import app.cast2.JoinCallback
import app.mfa.AuthSource
import auth.session.LogoutService
import auth.session.LogoutUseCase
import authdata.AuthDataClearer
import authdata.AuthDataDeleter
import authstore.AuthDataSchema
import com.dranotix.authenticationsdk.TMApigeeConfig
import app.crypto.d3_2
import p60.c0_2

/**
 * Clears all stored LorriLin auth data on logout, after calling the remote logout service.
 */
class LorriLinLogout(
   val lorriLinLogoutBuilder: JoinCallback,
   val authDataDeleter: AuthDataDeleter
) : AuthDataClearer {

    override suspend fun logout(config: TMApigeeConfig): Boolean {
        // A config with no LorriLin section gives false at once; no call is made and stored data is
        // left as is.
        val lorriLin = config.lorriLin ?: run {
            return false
        }

        // This cast throws ClassCastException if the callback target is not an AltAuthComponent.
        val component = lorriLinLogoutBuilder.target as AltAuthComponent

        // Service bound to the LorriLin base URL
        val retrofitBuilder = c0_2.b_2(component.scope)
        retrofitBuilder.b(lorriLin.sixthPart ?: "")
        val retrofit = retrofitBuilder.c()
        val service = retrofit.b(LogoutService::class.java)
        d3_2.b(service)

        val repo = LogoutUseCase(
            service,
            component.createPreferences(),
            component.sessionKey
        )

        val result = repo.logout()
        // Clear every stored LorriLin auth value, whatever the logout result
        for (key in AuthDataSchema.AuthDataKey.values()) {
            authDataDeleter.schema.delete(authDataDeleter.consumerKey, AuthSource.LORRILIN, key)
        }

        // The result reflects only the remote logout, not the local deletion.
        return result
    }
}
