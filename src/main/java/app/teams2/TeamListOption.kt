package app.teams2

/**
 * Which screen shows the team list; the list's headers and item actions depend on it.
 */
enum class TeamListOption {
    LATEST,
    MORE_TEAMS,
    MORE_ROSTERS,
    SETTINGS_DEFAULT,
    SETTINGS_FOLLOWED,
    SETTINGS_NOTIFICATIONS,
}
