/*
 * Injectable wrapper exposing an AuthRepository through its accountManager property, with no
 * behavior.
 */
package app.teams.settings

import app.account.data.AuthRepository
import javax.inject.Inject

class AccountHolder @Inject constructor(val accountManager: AuthRepository)
