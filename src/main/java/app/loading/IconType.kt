package app.loading

/**
 * The icon at the end of a team row: a chevron, an add icon or the more-options icon.
 */
enum class IconType {
    CHEVRON,
    ADD,
    MORE_SELECTABLE_OPTIONS
}
