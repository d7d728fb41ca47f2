/*
 * Holds the auth repository, API key and user-details repository that fetchMemberInfo reads.
 */
package app.userdetails

import authdata.AuthDataSchema
import app.prefs.UserDetailsRepository

class UserDetailsSource(
    userDetailsRepository: UserDetailsRepository.UserDetailsRepositoryImpl,
    val authRepository: AuthDataSchema,
    val apiKey: String
) {
    val userDetailsRepository: UserDetailsRepository = userDetailsRepository
}
