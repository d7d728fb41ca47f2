/*
 * Maps league clubs and remote game teams to what the UI shows for them: color palettes, display
 * names, dark logos, wordmarks, sponsor marks and shop links. Most functions are extensions on the
 * league-team enum (imported as Team) or on its base type, and most pick their answer with a when
 * over the enum constants. Where such a when has no else branch, adding a new constant stops
 * compilation until that when gains a branch. The color functions are @Composable because they
 * read the system dark-theme flag or AppTheme.LocalAppColors, so they can only run inside
 * composition. Name, sponsor and asset lookups read the default Locale or the Koin-held Context at
 * each call, not from parameters.
 */
package app.ixvenix

import android.content.Context
import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.domain.Team as BaseTeam
import app.domain.OverrideableBundledAsset
import app.domain.RemoteGameTeam
import app.domain.LeagueTeam as Team
import app.domain.ThemedAsset
import app.util2.LocaleUtils.isFrench
import app.resources.ResourceHelper
import app.theme.AppTheme
import app.theme.ColorValues
import com.obdezo.gc1112.free.R
import java.util.Locale
import org.koin.core.context.GlobalContext

/**
 * In dark theme every club gets Color.Black. In light theme three listed constants take the
 * palette's secondary color and all others take its primary. Because it calls isSystemInDarkTheme,
 * the result can change on recomposition when the system theme flips.
 */
@Composable
fun Team.getAppBarBackgroundColor(): Color =
    if (isSystemInDarkTheme()) {
        Color.Black
    } else if (this != Team.NASHVILLE_PREDATORS && this != Team.PHILADELPHIA_FLYERS && this != Team.UTAH_HC) {
        getColors().primary
    } else {
        getColors().secondary
    }

@Composable
fun Team.getCalendarColor(): Color =
    if (hasDarkPrimaryColor()) {
        getColors().secondary
    } else {
        getColors().primary
    }

/**
 * Builds a fresh TeamPalette on every call. For enum clubs, the first argument always comes from
 * primaryColor, so changing a club's base color there also changes it here. Any selectByDarkTheme
 * argument follows the current system theme.
 */
