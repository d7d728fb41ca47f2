package auth.token2

import auth.repository.AuthDataSchema

/**
 * Pairs an auth repository with the consumer key its stored entries belong under.
 */
class AuthDataDeleter(
  private val authRepository: AuthDataSchema,
  private val consumerKey: String
)
