/*
 * Supplies the login pieces from one EnvironmentAuthComponent: a CustomTabsSessionHolder built
 * from its authConfig, and a ModernAccountsLoginRepository.
 */
package app.auth3

import app.customtabs.CustomTabsSessionHolder
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository
import component.LoginComponent
import dagger.internal.Preconditions
import device.HeaderBuilder

class LoginRepositoryProvider(
        val component: EnvironmentAuthComponent
) : LoginComponent {

    fun provideThemeProvider(): CustomTabsSessionHolder {
        return CustomTabsSessionHolder(component.authConfig)
    }


    fun provideLoginRepository(): ModernAccountsLoginRepository.Default {
        // Throws through Preconditions if the component's factory returns null for the service.
        val service = component.scope.create(ModernAccountsLoginRepository.Service::class.java)
        Preconditions.checkNotNullFromProvides(service)
        // Built from the component's client id and session key, the same as the other providers.
        val headerProvider = HeaderBuilder(component.clientId, component.sessionKey)
        return ModernAccountsLoginRepository.Default(service, headerProvider)
    }


}
