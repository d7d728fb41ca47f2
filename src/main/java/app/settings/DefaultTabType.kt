package app.settings

/**
 * The tab the app starts on; SettingsStore stores its name.
 */
enum class DefaultTabType {
    NHL_LATEST,
    TEAM,
    SCORES
}
