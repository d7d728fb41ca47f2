/*
 * Turns a team logo description into a Compose Painter, picking a light or dark image from the
 * system theme each time painter() runs in composition. There are three forms: an image string
 * loaded through Coil, a league team mapped to bundled drawables with an optional remote override
 * from its team configuration, and a pair of bundled drawables. Remote loads go through
 * rememberAsyncImagePainter, so the returned painter starts out blank or with a placeholder and
 * redraws once the image arrives. Only the league-team form falls back to a bundled drawable when
 * a load fails.
 */
package app.ixvenix

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.domain.OverrideableBundledAsset
import app.domain.LeagueTeam
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.obdezo.gc1112.free.R

/**
 * Sealed, so these three classes are every implementation, and a when over a TeamLogoResource can
 * be exhaustive without an else branch.
 */
sealed interface TeamLogoResource {
  /**
   * Must run inside composition, because every implementation reads isSystemInDarkTheme and the
   * remote paths remember loader state across recompositions.
   */
  @Composable
  fun painter(): Painter

  /**
   * Coil fetches this logo from the default string, or from dark in dark theme when dark is
   * non-null. A null placeholder leaves the image blank while it loads.
   */
  data class RemoteLogoResource(
    val default: String,
    val dark: String? = null,
    val placeholder: Int? = R.drawable.nhl_logo,
  ) : TeamLogoResource {
    @Composable
    override fun painter(): Painter {
      val builder = ImageRequest.Builder(LocalContext.current)
      // Example: in dark theme with dark = null, the default string is loaded, the same as in
      // light theme.
      builder.data(if (isSystemInDarkTheme()) dark ?: default else default)
      // A duration of 0 turns the crossfade off, so the loaded logo replaces the placeholder
      // without fading.
      builder.crossfade(0)
      // Shown while the remote logo is loading.
      placeholder?.let {
        builder.placeholder(it)
      }
      // Requests software bitmaps, since hardware bitmaps cannot be drawn on a software Canvas or
      // have their pixels read.
      builder.allowHardware(false)
      // Returns at once; the painter shows the placeholder and recomposes its readers when Coil's
      // load finishes.
      return rememberAsyncImagePainter(builder.build())
    }
  }

