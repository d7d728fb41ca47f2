/*
 * Builds account-related objects from one EnvironmentAuthComponent, passing that component and
 * this provider into each RefreshPair or ComponentPair it creates.
 */
package app.auth3

import auth.token.LogoutApi
import auth.token.LogoutClient
import component.AccountsComponent
import dagger.internal.Preconditions
import device.HeaderBuilder

class AccountsComponentProvider(
        private val component: EnvironmentAuthComponent
) : AccountsComponent {

    override fun createSessionComponent(): RefreshPair {
        return RefreshPair(component, this)
    }

    /**
     * Builds the client from the component's factory, with a HeaderBuilder made from the client id
     * and session key.
     */
    fun provideLoginService(): LogoutClient {
        val service = component.scope.create(LogoutApi::class.java)
        // Throws if create returned null.
        Preconditions.checkNotNullFromProvides(service)
        return LogoutClient(service, HeaderBuilder(component.clientId, component.sessionKey))
    }

    override fun createAccountsComponent(): ComponentPair {
        return ComponentPair(component, this)
    }

}