@Composable
fun BaseTeam.getColors(): TeamPalette {
    // This when branches on the sealed base type. Enum constants are matched by equality, and any
    // RemoteGameTeam falls to the last branch, which delegates to getColorsForNhlId with its
    // nhlId. For example, a remote team with nhlId 7802 gets a palette whose three slots all hold
    // the same 7802 colour pair value for the current theme.
    return when (this) {
        // Every entry here follows this shape: the base color, then a fixed second color, then
        // either a fixed third color or a selectByDarkTheme(light, dark) pair. For this entry in
        // dark theme, the third slot resolves to the second literal passed to selectByDarkTheme.
        Team.ANAHEIM_DUCKS -> TeamPalette(Team.ANAHEIM_DUCKS.primaryColor(), Color(0xFFFC4C02), selectByDarkTheme(Color(0xFFB9975B), Color(0xFFB38E4C)))
        Team.UTAH_HC -> TeamPalette(Team.UTAH_HC.primaryColor(), Color(0xFF69B3E7), selectByDarkTheme(Color(0xFF69B3E7), Color(0xFF000000)))
        Team.ARIZONA_COYOTES -> TeamPalette(Team.ARIZONA_COYOTES.primaryColor(), Color(0xFFDDCBA4), selectByDarkTheme(Color(0xFFDDCBA4), Color(0xFF6F263D)))
        Team.BOSTON_BRUINS -> TeamPalette(Team.BOSTON_BRUINS.primaryColor(), Color(0xFFFFB81C), selectByDarkTheme(Color(0xFFFFB81C), Color(0xFF000000)))
        Team.BUFFALO_SABRES -> TeamPalette(Team.BUFFALO_SABRES.primaryColor(), Color(0xFFFFB81C), selectByDarkTheme(Color(0xFFFFB81C), Color(0xFF003087)))
        Team.CAROLINA_HURRICANES -> TeamPalette(Team.CAROLINA_HURRICANES.primaryColor(), Color(0xFFFFFFFF), Color(0xFFC8102E))
        Team.COLUMBUS_BLUE_JACKETS -> TeamPalette(Team.COLUMBUS_BLUE_JACKETS.primaryColor(), Color(0xFFA2AAAD), selectByDarkTheme(Color(0xFFA2AAAD), Color(0xFF041E42)))
        Team.CALGARY_FLAMES -> TeamPalette(Team.CALGARY_FLAMES.primaryColor(), Color(0xFFF1BE48), Color(0xFFC8102E))
        Team.CHICAGO_BLACKHAWKS -> TeamPalette(Team.CHICAGO_BLACKHAWKS.primaryColor(), Color(0xFFFFD100), Color(0xFFC8102E))
        Team.COLORADO_AVALANCHE -> TeamPalette(Team.COLORADO_AVALANCHE.primaryColor(), Color(0xFFA2AAAD), selectByDarkTheme(Color(0xFF9C3556), Color(0xFF6F263D)))
        Team.DALLAS_STARS -> TeamPalette(Team.DALLAS_STARS.primaryColor(), Color(0xFFA2AAAD), Color(0xFF00843D))
        Team.DETROIT_RED_WINGS -> TeamPalette(Team.DETROIT_RED_WINGS.primaryColor(), Color(0xFFFFFFFF), Color(0xFFC8102E))
        Team.EDMONTON_OILERS -> TeamPalette(Team.EDMONTON_OILERS.primaryColor(), Color(0xFFCF4520), selectByDarkTheme(Color(0xFFCF4520), Color(0xFF00205B)))
        Team.FLORIDA_PANTHERS -> TeamPalette(Team.FLORIDA_PANTHERS.primaryColor(), Color(0xFFB9975B), Color(0xFFC8102E))
        Team.LOS_ANGELES_KINGS -> TeamPalette(Team.LOS_ANGELES_KINGS.primaryColor(), Color(0xFFA2AAAD), selectByDarkTheme(Color(0xFFA2AAAD), Color(0xFF000000)))
        Team.MINNESOTA_WILD -> TeamPalette(Team.MINNESOTA_WILD.primaryColor(), Color(0xFFDDCBA4), selectByDarkTheme(Color(0xFFDDCBA4), Color(0xFF154734)))
        Team.MONTREAL_CANADIENS -> TeamPalette(Team.MONTREAL_CANADIENS.primaryColor(), Color(0xFFFFFFFF), selectByDarkTheme(Color(0xFFB11B31), Color(0xFFA6192E)))
        Team.NEW_JERSEY_DEVILS -> TeamPalette(Team.NEW_JERSEY_DEVILS.primaryColor(), Color(0xFFFFFFFF), Color(0xFFC8102E))
        Team.NASHVILLE_PREDATORS -> TeamPalette(Team.NASHVILLE_PREDATORS.primaryColor(), Color(0xFFFFB81C), selectByDarkTheme(Color(0xFFFFB81C), Color(0xFF041E42)))
        Team.NEW_YORK_ISLANDERS -> TeamPalette(Team.NEW_YORK_ISLANDERS.primaryColor(), Color(0xFFFC4C02), selectByDarkTheme(Color(0xFFFC4C02), Color(0xFF003087)))
        Team.NEW_YORK_RANGERS -> TeamPalette(Team.NEW_YORK_RANGERS.primaryColor(), Color(0xFFFFFFFF), selectByDarkTheme(Color(0xFF0048E0), Color(0xFF0033A0)))
        Team.OTTAWA_SENATORS -> TeamPalette(Team.OTTAWA_SENATORS.primaryColor(), Color(0xFFB9975B), Color(0xFFC8102E))
        Team.PHILADELPHIA_FLYERS -> TeamPalette(Team.PHILADELPHIA_FLYERS.primaryColor(), Color(0xFFCF4520), Color(0xFFCF4520))
        Team.PITTSBURGH_PENGUINS -> TeamPalette(Team.PITTSBURGH_PENGUINS.primaryColor(), Color(0xFFFFB81C), selectByDarkTheme(Color(0xFFFFB81C), Color(0xFF000000)))
        Team.SEATTLE_KRAKEN -> TeamPalette(Team.SEATTLE_KRAKEN.primaryColor(), Color(0xFF96D8D8), selectByDarkTheme(Color(0xFF96D8D8), Color(0xFF5F9DB4)))
        Team.SAN_JOSE_SHARKS -> TeamPalette(Team.SAN_JOSE_SHARKS.primaryColor(), Color(0xFFE57200), Color(0xFF006272))
        Team.ST_LOUIS_BLUES -> TeamPalette(Team.ST_LOUIS_BLUES.primaryColor(), Color(0xFFFFB81C), selectByDarkTheme(Color(0xFFFFB81C), Color(0xFF003087)))
        Team.TAMPA_BAY_LIGHTNING -> TeamPalette(Team.TAMPA_BAY_LIGHTNING.primaryColor(), Color(0xFFFFFFFF), selectByDarkTheme(Color(0xFFFFFFFF), Color(0xFF00205B)))
        Team.TORONTO_MAPLE_LEAFS -> TeamPalette(Team.TORONTO_MAPLE_LEAFS.primaryColor(), Color(0xFFFFFFFF), selectByDarkTheme(Color(0xFFFFFFFF), Color(0xFF00205B)))
        Team.VANCOUVER_CANUCKS -> TeamPalette(Team.VANCOUVER_CANUCKS.primaryColor(), Color(0xFF97999B), selectByDarkTheme(Color(0xFF97999B), Color(0xFF00205B)))
        Team.GOLDEN_KNIGHTS -> TeamPalette(Team.GOLDEN_KNIGHTS.primaryColor(), Color(0xFFB9975B), selectByDarkTheme(Color(0xFFB9975B), Color(0xFF333F48)))
        Team.WINNIPEG_JETS -> TeamPalette(Team.WINNIPEG_JETS.primaryColor(), Color(0xFF97999B), selectByDarkTheme(Color(0xFF97999B), Color(0xFF041E42)))
        Team.WASHINGTON_CAPITALS -> TeamPalette(Team.WASHINGTON_CAPITALS.primaryColor(), Color(0xFFFFFFFF), Color(0xFFC8102E))
        is RemoteGameTeam -> getColorsForNhlId(nhlId)
    }
}

