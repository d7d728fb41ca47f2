package authdata

import android.content.Context
import android.content.SharedPreferences
import app.mfa.AuthSource
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The SDK's token store: one value per consumer key, auth source and key.
 */
interface AuthDataSchema {

    enum class AuthDataKey {
        ACCESS_TOKEN,
        REFRESH_TOKEN,
        ACCESS_TOKEN_EXPIRATION,
        ID_TOKEN,
        HMAC_ID,
        DO_NOT_SELL,
        MFA_DVT
    }

    fun save(consumerKey: String, source: AuthSource, key: AuthDataKey, value: Any)

    fun getToken(consumerKey: String, source: AuthSource, key: AuthDataKey): String?

    fun delete(consumerKey: String, source: AuthSource, key: AuthDataKey)

    /**
     * When the stored access token of [source] expires (kept as epoch seconds in UTC), or null.
     */
    fun readExpiration(consumerKey: String, source: AuthSource): LocalDateTime? =
        getToken(consumerKey, source, AuthDataKey.ACCESS_TOKEN_EXPIRATION)?.toLongOrNull()
            ?.let { LocalDateTime.ofEpochSecond(it, 0, ZoneOffset.UTC) }

    /**
     * The tokens an older version of the SDK kept, one set for each source.
     */
    fun readTokenData(): TokenData

    class TokenData(
        val hostAccessToken: String?,
        val hostRefreshToken: String?,
        val hostExpiresAt: Long?,
        val archAccessToken: String?,
        val archRefreshToken: String?,
        val archExpiresAt: Long?,
        val mfxAccessToken: String?,
        val mfxRefreshToken: String?,
        val mfxExpiresAt: Long?
    )

    /**
     * Keeps [deviceToken] as the host's verified-device token of [consumerKey]; null removes it.
     */
    fun setTokens(consumerKey: String?, deviceToken: String?) {
        if (consumerKey == null) return
        if (deviceToken == null) {
            delete(consumerKey, AuthSource.HOST, AuthDataKey.MFA_DVT)
        } else {
            save(consumerKey, AuthSource.HOST, AuthDataKey.MFA_DVT, deviceToken)
        }
    }

    /**
     * Keeps the values in the named shared preferences, as strings.
     */
    class AuthDataDao(context: Context, name: String) : AuthDataSchema {
        private val preferences: SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)

        private fun name(consumerKey: String, source: AuthSource, key: AuthDataKey) =
            "${consumerKey}_${source.name}_${key.name}"

        override fun save(consumerKey: String, source: AuthSource, key: AuthDataKey, value: Any) {
            preferences.edit().putString(name(consumerKey, source, key), value.toString()).apply()
        }

        override fun getToken(consumerKey: String, source: AuthSource, key: AuthDataKey): String? =
            preferences.getString(name(consumerKey, source, key), null)

        override fun delete(consumerKey: String, source: AuthSource, key: AuthDataKey) {
            preferences.edit().remove(name(consumerKey, source, key)).apply()
        }

        // The older SDK kept one value per name, with no consumer key.
        override fun readTokenData() = TokenData(
            preferences.getString("hostAccessToken", null),
            preferences.getString("hostRefreshToken", null),
            preferences.getLong("hostExpiresAt", 0L),
            preferences.getString("archAccessToken", null),
            preferences.getString("archRefreshToken", null),
            preferences.getLong("archExpiresAt", 0L),
            preferences.getString("mfxAccessToken", null),
            preferences.getString("mfxRefreshToken", null),
            preferences.getLong("mfxExpiresAt", 0L)
        )
    }
}
