/*
 * Assembles a TokenRefreshCoordinator from one EnvironmentAuthComponent and a ModernAccountsData.
 */
package app.auth3

import auth.token2.AuthDataSaver
import auth.token.TokenRefresher
import com.dranotix.authenticationsdk.ModernAccountsData
import dagger.internal.Preconditions
import device.HeaderBuilder

class AccountsDataFactory(
        private val component: EnvironmentAuthComponent,
        private val modernAccountsData: ModernAccountsData
) {

    fun createAccountsData(): auth.TokenRefreshCoordinator {

        val sharedPrefs: app.crypto.AuthRepository = component.createPreferences()

        // Preconditions throws if the factory returned null, so the client below never wraps a
        // null service.
        val refreshApi = component.scope.create(TokenRefresher.RefreshApi::class.java)
        Preconditions.checkNotNullFromProvides(refreshApi)
        // Headers come from the component's client id and session key, the same pair used by the
        // other providers.
        val refreshClient = TokenRefresher.TokenRefreshClient(
                refreshApi,
                HeaderBuilder(component.clientId, component.sessionKey)
        )
        // Makes its own call to createPreferences rather than reusing sharedPrefs from above.
        val authDataSaver = AuthDataSaver(component.createPreferences(), component.sessionKey)

        // The session key reaches the coordinator both directly and through authDataSaver.
        return auth.TokenRefreshCoordinator(
                sharedPrefs,
                refreshClient,
                authDataSaver,
                component.sessionKey,
                modernAccountsData
        )
    }


}
