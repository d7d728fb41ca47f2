package app.albevik

import app.domain.LeagueTeam

/**
 * Footer section configuration.
 * @param fullTrackerUrl Deep link to the full draft tracker
 * @param draftCentralUrl URL of Draft Central, opened in a web view
 * @param team Optional team passed along to Draft Central; null for the whole league
 */
data class DraftAlbeVikFooter(
    val fullTrackerUrl: String = "nhl://draft",
    val draftCentralUrl: String,
    val team: LeagueTeam? = null
)
