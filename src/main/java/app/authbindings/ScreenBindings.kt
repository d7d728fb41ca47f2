package app.authbindings

import com.dranotix.authenticationsdk.internal.modernaccounts.presentation.ModernAccountsLoginScreen

/**
 * Binds a Modern Accounts login screen to the sign-in it performs.
 */
interface ScreenBindings {
    interface ScreenBinder {
        fun bind(modernAccountsLoginScreen: ModernAccountsLoginScreen)
    }
}
