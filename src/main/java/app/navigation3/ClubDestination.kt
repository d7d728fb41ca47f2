package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.domain.LeagueTeam
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

/**
 * [NavigatorBase] which navigates to the club page for a team.
 *
 * @param club [LeagueTeam] for the club
 */
class ClubDestination(
  private val options: List<NavOptionsModifier>,
  private val club: LeagueTeam
) : NavigatorBase(options) {

  constructor(club: LeagueTeam) : this(emptyList(), club)

  override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
    navHostController.navigate("home/clubs/${club.triCode}") {
      // Applies the options from the constructor, not the navigationOptions parameter, so options
      // passed at call time are ignored.
      applyNavOptions(this, this@ClubDestination.options, navHostController)
    }
  }

  /**
   * [DestinationDefinition] for [ClubDestination].
   */
  companion object ClubSpec : DestinationDefinition<String> {
    override val route get() = "home/clubs/{club}"
    override val arguments get() = listOf(
      navArgument("club") { },
      navArgument("section") { nullable = true }
    )
    /**
     * The club query parameter feeds the same {club} argument as the path route.
     */
    override val deepLinks: List<NavDeepLink> get() = listOf(navDeepLink {
      uriPattern = "league://club?club={club}&section={section}"
    })
    /**
     * Returns the raw club tri-code string rather than a LeagueTeam. This throws if the argument is
     * absent.
     */
    override fun createValue(navBackStackEntry: NavBackStackEntry): String = navBackStackEntry.arguments?.getString("club")!!
  }
}
