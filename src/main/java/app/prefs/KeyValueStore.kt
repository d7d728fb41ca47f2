/*
 * String key-value storage. The nested implementation reads and writes the private
 * "NON_SENSITIVE_USER_DETAILS" SharedPreferences file.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

interface KeyValueStore {

    fun putString(name: String, value: String)

    fun getString(key: String): String?

    class SharedPrefsKeyValueStore(applicationContext: Context) : KeyValueStore {

        // Nullable, so each call below skips its work when this is null.
        val preferences: SharedPreferences?

        init {
            preferences = applicationContext.getSharedPreferences(
                    "NON_SENSITIVE_USER_DETAILS", Context.MODE_PRIVATE)
        }

        override fun putString(name: String, value: String) {
            preferences?.edit()?.let {editor ->
                editor.putString(name, value)
                // apply writes to disk in the background and returns at once.
                editor.apply()
            }
        }

        override fun getString(key: String): String? {
            // Returns null when the key has never been stored.
            return preferences?.getString(key, null)
        }
    }
}
