/*
 * Builds typed keys from a name only.
 */
package datastore.preferences

fun booleanKey(name: String) = Preferences.PreferenceKey<Boolean>(name)

fun stringKey(name: String) = Preferences.PreferenceKey<String>(name)
