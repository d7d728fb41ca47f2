package auth

import app.auth3.LoginRepositoryProvider
import com.dranotix.authenticationsdk.ModernAccounts

/**
 * The Modern Accounts login screen's repository provider and account data, from which a linked
 * account's sign-in is chosen.
 */
class ModernAccountsChooser(val config: LoginRepositoryProvider, val sizes: ModernAccounts)
