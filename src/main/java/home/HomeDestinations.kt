package home

import androidx.navigation.NavGraphBuilder
import app.carousel2.VideoPlaylistScreen
import app.gameflow.HomeScreen
import app.domain.LeagueTeam
import app.navigation3.ClubDestination
import app.navigation3.HomeRoute
import app.navigation3.HomeTeamsRoute
import app.navigation3.OffseasonRoute
import app.navigation3.WatchDestination
import app.newsscreen.NewsScreen
import app.obrera.ClubRoute
import app.navigation3.RosterRoute
import app.navigation3.VideoPlayerRoute
import app.navigation4.addComposable
import app.playlist.VideoPlayerScreen
import app.teams.TeamsScreen
import app.ui.screens.HeadlinesScreen
import navigation.routes.StoryListDestination
import navigation.routes.VideoListDestination
import newsvideo.VideoScreen
import roster.showRosterScreen

/**
 * The NavHost destinations of this part; MainScreen registers them: `home` shows the home feed
 * (HomeScreen), `home/teams` lists all teams, `home/clubs/{club}` shows a club's page (its tabs),
 * `home/roster/{club}` shows the club's roster page, `home/videolist` a playlist's videos,
 * `videoPlayer` plays a video (with its playlists, or alone from a deep link's videoID and club),
 * `home/detail?query…` a collection's headlines, `home/watch` the video tab (VideoScreen), `offseason`
 * the off-season news (NewsScreen).
 */
fun NavGraphBuilder.homeDestinations() {
    addComposable(HomeRoute) { _, _ -> HomeScreen() }
    addComposable(HomeTeamsRoute) { _, _ -> TeamsScreen() }
    addComposable(ClubDestination) { entry, club -> ClubRoute(club = LeagueTeam.fromTriCode(club as String)!!, deepLinkTab = entry.arguments?.getString("section")) }
    addComposable(RosterRoute) { _, club -> showRosterScreen(triCode = club as String) }
    addComposable(VideoListDestination.factory) { _, value ->
        val params = value as VideoListDestination.VideoFullScreenParams
        VideoPlaylistScreen(playlist = params.playlist, team = params.team)
    }
    addComposable(VideoPlayerRoute.VideoPlayerRouteDef) { backStackEntry, value ->
        val videoId = backStackEntry.arguments?.getString("videoID")
        val club = backStackEntry.arguments?.getString("club")
        VideoPlayerScreen(params = value as VideoPlayerRoute.VideoPlayerParams, deepLinkVideoId = videoId, deepLinkClub = club)
    }
    addComposable(StoryListDestination.factory) { _, params -> HeadlinesScreen(params as StoryListDestination.StoryListParams) }
    addComposable(WatchDestination.WatchSpec) { _, _ -> VideoScreen() }
    addComposable(OffseasonRoute.OffseasonRouteDef) { _, _ -> NewsScreen() }
}
