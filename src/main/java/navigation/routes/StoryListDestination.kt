package navigation.routes

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import app.d3.model.D3CollectionQuery
import app.domain.LeagueTeam
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import json.JsonConverter

class StoryListDestination(
    val collectionQuery: D3CollectionQuery,
    private val title: String,
    private val team: LeagueTeam?,
    private val adUnitId: String
) : NavigatorBase(emptyList()) {

    companion object {
        /**
         * Placeholder names must match the argument names in getArguments and the keys read in
         * createValue.
         */
        const val route = "home/detail?query={query}" +
                "&title={title}" +
                "&team={team}" +
                "&unitId={unitId}"
        val factory = StoryListRouteFactory()
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>,
                          navHostController: NavHostController) {
        // The query is JSON, so it is URL-encoded to keep its braces, quotes and ampersands from
        // breaking the route; the router decodes it again.
        val queryJson = Uri.encode(JsonConverter().toJson(collectionQuery))
        // A null team makes the URL carry the text "null", so the team argument is never absent.
        val teamCode = team?.triCode
        // Title is URI-encoded and navigation decodes it; the ad unit id goes in unencoded. Both
        // must match the placeholders in route.
        val url = "home/detail?query=$queryJson" +
                "&title=${Uri.encode(title)}" +
                "&team=$teamCode" +
                "&unitId=$adUnitId"
        navHostController.navigate(url) {
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class StoryListRouteFactory : NavigatorBase.DestinationDefinition<StoryListParams> {

        /**
         * Missing query, title or unitId throws; only team may be absent.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry): StoryListParams {
            // parse required query param
            val queryJson = navBackStackEntry.arguments?.getString("query")
                ?: error("query parameter can't be null for story list screen")
            // The decoded JSON must describe a D3CollectionQuery, or the non-null assertion when
            // building the params throws.
            val queryParam: D3CollectionQuery? = JsonConverter().fromJson(D3CollectionQuery::class.java, queryJson)
            // parse required title param
            val titleParam = navBackStackEntry.arguments?.getString("title")
                ?: error("title parameter can't be null for story list screen")
            // parse optional team param
            val teamParam = navBackStackEntry.arguments?.getString("team")
            // parse required adUnitId param
            val adUnitIdParam = navBackStackEntry.arguments?.getString("unitId")
                ?: error("ad unit id parameter can't be null for story list screen")

            // LeagueTeam.fromTriCode receives the raw team string, which may be null.
            return StoryListParams(queryParam!!, titleParam, LeagueTeam.fromTriCode(teamParam), adUnitIdParam)
        }

        override val deepLinks: List<NavDeepLink> = emptyList()

        override val route = StoryListDestination.route

        override val arguments =
            listOf(
                navArgument("query") { nullable = false },
                navArgument("title") { nullable = false },
                navArgument("team") { nullable = true },
                navArgument("unitId") { nullable = false }
            )
    }

    data class StoryListParams(
        val collectionQuery: D3CollectionQuery,
        val title: String,
        val team: LeagueTeam?,
        val adUnitId: String
    )
}
