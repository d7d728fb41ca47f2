package auth.token2

import app.mfa.AuthSource
import authdata.AuthDataSchema

/**
 * Pairs an auth repository with the consumer key its stored entries belong under.
 */
class AuthDataDeleter(
  val authRepository: AuthDataSchema,
  val consumerKey: String
) {
  /**
   * Deletes every stored value of the given source.
   */
  operator fun invoke(source: AuthSource) {
    AuthDataSchema.AuthDataKey.values().forEach { authRepository.delete(consumerKey, source, it) }
  }

  /**
   * Deletes every stored value of every source.
   */
  fun deleteAll() {
    AuthSource.values().forEach { invoke(it) }
  }
}
