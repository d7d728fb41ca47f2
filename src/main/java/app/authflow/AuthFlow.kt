package app.authflow

import app.auth3.AccountsDataFactory
import app.auth3.EnvironmentAuthComponent
import com.dranotix.authenticationsdk.ModernAccountsData

/**
 * Builds the token refresher of one Modern Accounts source of the component: set [data] to the
 * source's account data, then [build].
 */
class AuthFlow(@JvmField val component: Any) {
    var data: ModernAccountsData? = null

    fun build(): AccountsDataFactory =
        AccountsDataFactory(component as EnvironmentAuthComponent, checkNotNull(data))
}
