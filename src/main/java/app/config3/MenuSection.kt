package app.config3

/**
 * A section of the More menu and its links.
 */
data class MenuSection(
    val displayType: DisplayType,
    val links: List<MenuLink>,
) {
    enum class DisplayType(val stateValue: String) {
        List("list"),
    }
}