// Base color of each club, used as the first color of its palette.
private fun Team.primaryColor(): Color = when (this) {
    Team.ANAHEIM_DUCKS -> Color(0xFF000000)
    Team.ARIZONA_COYOTES -> Color(0xFF6F263D)
    Team.BOSTON_BRUINS -> Color(0xFF000000)
    Team.BUFFALO_SABRES -> Color(0xFF003087)
    Team.CAROLINA_HURRICANES -> Color(0xFFC8102E)
    Team.COLUMBUS_BLUE_JACKETS -> Color(0xFF041E42)
    Team.CALGARY_FLAMES -> Color(0xFFC8102E)
    Team.CHICAGO_BLACKHAWKS -> Color(0xFFC8102E)
    Team.COLORADO_AVALANCHE -> Color(0xFF6F263D)
    Team.DALLAS_STARS -> Color(0xFF00843D)
    Team.DETROIT_RED_WINGS -> Color(0xFFC8102E)
    Team.EDMONTON_OILERS -> Color(0xFF00205B)
    Team.FLORIDA_PANTHERS -> Color(0xFFC8102E)
    Team.LOS_ANGELES_KINGS -> Color(0xFF000000)
    Team.MINNESOTA_WILD -> Color(0xFF154734)
    Team.MONTREAL_CANADIENS -> Color(0xFFA6192E)
    Team.NEW_JERSEY_DEVILS -> Color(0xFFC8102E)
    Team.NASHVILLE_PREDATORS -> Color(0xFF041E42)
    Team.NEW_YORK_ISLANDERS -> Color(0xFF003087)
    Team.NEW_YORK_RANGERS -> Color(0xFF0033A0)
    Team.OTTAWA_SENATORS -> Color(0xFF000000)
    Team.PHILADELPHIA_FLYERS -> Color(0xFF000000)
    Team.PITTSBURGH_PENGUINS -> Color(0xFF000000)
    Team.SEATTLE_KRAKEN -> Color(0xFF001425)
    Team.SAN_JOSE_SHARKS -> Color(0xFF006272)
    Team.ST_LOUIS_BLUES -> Color(0xFF041E42)
    Team.TAMPA_BAY_LIGHTNING -> Color(0xFF00205B)
    Team.TORONTO_MAPLE_LEAFS -> Color(0xFF00205B)
    Team.UTAH_HC -> Color(0xFF000000)
    Team.VANCOUVER_CANUCKS -> Color(0xFF00205B)
    Team.GOLDEN_KNIGHTS -> Color(0xFF333F48)
    Team.WASHINGTON_CAPITALS -> Color(0xFF041E42)
    else -> Color(0xFFC8102E)
}

/**
 * A remote team returns its teamName unchanged. An enum club goes through getLocalizedFullName, so
 * it can fall back to location plus name.
 */
fun BaseTeam.getFullName(): String = when (this) {
    is RemoteGameTeam -> teamName
    is Team -> getLocalizedFullName()
}

