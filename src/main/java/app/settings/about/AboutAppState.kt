/*
 * Immutable pair of version and build number strings, compared by value.
 */
package app.settings.about

data class SettingsAboutTheAppState(
    val buildVersion: String,
    val buildNumber: String,
)
