package component

import app.auth3.ComponentPair
import app.auth3.RefreshPair

/**
 * Gives the Modern Accounts logout the components of its sources.
 */
interface AccountsComponent {
    fun createSessionComponent(): RefreshPair

    fun createAccountsComponent(): ComponentPair
}
