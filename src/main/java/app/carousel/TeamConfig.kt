/*
 * Groups a team's calendar flag with its tab, module and ticket lists.
 */
package app.carousel

data class TeamConfig(
    val showCalendar: Boolean,
    val tabsConfig: List<TeamSection>,
    val latestConfig: List<HomeModule>,
    val videosConfig: List<HomeModule>,
    val ticketsConfig: List<TicketModule>,
)