/**
 * Joins the two fields with a single space and adds no trimming. If locationName were empty, the
 * result would start with a space.
 */
fun Team.getLocationAndTeamName(): String = "$locationName $teamName"

/**
 * Produces the same result as getFullName for both subtypes, using an is-check rather than a when.
 */
fun BaseTeam.getDisplayName(): String =
    if (this is Team) getLocalizedFullName() else teamName

// Falls back to "location name" when the string resources cannot be resolved.
fun Team.getLocalizedFullName(): String {
    // Every failure inside this block, including a Koin container that was never started, a
    // missing Context binding, or a null string, is caught by the Throwable handler. A caller
    // therefore always gets a String back.
    return try {
        // Resolves the Context from the global Koin container, so this works only after Koin has
        // been started and a Context has been registered. Otherwise the call throws and the
        // fallback name is used.
        val context = GlobalContext.get().get<Context>()
        // Maps each constant to its full-name string resource with an exhaustive when. A new
        // constant must get a resource here before the code compiles.
        val resId = when (this) {
            Team.COLUMBUS_BLUE_JACKETS -> R.string.cbj_full_name
            Team.NASHVILLE_PREDATORS -> R.string.nsh_full_name
            Team.ST_LOUIS_BLUES -> R.string.stl_full_name
            Team.ANAHEIM_DUCKS -> R.string.ana_full_name
            Team.DALLAS_STARS -> R.string.dal_full_name
            Team.NEW_JERSEY_DEVILS -> R.string.njd_full_name
            Team.TAMPA_BAY_LIGHTNING -> R.string.tbl_full_name
            Team.UTAH_HC -> R.string.uta_full_name
            Team.ARIZONA_COYOTES -> R.string.ari_full_name
            Team.DETROIT_RED_WINGS -> R.string.det_full_name
            Team.NEW_YORK_ISLANDERS -> R.string.nyi_full_name
            Team.TORONTO_MAPLE_LEAFS -> R.string.tor_full_name
            Team.BOSTON_BRUINS -> R.string.bos_full_name
            Team.EDMONTON_OILERS -> R.string.edm_full_name
            Team.NEW_YORK_RANGERS -> R.string.nyr_full_name
            Team.VANCOUVER_CANUCKS -> R.string.van_full_name
            Team.BUFFALO_SABRES -> R.string.buf_full_name
            Team.FLORIDA_PANTHERS -> R.string.fla_full_name
            Team.OTTAWA_SENATORS -> R.string.ott_full_name
            Team.WASHINGTON_CAPITALS -> R.string.wsh_full_name
            Team.CALGARY_FLAMES -> R.string.cgy_full_name
            Team.GOLDEN_KNIGHTS -> R.string.vgk_full_name
            Team.PHILADELPHIA_FLYERS -> R.string.phi_full_name
            Team.WINNIPEG_JETS -> R.string.wpg_full_name
            Team.CAROLINA_HURRICANES -> R.string.car_full_name
            Team.LOS_ANGELES_KINGS -> R.string.lak_full_name
            Team.PITTSBURGH_PENGUINS -> R.string.pit_full_name
            Team.CHICAGO_BLACKHAWKS -> R.string.chi_full_name
            Team.MINNESOTA_WILD -> R.string.min_full_name
            Team.SAN_JOSE_SHARKS -> R.string.sjs_full_name
            Team.COLORADO_AVALANCHE -> R.string.col_full_name
            Team.MONTREAL_CANADIENS -> R.string.mtl_full_name
            Team.SEATTLE_KRAKEN -> R.string.sea_full_name
        }
        // If ResourceHelper.getString yields null, the !! throws a NullPointerException. The catch
        // below turns that into the fallback name instead of returning null.
        ResourceHelper.getString(context, resId)!!
    } catch (e: Throwable) {
        // The fallback is not localized. It is the raw location and team name joined by a space.
        getLocationAndTeamName()
    }
}

/**
 * Returns a drawable resource id, or null for any club not listed, so callers must handle the
 * missing-logo case. Two constants share one drawable.
 */
