/*
 * Bundles the user-details repository, auth data DAO and API key that UserDetailsFetchLambda
 * reads.
 */
package lorrilin.auth

import app.prefs.UserDetailsRepository
import authdata.AuthDataSchema

class LorriLinDependencies(
   val userDetailsRepository: UserDetailsRepository.UserDetailsRepositoryImpl,
   val authRepository: AuthDataSchema.AuthDataDao,
   val apiKey: String
)
