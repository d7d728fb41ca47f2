package app.userdetails

import app.authdata.AuthDataDao
import app.prefs.UserDetailsRepository

class UserDetailsSource(
    userDetailsRepository: UserDetailsRepository.UserDetailsRepositoryImpl,
    val authRepository: AuthDataDao,
    val apiKey: String
) {
    /**
     * The field is widened to the interface type, and callers must cast it back to reach the
     * implementation.
     */
    val userDetailsRepository: UserDetailsRepository = userDetailsRepository
}