fun Team.getPresentingSponsorLogo(): Int? = when (this) {
    Team.ST_LOUIS_BLUES -> R.drawable.stlouis_presby
    Team.ANAHEIM_DUCKS -> R.drawable.anaheim_presby
    Team.GOLDEN_KNIGHTS -> R.drawable.vegas_presby
    Team.CAROLINA_HURRICANES -> R.drawable.carolina_presby
    Team.MINNESOTA_WILD -> R.drawable.minnesota_presby
    Team.TORONTO_MAPLE_LEAFS -> R.drawable.powered_by_rogers_light
    Team.BOSTON_BRUINS -> R.drawable.boston_presby
    Team.EDMONTON_OILERS -> R.drawable.powered_by_rogers_light
    Team.NEW_YORK_RANGERS -> R.drawable.nyr_presby
    Team.FLORIDA_PANTHERS -> R.drawable.florida_presby
    // Reads the default Locale on each call, so the chosen drawable can change after a locale
    // change without any other state changing. The theme is not consulted.
    Team.OTTAWA_SENATORS ->
        if (isFrench(Locale.getDefault())) R.drawable.ottawa_presby_dark_fr else R.drawable.ottawa_presby_dark
    Team.WASHINGTON_CAPITALS -> R.drawable.washington_presby
    else -> null
}

/**
 * Returns a non-null drawable id for every constant. The when has no else branch, so each new
 * constant needs its own wordmark before the code compiles.
 */
fun Team.getWordmark(): Int = when (this) {
    Team.COLUMBUS_BLUE_JACKETS -> R.drawable.alt_columbus_blue_jackets_wordmark
    Team.NASHVILLE_PREDATORS -> R.drawable.nashville_predators_wordmark
    Team.ST_LOUIS_BLUES -> R.drawable.alt_st_louis_blues_wordmark
    Team.ANAHEIM_DUCKS -> R.drawable.anaheim_ducks_wordmark
    Team.DALLAS_STARS -> R.drawable.dallas_stars_wordmark
    Team.NEW_JERSEY_DEVILS -> R.drawable.new_jersey_devils_wordmark
    Team.TAMPA_BAY_LIGHTNING -> R.drawable.tamba_bay_lightning_wordmark
    Team.UTAH_HC -> R.drawable.utah_hockey_club_wordmark
    Team.ARIZONA_COYOTES -> R.drawable.arizona_coyotes_wordmark
    Team.DETROIT_RED_WINGS -> R.drawable.alt_detroit_red_wings_wordmark
    Team.NEW_YORK_ISLANDERS -> R.drawable.new_york_islanders_wordmark
    Team.TORONTO_MAPLE_LEAFS -> R.drawable.toronto_maple_leafs_wordmark
    Team.BOSTON_BRUINS -> R.drawable.boston_bruins_wordmark
    Team.EDMONTON_OILERS -> R.drawable.alt_edmonton_oilers_wordmark
    Team.NEW_YORK_RANGERS -> R.drawable.new_york_rangers_wordmark
    Team.VANCOUVER_CANUCKS -> R.drawable.vancouver_canucks_wordmark
    Team.BUFFALO_SABRES -> R.drawable.buffalo_sabres_wordmark
    Team.FLORIDA_PANTHERS -> R.drawable.florida_panthers_wordmark
    Team.OTTAWA_SENATORS -> R.drawable.ottawa_senators_wordmark
    Team.WASHINGTON_CAPITALS -> R.drawable.washington_capitals_wordmark
    Team.CALGARY_FLAMES -> R.drawable.calgary_flames_wordmark
    Team.GOLDEN_KNIGHTS -> R.drawable.vegas_golden_knights_wordmark
    Team.PHILADELPHIA_FLYERS -> R.drawable.alt_philadelphia_flyers_wordmark
    Team.WINNIPEG_JETS -> R.drawable.winnipeg_jets_wordmark
    Team.CAROLINA_HURRICANES -> R.drawable.carolina_hurricanes_wordmark
    Team.LOS_ANGELES_KINGS -> R.drawable.la_kings_wordmark
    Team.PITTSBURGH_PENGUINS -> R.drawable.pittsburgh_penguins_wordmark
    Team.CHICAGO_BLACKHAWKS -> R.drawable.alt_chicago_blackhawks_wordmark
    Team.MINNESOTA_WILD -> R.drawable.minnesota_wild_wordmark
    Team.SAN_JOSE_SHARKS -> R.drawable.san_jose_sharks_wordmark
    Team.COLORADO_AVALANCHE -> R.drawable.colorado_avalanche_wordmark
    Team.MONTREAL_CANADIENS -> R.drawable.les_canadiens_wordmark
    Team.SEATTLE_KRAKEN -> R.drawable.seattle_kraken_wordmark
}