  /**
   * Logo for a league team: a bundled light and dark drawable per team, each replaced by a remote
   * image when the team's configuration provides one.
   */
  data class GameTeamLogoResource(
    val team: LeagueTeam,
  ) : TeamLogoResource {
    @Composable
    override fun painter(): Painter {
      // This when is used as an expression with no else branch, so it must name every LeagueTeam
      // value. Adding a team will not compile until it has a drawable here and in the dark table
      // below.
      val light =
        OverrideableBundledAsset(
          default =
            when (team) {
              LeagueTeam.COLUMBUS_BLUE_JACKETS -> R.drawable.team_logo_columbus_blue_jackets
              LeagueTeam.NASHVILLE_PREDATORS -> R.drawable.team_logo_nashville_predators
              LeagueTeam.ST_LOUIS_BLUES -> R.drawable.team_logo_st_louis_blues
              LeagueTeam.ANAHEIM_DUCKS -> R.drawable.team_logo_anaheim_ducks
              LeagueTeam.DALLAS_STARS -> R.drawable.team_logo_dallas_stars
              LeagueTeam.NEW_JERSEY_DEVILS -> R.drawable.team_logo_new_jersey_devils
              LeagueTeam.TAMPA_BAY_LIGHTNING -> R.drawable.team_logo_tampa_bay_lightning
              LeagueTeam.UTAH_HC -> R.drawable.team_logo_utah_hockey_club
              LeagueTeam.ARIZONA_COYOTES -> R.drawable.team_logo_arizona_coyotes
              LeagueTeam.DETROIT_RED_WINGS -> R.drawable.team_logo_detroit_red_wings
              LeagueTeam.NEW_YORK_ISLANDERS -> R.drawable.team_logo_new_york_islanders
              LeagueTeam.TORONTO_MAPLE_LEAFS -> R.drawable.team_logo_toronto_maple_leafs
              LeagueTeam.BOSTON_BRUINS -> R.drawable.team_logo_boston_bruins
              LeagueTeam.EDMONTON_OILERS -> R.drawable.team_logo_edmonton_oilers
              LeagueTeam.NEW_YORK_RANGERS -> R.drawable.team_logo_new_york_rangers
              LeagueTeam.VANCOUVER_CANUCKS -> R.drawable.team_logo_vancouver_canucks
              LeagueTeam.BUFFALO_SABRES -> R.drawable.team_logo_buffalo_sabres
              LeagueTeam.FLORIDA_PANTHERS -> R.drawable.team_logo_florida_panthers
              LeagueTeam.OTTAWA_SENATORS -> R.drawable.team_logo_ottawa_senators
              LeagueTeam.WASHINGTON_CAPITALS -> R.drawable.team_logo_washington_capitals
              LeagueTeam.CALGARY_FLAMES -> R.drawable.team_logo_calgary_flames
              LeagueTeam.GOLDEN_KNIGHTS -> R.drawable.team_logo_vegas_golden_knights
              LeagueTeam.PHILADELPHIA_FLYERS -> R.drawable.team_logo_philadelphia_flyers
              LeagueTeam.WINNIPEG_JETS -> R.drawable.team_logo_winnipeg_jets
              LeagueTeam.CAROLINA_HURRICANES -> R.drawable.team_logo_carolina_hurricanes
              LeagueTeam.LOS_ANGELES_KINGS -> R.drawable.team_logo_los_angeles_kings
              LeagueTeam.PITTSBURGH_PENGUINS -> R.drawable.team_logo_pittsburgh_penguins
              LeagueTeam.CHICAGO_BLACKHAWKS -> R.drawable.team_logo_chicago_blackhawks
              LeagueTeam.MINNESOTA_WILD -> R.drawable.team_logo_minnesota_wild
              LeagueTeam.SAN_JOSE_SHARKS -> R.drawable.team_logo_san_jose_sharks
              LeagueTeam.COLORADO_AVALANCHE -> R.drawable.team_logo_colorado_avalanche
              LeagueTeam.MONTREAL_CANADIENS -> R.drawable.team_logo_montreal_canadiens
              LeagueTeam.SEATTLE_KRAKEN -> R.drawable.team_logo_seattle_kraken
            },
          remote = team.teamConfig?.logoLight,
        )
      // Mirrors the light table entry for entry but with dark drawables, and takes its override
      // from logoDark instead of logoLight.
      val dark =
        OverrideableBundledAsset(
          default =
            when (team) {
              LeagueTeam.COLUMBUS_BLUE_JACKETS -> R.drawable.dark_team_logo_columbus_blue_jackets
              LeagueTeam.NASHVILLE_PREDATORS -> R.drawable.dark_team_logo_nashville_predators
              LeagueTeam.ST_LOUIS_BLUES -> R.drawable.dark_team_logo_st_louis_blues
              LeagueTeam.ANAHEIM_DUCKS -> R.drawable.dark_team_logo_anaheim_ducks
              LeagueTeam.DALLAS_STARS -> R.drawable.dark_team_logo_dallas_stars
              LeagueTeam.NEW_JERSEY_DEVILS -> R.drawable.dark_team_logo_new_jersey_devils
              LeagueTeam.TAMPA_BAY_LIGHTNING -> R.drawable.dark_team_logo_tampa_bay_lightning
              LeagueTeam.UTAH_HC -> R.drawable.dark_team_logo_utah_hockey_club
              LeagueTeam.ARIZONA_COYOTES -> R.drawable.dark_team_logo_arizona_coyotes
              LeagueTeam.DETROIT_RED_WINGS -> R.drawable.dark_team_logo_detroit_red_wings
              LeagueTeam.NEW_YORK_ISLANDERS -> R.drawable.dark_team_logo_new_york_islanders
              LeagueTeam.TORONTO_MAPLE_LEAFS -> R.drawable.dark_team_logo_toronto_maple_leafs
              LeagueTeam.BOSTON_BRUINS -> R.drawable.dark_team_logo_boston_bruins
              LeagueTeam.EDMONTON_OILERS -> R.drawable.dark_team_logo_edmonton_oilers
              LeagueTeam.NEW_YORK_RANGERS -> R.drawable.dark_team_logo_new_york_rangers
              LeagueTeam.VANCOUVER_CANUCKS -> R.drawable.dark_team_logo_vancouver_canucks
              LeagueTeam.BUFFALO_SABRES -> R.drawable.dark_team_logo_buffalo_sabres
              LeagueTeam.FLORIDA_PANTHERS -> R.drawable.dark_team_logo_florida_panthers
              LeagueTeam.OTTAWA_SENATORS -> R.drawable.dark_team_logo_ottawa_senators
              LeagueTeam.WASHINGTON_CAPITALS -> R.drawable.dark_team_logo_washington_capitals
              LeagueTeam.CALGARY_FLAMES -> R.drawable.dark_team_logo_calgary_flames
              LeagueTeam.GOLDEN_KNIGHTS -> R.drawable.dark_team_logo_vegas_golden_knights
              LeagueTeam.PHILADELPHIA_FLYERS -> R.drawable.dark_team_logo_philadelphia_flyers
              LeagueTeam.WINNIPEG_JETS -> R.drawable.dark_team_logo_winnipeg_jets
              LeagueTeam.CAROLINA_HURRICANES -> R.drawable.dark_team_logo_carolina_hurricanes
              LeagueTeam.LOS_ANGELES_KINGS -> R.drawable.dark_team_logo_los_angeles_kings
              LeagueTeam.PITTSBURGH_PENGUINS -> R.drawable.dark_team_logo_pittsburgh_penguins
              LeagueTeam.CHICAGO_BLACKHAWKS -> R.drawable.dark_team_logo_chicago_blackhawks
              LeagueTeam.MINNESOTA_WILD -> R.drawable.dark_team_logo_minnesota_wild
              LeagueTeam.SAN_JOSE_SHARKS -> R.drawable.dark_team_logo_san_jose_sharks
              LeagueTeam.COLORADO_AVALANCHE -> R.drawable.dark_team_logo_colorado_avalanche
              LeagueTeam.MONTREAL_CANADIENS -> R.drawable.dark_team_logo_montreal_canadiens
              LeagueTeam.SEATTLE_KRAKEN -> R.drawable.dark_team_logo_seattle_kraken
            },
          remote = team.teamConfig?.logoDark,
        )
      // The theme is read here, so switching the system theme recomposes into the other asset,
      // including that asset's own remote override.
      val asset = if (isSystemInDarkTheme()) dark else light
      // With a remote image, the league logo shows while it loads and the team's bundled drawable
      // shows if loading fails. When remote is null, including when teamConfig is null, the
      // bundled drawable is drawn directly and nothing is fetched.
      return asset.remote?.let {
        rememberAsyncImagePainter(it, placeholder = painterResource(R.drawable.nhl_logo), error = painterResource(asset.default))
      } ?: painterResource(asset.default)
    }
  }

  /**
   * Logo from two bundled drawables. A null dark means default is used in both themes, e.g.
   * default = A and dark = null draws A in dark theme too.
   */
  data class LocalLogoResource(
    val default: Int,
    val dark: Int?,
  ) : TeamLogoResource {
    @Composable
    override fun painter(): Painter =
      painterResource(if (isSystemInDarkTheme()) dark ?: default else default)
  }
}
