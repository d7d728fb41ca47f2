package authdata

import android.content.Context
import android.content.SharedPreferences
import app.mfa.AuthSource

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
    }
}