/**
 * Pairs a bundled drawable with an optional second string value. For enum clubs that value is
 * teamConfig?.logoDark, which is null when either teamConfig or its logoDark is null. A remote
 * team always gets the bundled league logo, paired with logos?.dark?.svg, or logoUrl when that
 * chain is null. If both are null, the second value is null.
 */
fun BaseTeam.getDarkLogo(): OverrideableBundledAsset<String> = when (this) {
    is Team -> when (this) {
        // This constant and the one below are matched before the general table, so their bundled
        // drawables come from these two branches.
        Team.DALLAS_STARS ->
            OverrideableBundledAsset(R.drawable.dark_team_logo_dallas_stars_grey, teamConfig?.logoDark)
        Team.UTAH_HC ->
            OverrideableBundledAsset(R.drawable.dark_team_logo_utah_hockey_club_primary, teamConfig?.logoDark)
        else -> {
            // Selects the bundled dark logo for the remaining constants. The when is used as an
            // expression, so it must be exhaustive over the enum.
            val drawable = when (this) {
                Team.COLUMBUS_BLUE_JACKETS -> R.drawable.dark_team_logo_columbus_blue_jackets
                Team.NASHVILLE_PREDATORS -> R.drawable.dark_team_logo_nashville_predators
                Team.ST_LOUIS_BLUES -> R.drawable.dark_team_logo_st_louis_blues
                Team.ANAHEIM_DUCKS -> R.drawable.dark_team_logo_anaheim_ducks
                Team.DALLAS_STARS -> R.drawable.dark_team_logo_dallas_stars
                Team.NEW_JERSEY_DEVILS -> R.drawable.dark_team_logo_new_jersey_devils
                Team.TAMPA_BAY_LIGHTNING -> R.drawable.dark_team_logo_tampa_bay_lightning
                Team.UTAH_HC -> R.drawable.dark_team_logo_utah_hockey_club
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
                Team.GOLDEN_KNIGHTS -> R.drawable.dark_team_logo_vegas_golden_knights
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
            }
            // Every constant in the general table shares the same override source,
            // teamConfig?.logoDark. Only the bundled drawable differs between them.
            OverrideableBundledAsset(drawable, teamConfig?.logoDark)
        }
    }
    is RemoteGameTeam -> OverrideableBundledAsset(R.drawable.nhl_logo, logos?.dark?.svg ?: logoUrl)
}

/**
 * Returns a fixed shop link per constant with no locale or theme input. The when is exhaustive, so
 * a new constant needs a link here before the code compiles.
 */
