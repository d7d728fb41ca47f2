package app.ixvenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.domain.OverrideableBundledAsset
import app.domain.Team
import app.domain.ThemedAsset
import com.obdezo.gc1112.free.R

/**
 * Each subtype supplies its own Compose painter, so callers can draw a team logo without knowing
 * whether it comes from a URL, a bundled drawable or both.
 */
sealed interface TeamLogoResource {
  @Composable
  fun painter(): Painter

  /**
   * The dark URL is optional; when it is null the default URL is used in both light and dark
   * themes.
   */
  data class RemoteLogoResource(
    val default: String,
    val dark: String? = null,
    val placeholder: Int? = R.drawable.nhl_logo,
  ) : TeamLogoResource {
    @Composable
    override fun painter(): Painter {
      val builder = la.h_2.a_2(LocalContext.current)
      // Passing dark ?: default means dark theme falls back to the default URL instead of having
      // no image.
      builder.c = default.selectByDarkTheme(dark ?: default)
      builder.l = ea.r_2.a_2(0)
      // Shown while the remote logo is loading.
      placeholder?.let {
        builder.D = it
        // Clearing E after setting D keeps only the resource id as the placeholder source.
        builder.E = null
      }
      builder.r = false
      return da.p_2.a(builder.a())
    }
  }

