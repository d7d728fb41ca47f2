/*
 * Turns an AuthToken into one repository entry per key for the given source under the consumer
 * key, storing an empty string for each missing text value, storing doNotSell as is, and skipping
 * MFA_DVT entirely. mapNotNull drops the null from the MFA_DVT branch before the save loop runs.
 */
package auth.token2

import app.mfa.AuthSource
import authdata.AuthDataSchema
import authdata.AuthDataSchema.AuthDataKey
import com.dranotix.authenticationsdk.AuthToken
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class AuthDataSaver(
  private val authRepository: AuthDataSchema,
  private val consumerKey: String
) {
  class TokenEntry(
    val authType: AuthDataKey,
    val value: Any,
  )

  fun saveToken(source: AuthSource, token: AuthToken) {
    AuthDataKey.values().mapNotNull {
      when (it) {
        AuthDataKey.ACCESS_TOKEN -> TokenEntry(it, token.accessToken ?: "")
        AuthDataKey.REFRESH_TOKEN -> TokenEntry(it, token.refreshToken ?: "")
        AuthDataKey.ACCESS_TOKEN_EXPIRATION -> {
          val remoteExpiryEpoch = (token.isExternalToken == true)
            .let { if (it) Instant.ofEpochSecond(token.expiresAt).epochSecond else null}

          // For tokens not flagged external, expiresAt counts seconds from now, minus a margin:
          // 3600 gives 3300 (5 minutes off), 600 gives 540 (1 minute off), and 90 gives 30, which
          // is raised to 60. External tokens keep expiresAt as the epoch value.
          val localExpiryEpoch = LocalDateTime.now()
            .plusSeconds(token.expiresAt
              .minus((if (token.expiresAt >= 900L) 5 else 1) * 60)
              .coerceAtLeast(60)
            ).toEpochSecond(ZoneOffset.UTC)

          TokenEntry(
            authType = it,
            value = remoteExpiryEpoch ?: localExpiryEpoch
          )
        }
        AuthDataKey.ID_TOKEN -> TokenEntry(it, token.idToken ?: "")
        AuthDataKey.HMAC_ID -> TokenEntry(it, token.hmacUserId ?: "")
        AuthDataKey.DO_NOT_SELL -> TokenEntry(it, token.doNotSell)
        AuthDataKey.MFA_DVT -> null
      }
    }
      .forEach {
        authRepository.save(consumerKey, source, it.authType, it.value)
      }
  }
}