fun Team.getShopUrl(): String = when (this) {
    Team.COLUMBUS_BLUE_JACKETS -> "https://shop.league.example/columbus-blue-jackets/t-14377392%2bz-9708287-1487494870?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Columbus-Blue-Jackets"
    Team.NASHVILLE_PREDATORS -> "https://shop.league.example/nashville-predators/t-25370789%2bz-9255334-3416817047?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Nashville-Predators"
    Team.ST_LOUIS_BLUES -> "https://shop.league.example/st-louis-blues/t-47482012%2bz-848003-4097081403?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-St.-Louis-Blues"
    Team.ANAHEIM_DUCKS -> "https://shop.league.example/anaheim-ducks/t-14040583%2bz-73944-3106439176?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Anaheim-Ducks"
    Team.DALLAS_STARS -> "https://shop.league.example/dallas-stars/t-36046215%2bz-9340427-1345964354?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Dallas-Stars"
    Team.NEW_JERSEY_DEVILS -> "https://shop.league.example/new-jersey-devils/t-47045202%2bz-9102782-511447169?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-New-Jersey-Devils"
    Team.TAMPA_BAY_LIGHTNING -> "https://shop.league.example/tampa-bay-lightning/t-25159779%2bz-9101036-527672789?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Tampa-Bay-Lightning"
    Team.UTAH_HC -> "https://www.league.example/shop/link.html?id=UTAShopMobile"
    Team.ARIZONA_COYOTES -> "https://shop.league.example/arizona-coyotes/t-36046184%2bz-9720996-2728980542?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Arizona-Coyotes"
    Team.DETROIT_RED_WINGS -> "https://shop.league.example/detroit-red-wings/t-36932838%2bz-9477818-4283777110?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Detroit-Red-Wings"
    Team.NEW_YORK_ISLANDERS -> "https://shop.league.example/new-york-islanders/t-14154103%2bz-9121312-2914045911?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-New-York-Islanders"
    Team.TORONTO_MAPLE_LEAFS -> "https://shop.league.example/toronto-maple-leafs/t-69939795%2bz-875544-3491683557?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Toronto-Maple-Leafs"
    Team.BOSTON_BRUINS -> "https://shop.league.example/boston-bruins/t-14820507%2bz-9369892-1877188288?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Boston-Bruins"
    Team.EDMONTON_OILERS -> "https://shop.league.example/edmonton-oilers/t-25157373%2bz-857316-4194382368?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Edmonton-Oilers"
    Team.NEW_YORK_RANGERS -> "https://shop.league.example/new-york-rangers/t-36373004%2bz-9999451-2213146187?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-New-York-Rangers"
    Team.VANCOUVER_CANUCKS -> "https://shop.league.example/vancouver-canucks/t-14937507%2bz-9828503-4057341000?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Vancouver-Canucks"
    Team.BUFFALO_SABRES -> "https://shop.league.example/buffalo-sabres/t-36263831%2bz-9415589-604969543?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Buffalo-Sabres"
    Team.FLORIDA_PANTHERS -> "https://shop.league.example/florida-panthers/t-31080624%2bz-9592359-526191922?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Florida-Panthers"
    Team.OTTAWA_SENATORS -> "https://shop.league.example/ottawa-senators/t-47040751%2bz-9317806-3207036255?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Ottawa-Senators"
    Team.WASHINGTON_CAPITALS -> "https://shop.league.example/washington-capitals/t-25710842%2bz-9515527-1374931992?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Washington-Capitals"
    Team.CALGARY_FLAMES -> "https://shop.league.example/calgary-flames/t-25159476%2bz-801300-990739210?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Calgary-Flames"
    Team.GOLDEN_KNIGHTS -> "https://shop.league.example/vegas-golden-knights/t-43228266%2bz-9719956-4115778682?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Vegas-Golden-Knights"
    Team.PHILADELPHIA_FLYERS -> "https://shop.league.example/philadelphia-flyers/t-25824141%2bz-9137121-2666524178?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Philadelphia-Flyers"
    Team.WINNIPEG_JETS -> "https://shop.league.example/winnipeg-jets/t-14937510%2bz-9243889-2341419?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Winnipeg-Jets"
    Team.CAROLINA_HURRICANES -> "https://shop.league.example/carolina-hurricanes/t-36261755%2bz-9177459-4050719969?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Carolina-Hurricanes"
    Team.LOS_ANGELES_KINGS -> "https://shop.league.example/los-angeles-kings/t-25934020%2bz-9961407-360008557?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Los-Angeles-Kings"
    Team.PITTSBURGH_PENGUINS -> "https://shop.league.example/pittsburgh-penguins/t-25714132%2bz-9701030-309349894?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Pittsburgh-Penguins"
    Team.CHICAGO_BLACKHAWKS -> "https://shop.league.example/chicago-blackhawks/t-36606290%2bz-9637556-2385978548?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Chicago-Blackhawks"
    Team.MINNESOTA_WILD -> "https://shop.league.example/minnesota-wild/t-25150687%2bz-9981414-3662202837?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Minnesota-Wild"
    Team.SAN_JOSE_SHARKS -> "https://shop.league.example/san-jose-sharks/t-36480811%2bz-9302064-3930396032?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-San-Jose-Sharks"
    Team.COLORADO_AVALANCHE -> "https://shop.league.example/colorado-avalanche/t-36370613%2bz-9594774-1305971183?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Colorado-Avalanche"
    Team.MONTREAL_CANADIENS -> "https://shop.league.example/montreal-canadiens/t-36596311%2bz-9497385-1681142353?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Montreal-Canadiens"
    Team.SEATTLE_KRAKEN -> "https://shop.league.example/seattle-kraken/t-10432444%2bz-9484955-1432709151?_s=bm-leaguecom-Banner-League-Shop-MobileApp-Nav-US-Seattle-Kraken"
}

/**
 * Only two constants respond to the theme, getting white text in dark theme and black text in
 * light theme. Every other club always gets white text. Those two are also in the set that
 * getAppBarBackgroundColor gives the secondary color in light theme, so this text color and that
 * background change together.
 */
@Composable
fun Team.getTextColor(): Color =
    if (this == Team.NASHVILLE_PREDATORS || this == Team.UTAH_HC) {
        if (isSystemInDarkTheme()) Color.White else Color.Black
    } else {
        Color.White
    }

/**
 * A fixed, theme-independent list, and any constant not listed returns false. getCalendarColor
 * reads it to swap in the secondary color. Adding a club here changes its calendar color in both
 * themes.
 */
