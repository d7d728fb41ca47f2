package app.mfa

import app.auth4.AuthToken2
import authdata.AuthDataSchema.AuthDataKey
import com.dranotix.authenticationsdk.TMAuthentication
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when y is absent, when no expiration can be found after migration, or when x or L
 * is missing.
 */
suspend fun TMAuthentication.refreshToken(forAuthSource: AuthSource): AuthToken2? {
    val store = y ?: return null
    // With no stored expiration, tokens are first copied from readTokenData into the per-source
    // store, and the expiration is then read again.
    val expiredAt = store.readExpiration(d, forAuthSource)
        ?: run {
            val data = store.readTokenData()
            when (forAuthSource) {
                // HOST and LORRILIN share the host token fields, so both sources receive the same
                // copied values.
                AuthSource.HOST,
                AuthSource.LORRILIN,
                -> {
                    val accessToken = data.hostAccessToken
                    val refreshToken = data.hostRefreshToken
                    val expiration = data.hostExpiresAt
                    // Copies only when both tokens are non-blank and the expiration is not 0; a
                    // null expiration passes this check and is written as 0.
                    if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && expiration != 0L) {
                        // Copy the stored token data into the store
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN,
                            newValue = accessToken
                        )
                        // The write order is access token, refresh token, then expiration, so the
                        // expiration exists only after both tokens are written.
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.REFRESH_TOKEN,
                            newValue = refreshToken
                        )
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN_EXPIRATION,
                            newValue = expiration ?: 0L
                        )
                    }
                }

                AuthSource.ARCHTICS -> {
                    val accessToken = data.archAccessToken
                    val refreshToken = data.archRefreshToken
                    val expiration = data.archExpiresAt
                    if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && expiration != 0L) {
                        // Copy the stored token data into the store
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN,
                            newValue = accessToken
                        )
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.REFRESH_TOKEN,
                            newValue = refreshToken
                        )
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN_EXPIRATION,
                            newValue = expiration ?: 0L
                        )
                    }
                }

                AuthSource.MFX -> {
                    val accessToken = data.mfxAccessToken
                    val refreshToken = data.mfxRefreshToken
                    val expiration = data.mfxExpiresAt
                    if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && expiration != 0L) {
                        // Copy the stored token data into the store
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN,
                            newValue = accessToken
                        )
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.REFRESH_TOKEN,
                            newValue = refreshToken
                        )
                        store.write(
                            tmApiKey = d,
                            forAuthSource = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN_EXPIRATION,
                            newValue = expiration ?: 0L
                        )
                    }
                }
            }
            // If the copy was skipped or wrote nothing readable, the function gives up and returns
            // null.
            store.readExpiration(d, forAuthSource) ?: return null
        }

    // The expiration must be strictly later than now; a token that expires exactly now counts as
    // expired and is refreshed.
    return if (expiredAt.isAfter(LocalDateTime.now())) {
        withContext(
            context = Dispatchers.IO,
        ) {
            // y is read again here instead of reusing store, so a y that has become null yields
            // null.
            y?.let { store ->
                AuthToken2(
                    accessToken = store.read(
                        tmApiKey = d,
                        forAuthSource = forAuthSource,
                        key = AuthDataKey.ACCESS_TOKEN
                    ),
                    idToken = store.read(
                        tmApiKey = d,
                        forAuthSource = forAuthSource,
                        key = AuthDataKey.ID_TOKEN
                    ),
                    hmacUserId = store.read(
                        tmApiKey = d,
                        forAuthSource = forAuthSource,
                        key = AuthDataKey.HMAC_ID
                    ),
                    doNotSell = store.read(
                        tmApiKey = d,
                        forAuthSource = forAuthSource,
                        key = AuthDataKey.DO_NOT_SELL
                    ).toBoolean()
                )
            }
        }
    } else {
        // Refreshing needs both x and L; without either, an expired token yields null rather than
        // stale data.
        val config = x ?: return null
        val refresher = L ?: return null

        // The fetched result is keyed by source; a missing entry for this source yields null.
        refresher.fetchTokens(
            config = config
        )?.get(
            key = forAuthSource
        )?.let { tokens ->
            AuthToken2(
                accessToken = tokens.a,
                idToken = tokens.c,
                hmacUserId = tokens.d,
                doNotSell = tokens.e
            )
        }
    }
}
