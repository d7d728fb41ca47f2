package lorrilin.auth

import app.prefs.UserDetailsRepository
import authstore.AuthDataSchema

/**
 * The apiKey is the consumer key used to look up stored tokens.
 */
class LorriLinDependencies(
   val userDetailsRepository: UserDetailsRepository.RequestParams,
   val authRepository: AuthDataSchema.AuthDataDao,
   val apiKey: String
)
