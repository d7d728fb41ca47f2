/*
 * Builds a route that carries a team tri-code, a key, a comma-joined module list and an encoded
 * URL, then navigates to it. The companion object declares the matching pattern and rebuilds the
 * same four values from a back stack entry as TicketmasterAccountManagerParams. navigate writes
 * each value into the slot that TEAM_ROUTE names, so the two have to change together.
 */
package app.navigation3

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.domain.LeagueTeam
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

/**
 * [NavigatorBase] which navigates to the Ticketmaster page for the team identified by [team].
 */
class TicketmasterTeamDestination(
  private val team: LeagueTeam,
  private val teamModules: ArrayList<String>,
  private val teamUrl: String,
  private val apiKey: String
) : NavigatorBase(emptyList()) {

  override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) =
    buildString {
      append("ticketmaster/")
      append(team.triCode)
      append("?key=")
      append(apiKey)
      append("?teamModules=")
      // Modules are joined with commas and createValue splits on the same character, so a module
      // name containing a comma comes back as two entries.
      append(teamModules.joinToString(","))
      append("&teamUrls=")
      // Only the URL goes through Uri.encode, which escapes characters such as & and ? that would
      // otherwise be read as route syntax.
      append(Uri.encode(teamUrl))
    }.let { route ->
      navHostController.navigate(route) {
        applyNavOptions(this, navigationOptions, navHostController)
      }
    }

  data class TicketmasterAccountManagerParams(
    val team: LeagueTeam,
    val teamModules: ArrayList<String>,
    val teamUrl: String,
    val apiKey: String
  )

  /**
   * [DestinationDefinition] for [TicketmasterTeamDestination].
   */
  companion object TicketmasterTeamSpec : DestinationDefinition<TicketmasterTeamDestination.TicketmasterAccountManagerParams> {
    /**
     * The route at which the Ticketmaster team destination is located.
     */
    const val TEAM_ROUTE = "ticketmaster/{team}?key={key}?teamModules={teamModules}&teamUrls={teamUrls}"

    override val route get() = TEAM_ROUTE
    override val arguments get() = listOf(
      navArgument("team") { nullable = false },
      navArgument("teamModules") { nullable = false },
      navArgument("teamUrls") { nullable = true },
      navArgument("key") { nullable = false }
    )
    override val deepLinks get() = emptyList<NavDeepLink>()

    override fun createValue(navBackStackEntry: NavBackStackEntry) =
      navBackStackEntry.arguments?.getString("team")!!.let { team ->
        val teamEntry = LeagueTeam.entries.first { it.triCode.equals(team, ignoreCase = true) }
        // A missing or empty teamModules value yields a one-element list holding an empty string,
        // because "".split(",") returns [""].
        val teamModules = ArrayList((navBackStackEntry.arguments?.getString("teamModules") ?: "").split(","))
        val urls = navBackStackEntry.arguments?.getString("teamUrls") ?: ""
        val key = navBackStackEntry.arguments?.getString("key")!!
        TicketmasterAccountManagerParams(teamEntry, teamModules, urls, key)
      }
  }
}
