/*
 * Describes a web page destination that is reached either from in-app navigation or from news deep
 * links. WebviewRoute.navigate percent-encodes its url, title and analytics text through
 * WebviewRouteSpec.encode, fills the route's placeholders and navigates. On arrival, createValue
 * reads the back stack arguments back into a WebviewParams. Deep links carry only an id and an
 * optional club code, so createValue builds the article url from them and uses the id as the
 * analytics slug.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.domain.Team
import app.domain.LeagueTeam
import app.domain.shortName
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.NavigatorBase.DestinationDefinition
import app.navigation4.applyNavOptions
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import android.net.Uri
import java.util.Locale
import kotlin.text.Charsets

class WebviewRoute(
    val url: String,
    val title: String,
    private val analyticsSlug: String?,
    private val analyticsHeadline: String?,
    private val analyticsDate: String?,
    private val team: Team?,
    navigationOptions: List<NavOptionsModifier>
) : NavigatorBase(navigationOptions) {

    /**
     * This is the short form for callers that have no analytics data and no navigation options.
     */
    constructor(url: String, title: String, team: Team?) :
        this(url, title, null, null, null, team, emptyList())

    companion object {
        val spec = WebviewRouteSpec()

        // The placeholder names here must match the navArgument names and the keys that
        // createValue reads.
        private val routePattern =
            "webview/{url}?team={team}?title={title}&gaSlug={gaSlug}&gaHeadline={gaHeadline}&gaDate={gaDate}"
    }

    /**
     * Holds the values handed to the screen. Its team is a LeagueTeam resolved from a tri-code,
     * not the Team that was passed in.
     */
    data class WebviewParams(
        val url: String,
        val title: String,
        val analyticsSlug: String?,
        val analyticsHeadline: String?,
        val analyticsDate: String?,
        val team: LeagueTeam?
    )

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navController: NavHostController
    ) {
        /**
         * Encoding stops characters such as '/', '?' or '&' in the url or title from being read as
         * route separators.
         */
        val url = spec.encode(url)
        val title = spec.encode(title)
        val headline = spec.encode(analyticsHeadline.orEmpty())
        val date = spec.encode(analyticsDate.orEmpty())
        /**
         * Only the team's tri-code travels in the route, and createValue turns it back into a
         * LeagueTeam.
         */
        val teamId = team?.triCode
        val slug = analyticsSlug.orEmpty()
        val route = "webview/$url?team=$teamId?title=$title&gaSlug=$slug&gaHeadline=$headline&gaDate=$date"
        navController.navigate(route) {
            applyNavOptions(this, navigationOptions, navController)
        }
    }

    class WebviewRouteSpec : DestinationDefinition<WebviewParams> {
        /**
         * Percent-encoding that the router reverses when it reads the arguments, so createValue
         * gets the values as they were passed.
         */
        fun encode(value: String): String = Uri.encode(value)

        override val route: String
            get() = routePattern

        /**
         * All six arguments are nullable, so createValue treats each one as possibly absent.
         */
        override val arguments: List<NamedNavArgument>
            get() =
                listOf(
                    navArgument("team") { nullable = true },
                    navArgument("url") { nullable = true },
                    navArgument("title") { nullable = true },
                    navArgument("gaSlug") { nullable = true },
                    navArgument("gaHeadline") { nullable = true },
                    navArgument("gaDate") { nullable = true }
                )

        /**
         * The second pattern fills the team placeholder from the club query parameter. The id is
         * not declared in arguments, and createValue reads it as a plain string.
         */
        override val deepLinks: List<NavDeepLink>
            get() = listOf(
                navDeepLink { uriPattern = "sportsapp://news?id={id}" },
                navDeepLink { uriPattern = "sportsapp://news?club={team}&id={id}" }
            )

        override fun createValue(backStackEntry: NavBackStackEntry): WebviewParams {
            val arguments = backStackEntry.arguments
            val team = arguments?.getString("team")?.let { LeagueTeam.fromTriCode(it) }
                ?: arguments?.getString("club")?.let { LeagueTeam.fromTriCode(it) }

            // Without a url argument, the news article URL is built from the id
            val url = arguments?.getString("url")
                ?: run {
                    // French locale gets the "fr/" path prefix
                    val localePrefix = if (Locale.getDefault().language == "fr") "fr/" else ""
                    val teamPrefix = team?.shortName?.plus("/").orEmpty()
                    val newsId = arguments?.getString("id").orEmpty()
                    "https://www.sports-site.example/$localePrefix${teamPrefix}news/$newsId"
                }

            // The router has already decoded the title navigate encoded; a missing title becomes an
            // empty string.
            val title = arguments?.getString("title").orEmpty()
            // Deep-linked articles have no gaSlug, so the article id is used as the analytics
            // slug.
            val analyticsSlug = arguments?.getString("gaSlug") ?: arguments?.getString("id")
            val analyticsHeadline = arguments?.getString("gaHeadline")
            val analyticsDate = arguments?.getString("gaDate")

            return WebviewParams(
                url = url,
                title = title,
                analyticsSlug = analyticsSlug,
                analyticsHeadline = analyticsHeadline,
                analyticsDate = analyticsDate,
                team = team
            )

        }
    }
}
