/*
 * Returns the tokens for one auth source. If the store has no expiration for that source yet, it
 * first copies that source's fields out of the store's shared token data into per-source entries.
 * The expiration then picks the path. While it lies in the future, the access token, id token,
 * HMAC id and do-not-sell flag are read back from the store. Once it has passed, the token
 * refresher fetches fresh tokens with the config, and the entry for the source is wrapped in a
 * TMAuthToken. Only the store reads in the unexpired branch are wrapped in withContext here; the
 * copying and the fetch are not.
 */
package app.mfa

import app.auth4.TMAuthToken
import authdata.AuthDataSchema.AuthDataKey
import com.dranotix.authenticationsdk.TMAuthentication
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when the token store is absent, when no expiration can be found after migration,
 * or when the config or the token refresher is missing.
 */
suspend fun TMAuthentication.refreshToken(forAuthSource: AuthSource): TMAuthToken? {
    // Without a store nothing can be read or copied, so the function ends with null before
    // anything else happens.
    val store = tokenStore ?: return null
    // A saved expiration means this source already has its own entries. Only when that expiration
    // is null does the run block copy fields from readTokenData into per-source entries.
    val expiredAt = store.readExpiration(apiKey, forAuthSource)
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
                    // The copy happens only when both tokens are non-blank and the expiration is
                    // not 0L. For example, an empty hostRefreshToken skips all three saves, so the
                    // re-read at the end of the block still finds no expiration and the function
                    // returns null.
                    if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && expiration != 0L) {
                        // Copy the stored token data into the store
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN,
                            value = accessToken
                        )
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.REFRESH_TOKEN,
                            value = refreshToken
                        )
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN_EXPIRATION,
                            value = expiration ?: 0L
                        )
                    }
                }

                // ARCHTICS reads the arch fields and writes them only under the ARCHTICS source,
                // using the same non-blank and non-zero check as the host case.
                AuthSource.ARCHTICS -> {
                    val accessToken = data.archAccessToken
                    val refreshToken = data.archRefreshToken
                    val expiration = data.archExpiresAt
                    if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && expiration != 0L) {
                        // Copy the stored token data into the store
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN,
                            value = accessToken
                        )
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.REFRESH_TOKEN,
                            value = refreshToken
                        )
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN_EXPIRATION,
                            value = expiration ?: 0L
                        )
                    }
                }

                // MFX follows the same pattern with the mfx fields.
                AuthSource.MFX -> {
                    val accessToken = data.mfxAccessToken
                    val refreshToken = data.mfxRefreshToken
                    val expiration = data.mfxExpiresAt
                    if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && expiration != 0L) {
                        // Copy the stored token data into the store
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN,
                            value = accessToken
                        )
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.REFRESH_TOKEN,
                            value = refreshToken
                        )
                        store.save(
                            consumerKey = apiKey,
                            source = forAuthSource,
                            key = AuthDataKey.ACCESS_TOKEN_EXPIRATION,
                            value = expiration ?: 0L
                        )
                    }
                }
            }
            // The expiration is read again after the possible copy. Because run is inline, this
            // return leaves refreshToken itself with null when the expiration is still missing.
            store.readExpiration(apiKey, forAuthSource) ?: return null
        }

    // isAfter is strict, so an expiration equal to the current moment counts as expired and goes
    // to the refresh branch. The comparison uses LocalDateTime, which carries no time zone.
    return if (expiredAt.isAfter(LocalDateTime.now())) {
        // Stored values are read on Dispatchers.IO. doNotSell goes through Kotlin's
        // String?.toBoolean, so only a case-insensitive "true" gives true, and a missing value
        // gives false.
        withContext(
            context = Dispatchers.IO,
        ) {
            // tokenStore is read again here instead of reusing store, so a store that has become
            // null yields null.
            tokenStore?.let { store ->
                TMAuthToken(
                    accessToken = store.getToken(
                        consumerKey = apiKey,
                        source = forAuthSource,
                        key = AuthDataKey.ACCESS_TOKEN
                    ),
                    idToken = store.getToken(
                        consumerKey = apiKey,
                        source = forAuthSource,
                        key = AuthDataKey.ID_TOKEN
                    ),
                    hmacUserId = store.getToken(
                        consumerKey = apiKey,
                        source = forAuthSource,
                        key = AuthDataKey.HMAC_ID
                    ),
                    doNotSell = store.getToken(
                        consumerKey = apiKey,
                        source = forAuthSource,
                        key = AuthDataKey.DO_NOT_SELL
                    ).toBoolean()
                )
            }
        }
    } else {
        // Refreshing needs both the config and the token refresher; without either, an expired token yields null rather than
        // stale data.
        val config = apigeeConfig ?: return null
        val refresher = tokenRefresher ?: return null

        // The fetched tokens are looked up by auth source. A null fetch result or no entry for
        // forAuthSource gives null; otherwise that entry's four values are copied into a new
        // TMAuthToken.
        refresher.fetchTokens(
            config = config
        )?.get(
            key = forAuthSource
        )?.let { tokens ->
            TMAuthToken(
                accessToken = tokens.accessToken,
                idToken = tokens.idToken,
                hmacUserId = tokens.hmacUserId,
                doNotSell = tokens.doNotSell
            )
        }
    }
}
