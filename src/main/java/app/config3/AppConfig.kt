package app.config3

/**
 * The app's configuration: the More menu, the season the tab bar follows and the draft settings.
 */
data class AppConfig(
    val menuSections: List<MenuSection>,
    val seasonState: SeasonState,
    val draft: DraftConfiguration,
) {
    /**
     * The season state as the config names it in its tabBarConfiguration.
     */
    enum class SeasonState(val stateValue: String) {
        Regular("regular"),
        Playoffs("playoffs"),
        OffSeason("offseason"),
        Draft("draft"),
    }
}
