/*
 * Lists the section variants a team view can be built from; each is a data class holding a title
 * resource and a string identifier, and only the web variant adds a url. Being sealed, its
 * subtypes can be matched exhaustively by when.
 */
package app.carousel

import app.ixvenix.StringResource

sealed interface TeamSection {
    val title: StringResource
    /**
     * Each variant sets these through its constructor, so equals and copy include them.
     */
    val identifier: String

    data class RosterSection(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class TicketsSection(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class VideoSection(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class LatestSection(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class ScheduleSection(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class ShopSection(
        override val title: StringResource,
        override val identifier: String
    ) : TeamSection

    data class WebviewSection(
        override val title: StringResource,
        override val identifier: String,
        val url: String
    ) : TeamSection

}
