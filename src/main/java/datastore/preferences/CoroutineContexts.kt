/*
 * Adds an edit helper that copies the store's current preferences into a PreferenceEditor, runs
 * transform on it and returns the editor as the new value.
 */
package datastore.preferences

import x4.k_2

object CoroutineContexts {
    public suspend fun k_2<Preferences>.edit(
        transform: suspend (PreferenceEditor) -> Unit
    ): Preferences {
        return this.a { input ->
            val preferences = PreferenceEditor(input.asMap().toMutableMap(), false)
            transform(preferences)
            preferences
        }
    }
}