  /**
   * Bundled drawables come first, and the team config URLs go with them as optional remote
   * overrides for each theme.
   */
  data class GameTeamLogoResource(
    val team: Team,
  ) : TeamLogoResource {
    @Composable
    override fun painter(): Painter {
      // The when has no else branch, so adding a Team entry fails to compile until a light
      // drawable is mapped here.
      val light =
        OverrideableBundledAsset(
          bundledResource =
            when (team) {
              Team.COLUMBUS_BLUE_JACKETS -> R.drawable.team_logo_columbus_blue_jackets
              Team.NASHVILLE_PREDATORS -> R.drawable.team_logo_nashville_predators
              Team.ST_LOUIS_BLUES -> R.drawable.team_logo_st_louis_blues
              Team.ANAHEIM_DUCKS -> R.drawable.team_logo_anaheim_ducks
              Team.DALLAS_STARS -> R.drawable.team_logo_dallas_stars
              Team.NEW_JERSEY_DEVILS -> R.drawable.team_logo_new_jersey_devils
              Team.TAMPA_BAY_LIGHTNING -> R.drawable.team_logo_tampa_bay_lightning
              Team.UTAH_HOCKEY_CLUB -> R.drawable.team_logo_utah_hockey_club
              Team.ARIZONA_COYOTES -> R.drawable.team_logo_arizona_coyotes
              Team.DETROIT_RED_WINGS -> R.drawable.team_logo_detroit_red_wings
              Team.NEW_YORK_ISLANDERS -> R.drawable.team_logo_new_york_islanders
              Team.TORONTO_MAPLE_LEAFS -> R.drawable.team_logo_toronto_maple_leafs
              Team.BOSTON_BRUINS -> R.drawable.team_logo_boston_bruins
              Team.EDMONTON_OILERS -> R.drawable.team_logo_edmonton_oilers
              Team.NEW_YORK_RANGERS -> R.drawable.team_logo_new_york_rangers
              Team.VANCOUVER_CANUCKS -> R.drawable.team_logo_vancouver_canucks
              Team.BUFFALO_SABRES -> R.drawable.team_logo_buffalo_sabres
              Team.FLORIDA_PANTHERS -> R.drawable.team_logo_florida_panthers
              Team.OTTAWA_SENATORS -> R.drawable.team_logo_ottawa_senators
              Team.WASHINGTON_CAPITALS -> R.drawable.team_logo_washington_capitals
              Team.CALGARY_FLAMES -> R.drawable.team_logo_calgary_flames
              Team.VEGAS_GOLDEN_KNIGHTS -> R.drawable.team_logo_vegas_golden_knights
              Team.PHILADELPHIA_FLYERS -> R.drawable.team_logo_philadelphia_flyers
              Team.WINNIPEG_JETS -> R.drawable.team_logo_winnipeg_jets
              Team.CAROLINA_HURRICANES -> R.drawable.team_logo_carolina_hurricanes
              Team.LOS_ANGELES_KINGS -> R.drawable.team_logo_los_angeles_kings
              Team.PITTSBURGH_PENGUINS -> R.drawable.team_logo_pittsburgh_penguins
              Team.CHICAGO_BLACKHAWKS -> R.drawable.team_logo_chicago_blackhawks
              Team.MINNESOTA_WILD -> R.drawable.team_logo_minnesota_wild
              Team.SAN_JOSE_SHARKS -> R.drawable.team_logo_san_jose_sharks
              Team.COLORADO_AVALANCHE -> R.drawable.team_logo_colorado_avalanche
              Team.MONTREAL_CANADIENS -> R.drawable.team_logo_montreal_canadiens
              Team.SEATTLE_KRAKEN -> R.drawable.team_logo_seattle_kraken
            },
          remoteUrl = team.teamConfig?.logoLight,
        )
      // Needs the same team coverage as the light mapping; a missing entry here is also a compile
      // error.
      val dark =
        OverrideableBundledAsset(
          bundledResource =
            when (team) {
              Team.COLUMBUS_BLUE_JACKETS -> R.drawable.dark_team_logo_columbus_blue_jackets
              Team.NASHVILLE_PREDATORS -> R.drawable.dark_team_logo_nashville_predators
              Team.ST_LOUIS_BLUES -> R.drawable.dark_team_logo_st_louis_blues
              Team.ANAHEIM_DUCKS -> R.drawable.dark_team_logo_anaheim_ducks
              Team.DALLAS_STARS -> R.drawable.dark_team_logo_dallas_stars
              Team.NEW_JERSEY_DEVILS -> R.drawable.dark_team_logo_new_jersey_devils
              Team.TAMPA_BAY_LIGHTNING -> R.drawable.dark_team_logo_tampa_bay_lightning
              Team.UTAH_HOCKEY_CLUB -> R.drawable.dark_team_logo_utah_hockey_club
              Team.ARIZONA_COYOTES -> R.drawable.dark_team_logo_arizona_coyotes
              Team.DETROIT_RED_WINGS -> R.drawable.dark_team_logo_detroit_red_wings
              Team.NEW_YORK_ISLANDERS -> R.drawable.dark_team_logo_new_york_islanders
              Team.TORONTO_MAPLE_LEAFS -> R.drawable.dark_team_logo_toronto_maple_leafs
              Team.BOSTON_BRUINS -> R.drawable.dark_team_logo_boston_bruins
              Team.EDMONTON_OILERS -> R.drawable.dark_team_logo_edmonton_oilers
              Team.NEW_YORK_RANGERS -> R.drawable.dark_team_logo_new_york_rangers
              Team.VANCOUVER_CANUCKS -> R.drawable.dark_team_logo_vancouver_canucks
              Team.BUFFALO_SABRES -> R.drawable.dark_team_logo_buffalo_sabres
              Team.FLORIDA_PANTHERS -> R.drawable.dark_team_logo_florida_panthers
              Team.OTTAWA_SENATORS -> R.drawable.dark_team_logo_ottawa_senators
              Team.WASHINGTON_CAPITALS -> R.drawable.dark_team_logo_washington_capitals
              Team.CALGARY_FLAMES -> R.drawable.dark_team_logo_calgary_flames
              Team.VEGAS_GOLDEN_KNIGHTS -> R.drawable.dark_team_logo_vegas_golden_knights
              Team.PHILADELPHIA_FLYERS -> R.drawable.dark_team_logo_philadelphia_flyers
              Team.WINNIPEG_JETS -> R.drawable.dark_team_logo_winnipeg_jets
              Team.CAROLINA_HURRICANES -> R.drawable.dark_team_logo_carolina_hurricanes
              Team.LOS_ANGELES_KINGS -> R.drawable.dark_team_logo_los_angeles_kings
              Team.PITTSBURGH_PENGUINS -> R.drawable.dark_team_logo_pittsburgh_penguins
              Team.CHICAGO_BLACKHAWKS -> R.drawable.dark_team_logo_chicago_blackhawks
              Team.MINNESOTA_WILD -> R.drawable.dark_team_logo_minnesota_wild
              Team.SAN_JOSE_SHARKS -> R.drawable.dark_team_logo_san_jose_sharks
              Team.COLORADO_AVALANCHE -> R.drawable.dark_team_logo_colorado_avalanche
              Team.MONTREAL_CANADIENS -> R.drawable.dark_team_logo_montreal_canadiens
              Team.SEATTLE_KRAKEN -> R.drawable.dark_team_logo_seattle_kraken
            },
          remoteUrl = team.teamConfig?.logoDark,
        )
      // The league logo is shown while either variant is still loading.
      val themedAsset = ThemedAsset.Bundled(default = light, dark = dark, loading = R.drawable.nhl_logo)
      return themedAsset.asComposeUiAsset().painter()
    }
  }

  /**
   * The dark drawable is nullable, and without one the default drawable is used in dark theme too.
   */
  data class LocalLogoResource(
    val default: Int,
    val dark: Int?,
  ) : TeamLogoResource {
    @Composable
    override fun painter(): Painter =
      painterResource(default.selectByDarkTheme(dark ?: default))
  }
}
