/*
 * Bundles the settings store and property handler that the startup extension reads.
 */
package app.settings

class RepositoryCoordinator(
    val settingsPreferences: SettingsStore,
    val firebaseUserPropertiesHandler: FirebaseUserPropertiesHandler
) {
}
