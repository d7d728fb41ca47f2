package app.config3

/**
 * A link of the More menu; page names an app page, None when the link is a URL only.
 */
data class MenuLink(
    val titleEn: String,
    val titleFr: String,
    val icon: String,
    val iconDark: String,
    val linkUrl: String?,
    val isOpensInWebview: Boolean,
    val page: Page,
) {
    enum class Page(val stateValue: String?) {
        None(null),
    }
}
