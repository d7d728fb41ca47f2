package app.carousel

import app.ixvenix.StringResource

/**
 * Each tab has a title resource and identifier; only Webview also carries a URL.
 */
sealed interface TeamSection {
    val title: StringResource
    val identifier: String

    data class Roster(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class Tickets(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class Video(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class Latest(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class Schedule(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class Shop(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    /**
     * The url is the page the tab shows; the other sections take their content from elsewhere.
     */
    data class Webview(
        override val title: StringResource,
        override val identifier: String,
        val url: String
    ) : TeamSection

}
