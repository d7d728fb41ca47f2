/*
 * Sends a content item to the screen that fits it. Stories open in a web view at an article
 * address built from the slug and the optional club. Custom entities become a video player or an
 * external browser, depending on their entity code and fields, and unknown content goes to the
 * error route. Only the story branch passes on the navigationOptions it receives.
 */
package app.navigation3

import app.d3.model.D3ContentType
import app.d3.model.D3Entity
import app.domain.LeagueTeam
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.navigateTo
import app.playlist.model.Playlist
import app.playlist.model.PlaylistVideo
import androidx.navigation.NavHostController
import app.domain.shortName
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each branch uses different optional fields: title only for stories, and category, tags and label
 * only for the video player, while club feeds both.
 */
class ContentRoute(
    val d3Entity: D3Entity,
    val club: LeagueTeam? = null,
    val title: String? = null,
    val category: String? = null,
    val tags: List<Playlist>? = null,
    val label: String? = null,
) : NavigatorBase(emptyList()) {
    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        val language = Locale.getDefault().language

        when (d3Entity.contentType) {
            D3ContentType.STORY -> {
                val date = d3Entity.contentDate?.let { SimpleDateFormat("", Locale.US).format(it) }
                val languagePath = if (language == "") "" else ""
                // This is null when there is no club or the club has no short name, so the team
                // segment drops out. A short name of abc adds abc/ in front of news/.
                val teamPath = club?.shortName?.plus("/")
                // Article URL: base, language part, optional team part, then the news slug
                val fullArticleUrl = "" + languagePath + (teamPath ?: "") + "news/" + d3Entity.slug
                // The slug, headline, formatted date and club go into WebviewRoute along with the
                // URL and the caller's options. The date is null when contentDate is null.
                navHostController.navigateTo(
                    WebviewRoute(
                        fullArticleUrl,
                        title ?: "",
                        d3Entity.slug,
                        d3Entity.headline,
                        date,
                        club,
                        navigationOptions,
                    ))
            }
            D3ContentType.CUSTOM_ENTITY -> {
                val url = d3Entity.fields?.url
                val brightcoveId = d3Entity.fields?.brightcoveId
                val brightcoveAccountId = d3Entity.fields?.brightcoveAccountId
                val journeyUrl = url?.url
                // A video needs both Brightcove ids. Entity code video with an id but no account
                // id fails this test and falls through to ErrorRoute.
                val createVideoRoute = (d3Entity.entityCode == "video" &&
                    brightcoveId != null &&
                    brightcoveAccountId != null)
                val openBrowserRoute = (d3Entity.entityCode ==
                    "promo" &&
                    journeyUrl != null)
                when {
                    // Each flag was built from the same local values it guards, so the !! calls in
                    // its branch only run after their null checks have passed.
                    createVideoRoute -> {
                        val video = PlaylistVideo(
                            id = d3Entity.entityId,
                            videoId = brightcoveId!!,
                            accountId = brightcoveAccountId!!,
                            thumbnailUrl = d3Entity.thumbnail?.thumbnailUrl ?: "",
                            title = d3Entity.fields?.headline ?: "",
                            description = d3Entity.fields?.description ?: "",
                            selfUrl = d3Entity.selfUrl,
                            duration = d3Entity.fields?.duration ?: "",
                            dapiSlug = d3Entity.slug,
                            contentDate = d3Entity.contentDate.toString()
                        )
                        navHostController.navigateTo(
                            VideoPlayerRoute(video, category, tags, club, label))
                    }
                    openBrowserRoute -> navHostController.navigateTo(
                        BrowserRoute(journeyUrl!!))
                    else -> navHostController.navigateTo(ErrorRoute())
                }
            }
            D3ContentType.UNKNOWN -> {
                navHostController.navigateTo(ErrorRoute())
            }
        }
    }

}
