package app.settings.about

/**
 * The app config's load state as the About page watches it; Ready once the config is in.
 */
sealed interface AppConfigState {
    enum class Status : AppConfigState {
        Ready
    }
}
