/*
 * Describes navigation destinations for analytics as a title plus an optional list of TextParam
 * values. Fixed screens are singleton objects with constant titles and no params. PageNav and
 * CustomNav take their title, and CustomNav its params, from the caller. Team screens build both
 * the title and the params from a Team.
 */
package analytics.events

import app.domain.Team

abstract class NavItem(
    val title: String,
    val items: List<TextParam>?
) {

    /**
     * Uses the page string as the title and never carries params.
     */
    class PageNav(page: String) : NavItem(page, null) {}

    class CustomNav(title: String, items: List<TextParam>?) : NavItem(title, items)

    data object Draft : NavItem("nhl draft", null)
    data object Home : NavItem("nhl latest", null)
    data object More : NavItem("nhl more", null)
    data object Offseason : NavItem("nhl offseason", null)
    data object Playoffs : NavItem("nhl playoffs", null)

    /**
     * The nested standings objects are separate NavItem singletons with their own titles, not
     * subtypes of Standings.
     */
    data object Standings : NavItem("nhl standings", null) {
        // Standings options
        data object Conference : NavItem("standings - conference", null)
        data object Division : NavItem("standings - division", null)
        data object League : NavItem("standings - league", null)
        data object Wildcard : NavItem("standings - wildcard", null)
    }

    data object Video : NavItem("nhl video", null)

    // Specific Team options
    sealed class TeamNavItem(
        name: String,
        team: Team
    ) : NavItem(
        title = "${team.triCode} $name",
        items = listOf(TextParam.TeamIdParam(team.nhlId), TextParam.TriCodeParam(team.triCode))
    ) {
        /**
         * The team subclasses differ only by type. For example, name "roster" with triCode "ABC"
         * gives the title "ABC roster", and items lists TeamIdParam(nhlId) followed by
         * TriCodeParam(triCode).
         */
        class TeamLatestNav(name: String, team: Team) : TeamNavItem(name, team)
        class TeamRosterNav(name: String, team: Team) : TeamNavItem(name, team)
        class TeamScheduleNav(name: String, team: Team) : TeamNavItem(name, team)
        class TeamVideoNav(name: String, team: Team) : TeamNavItem(name, team)
        class TeamTicketsNav(name: String, team: Team) : TeamNavItem(name, team)
        class TeamLinkNav(name: String, team: Team) : TeamNavItem(name, team)
    }
}
