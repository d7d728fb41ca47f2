/*
 * Reports logged in only when the AuthRepository returns a user token that is neither null nor
 * empty.
 */
package app.teams.settings

import app.account.data.AuthRepository
import javax.inject.Inject

class AccountLoggedInChecker @Inject constructor(val accountManager: AuthRepository) {

    suspend fun isLoggedIn(): Boolean {
        return accountManager.getUserToken().isNullOrEmpty().not()
    }
}