fun Team.hasDarkPrimaryColor(): Boolean = when (this) {
    Team.NASHVILLE_PREDATORS,
    Team.ANAHEIM_DUCKS,
    Team.UTAH_HC,
    Team.BOSTON_BRUINS,
    Team.OTTAWA_SENATORS,
    Team.PHILADELPHIA_FLYERS,
    Team.LOS_ANGELES_KINGS,
    Team.PITTSBURGH_PENGUINS,
    Team.SEATTLE_KRAKEN -> true
    else -> false
}

/**
 * Handles teams known only by numeric id. Each listed id fills all three palette slots with the
 * same theme-selected value from ColorValues. Any other id, including zero or a negative number,
 * fills all three slots with the current app textPrimary color. Because it reads
 * LocalAppColors.current, it must be called inside composition, under whatever AppTheme provides.
 */
@Composable
fun getColorsForNhlId(nhlId: Int): TeamPalette = when (nhlId) {
    // selectByDarkTheme puts the A value first, so A is used in light theme and B in dark theme.
    // For example, in dark theme all three slots for 7801 hold color7801B.
    7801 -> TeamPalette(
        selectByDarkTheme(ColorValues.color7801A, ColorValues.color7801B),
        selectByDarkTheme(ColorValues.color7801A, ColorValues.color7801B),
        selectByDarkTheme(ColorValues.color7801A, ColorValues.color7801B)
    )
    7802 -> TeamPalette(
        selectByDarkTheme(ColorValues.color7802A, ColorValues.color7802B),
        selectByDarkTheme(ColorValues.color7802A, ColorValues.color7802B),
        selectByDarkTheme(ColorValues.color7802A, ColorValues.color7802B)
    )
    7803 -> TeamPalette(
        selectByDarkTheme(ColorValues.color7803A, ColorValues.color7803B),
        selectByDarkTheme(ColorValues.color7803A, ColorValues.color7803B),
        selectByDarkTheme(ColorValues.color7803A, ColorValues.color7803B)
    )
    7804 -> TeamPalette(
        selectByDarkTheme(ColorValues.color7804A, ColorValues.color7804B),
        selectByDarkTheme(ColorValues.color7804A, ColorValues.color7804B),
        selectByDarkTheme(ColorValues.color7804A, ColorValues.color7804B)
    )
    else -> TeamPalette(
        AppTheme.LocalAppColors.current.textPrimary,
        AppTheme.LocalAppColors.current.textPrimary,
        AppTheme.LocalAppColors.current.textPrimary
    )
}

@Composable
fun <T> selectByDarkTheme(light: T, dark: T): T = if (isSystemInDarkTheme()) dark else light

// Uses the remote override when present (localized to French if needed), else the bundled drawables.
fun <T> ThemedAsset<T>.toAssetSource(): AssetSource {
    // The choice between remote and bundled depends only on light.remote. If light.remote is null,
    // the Bundled branch is taken even when dark.remote is set, and that dark value is ignored.
    return if (light.remote != null) {
        when (this) {
            is ThemedAsset.LocalizableAsset -> {
                // This local shadows the light property for the rest of the branch. The !! relies
                // on the null check above reading the same non-null value.
                val light = light.remote!!
                // French is picked only when the default locale's language code is exactly "fr".
                // For example, a fr-CA default with fr null and default "a" gives "a". Any other
                // language always gets default.
                val lightText = if (Locale.getDefault().language == "fr") light.fr ?: light.default else light.default
                // The dark text is null when there is no dark remote value, and that null is
                // passed on into AssetSource.Remote. When a dark remote value exists, it gets the
                // same French-or-default choice as the light text.
                val darkText = dark.remote?.let {
                    if (Locale.getDefault().language == "fr") it.fr ?: it.default else it.default
                }
                // Carries resourceId together with the chosen light and dark texts. The
                // StringAsset branch below passes the raw remote values with no locale choice.
                AssetSource.Remote(resourceId, lightText, darkText)
            }
            is ThemedAsset.StringAsset -> AssetSource.Remote(resourceId, light.remote!!, dark.remote)
        }
    } else {
        // With no override, both variants map to bundled resources.
        when (this) {
            is ThemedAsset.LocalizableAsset -> AssetSource.Bundled(light.default, dark.default)
            is ThemedAsset.StringAsset -> AssetSource.Bundled(light.default, dark.default)
        }
    }
}
