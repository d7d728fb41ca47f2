/*
 * Logs out of each Modern Accounts source present in the config, in the order ARCHTICS, HOST,
 * MICROFLEX, then deletes all stored auth data. Each source gets its login service and preferences
 * from a different environment: the holder's component directly, the first element of
 * createAccountsComponent's pair, or the first element of createSessionComponent's pair. The
 * stored access token is looked up under that environment's session key and sent along with the
 * client secret and the source's client, placement and integrator ids.
 */
package auth

import app.auth3.AuthHolder
import app.auth3.AccountsComponentProvider
import app.auth3.EnvironmentAuthComponent
import app.auth3.HostLogoutModule
import app.auth3.MicroflexLogoutModule
import app.auth3.StateListener
import app.mfa.AuthSource
import auth.token2.AuthDataDeleter
import authdata.AuthDataClearer
import authdata.AuthDataSchema
import com.dranotix.authenticationsdk.TMApigeeConfig

/**
 * Encapsulates the logic for logging out of Modern Accounts.
 *
 * It performs up to three logout operations, one for each of the possible [AuthSource] types:
 * 1. ARCHTICS
 * 2. HOST
 * 3. MICROFLEX
 *
 * After attempting individual logouts, it clears the stored auth data through the [AuthDataDeleter].
 */
class ModernAccountsLogout(
    private val modernAccountsLogoutComponent: AuthHolder,
    private val authDataDeleter: AuthDataDeleter
) : AuthDataClearer {
    override suspend fun clear(tmApigeeConfig: TMApigeeConfig): Boolean {
        // Stays true unless a logout call returns false, and a failed source does not stop the
        // later ones.
        var success = true
        val environment: EnvironmentAuthComponent = modernAccountsLogoutComponent.component
        val composerImpl = AccountsComponentProvider(environment)

        tmApigeeConfig.modernAccounts?.tertiaryData?.let { archticsData ->
            StateListener()
            val loginService = composerImpl.provideLoginService()
            val keyValueStore = environment.createPreferences()
            val consumerKey = environment.sessionKey
            // Every source uses the config's base title as client secret, or an empty string when
            // it is absent.
            val clientSecret = tmApigeeConfig.base.title ?: ""
            // A missing token is sent as an empty string instead of skipping the logout.
            val accessToken = keyValueStore.getToken(consumerKey, AuthSource.ARCHTICS, AuthDataSchema.AuthDataKey.ACCESS_TOKEN) ?: ""

            if(!loginService.logout(
                    accessToken,
                    "ARCHTICS",
                    clientSecret,
                    archticsData.clientId,
                    archticsData.placementId ?: "",
                    archticsData.integratorId ?: ""
                )){
                success = false
            }
        }

        tmApigeeConfig.modernAccounts?.primaryData?.let { hostData ->
            val compPair = composerImpl.createAccountsComponent()
            val accEnvironment = compPair.first
            HostLogoutModule()
            // The login service comes from the pair's second element, while preferences and
            // session key come from its first.
            val loginService = compPair.second.provideLoginService()
            val keyValueStore = accEnvironment.createPreferences()
            val consumerKey = accEnvironment.sessionKey
            val clientSecret = tmApigeeConfig.base.title ?: ""
            val accessToken = keyValueStore.getToken(consumerKey, AuthSource.HOST, AuthDataSchema.AuthDataKey.ACCESS_TOKEN) ?: ""

            if(!loginService.logout(
                    accessToken,
                    "HOST",
                    clientSecret,
                    hostData.clientId,
                    hostData.placementId ?: "",
                    hostData.integratorId ?: ""
                )){
                success = false
            }
        }

        tmApigeeConfig.modernAccounts?.secondaryData?.let { microflexData ->
            val compPair = composerImpl.createSessionComponent()
            val sessionEnvironment = compPair.first
            MicroflexLogoutModule()
            val loginService = compPair.second.provideLoginService()
            val keyValueStore = sessionEnvironment.createPreferences()
            val consumerKey = sessionEnvironment.sessionKey
            val clientSecret = tmApigeeConfig.base.title ?: ""
            // Tokens are looked up under AuthSource.MFX, while the logout call names the source
            // MICROFLEX.
            val accessToken = keyValueStore.getToken(consumerKey, AuthSource.MFX, AuthDataSchema.AuthDataKey.ACCESS_TOKEN) ?: ""

            if(!loginService.logout(
                    accessToken,
                    "MICROFLEX",
                    clientSecret,
                    microflexData.clientId,
                    microflexData.placementId ?: "",
                    microflexData.integratorId ?: ""
                )){
                success = false
            }
        }

        // Runs whatever the logout results are, so local auth data is cleared even when the result
        // is false.
        authDataDeleter.deleteAll()
        // False if any attempted logout failed, and true when no source is configured at all.
        return success
    }

}
