package app.carousel

import app.loading.AdBanner
import app.util.AnalyticsViewModel
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.carousel2.CarouselHeader
import app.carousel2.VideoCarousel
import app.carousel2.CarouselSection as VideoThumbnails
import com.obdezo.gc1112.free.R
import app.d3.model.D3CollectionQuery
import app.navigation3.ContentRoute
import analytics.events.AnalyticsEvent
import app.albevik.TeamPanel
import app.navigation4.navigateTo
import org.koin.androidx.compose.koinViewModel
import app.playlist.model.Playlist
import navigation.routes.StoryListDestination
import navigation.routes.VideoListDestination
import app.playerstats.ui.ClubStats
import app.loading.IndicatorDivider
import app.obrera.CarouselSection
import app.obrera.CollectionHeadlines
import app.obrera.ContentPage
import app.obrera.VerticalCardCarousel
import app.obrera.renderStoryCollection
import app.ixvenix.StringResource
import app.ixvenix.resolve
import app.domain.LeagueTeam

/**
 * A module represents a single view within the home page. Each module determines which view to
 * render and what data it needs to load for display.
 */
interface HomeModule {

    /** Renders this module's view */
    @Composable
    fun render(navHostController: NavHostController, moduleParameters: ModuleParameters, depth: Int)

    /** Thumbnail list of a collection */
    data class ThumbList(val title: StringResource?, val query: D3CollectionQuery) : HomeModule {
        // Shows the collection headlines with a tappable header, logs each item tap and opens the
        // tapped content. With the "news" ad unit, the header text comes from a fixed string
        // resource and the title handed to the headline list is null.
        @Composable
        override fun render(
            navHostController: NavHostController,
            moduleParameters: ModuleParameters,
            depth: Int
        ) {
            // isLatest is true only for the "homepage" ad unit, and it goes into every click event
            // this module logs.
            val isLatest = moduleParameters.adUnit == "homepage"
            val latestNews = moduleParameters.adUnit == "news"
            val analyticsViewModel = koinViewModel<AnalyticsViewModel>()

            // When the ad unit is "news", the module's own title is ignored in favour of the
            // string resource. Otherwise a null title resolves to "", so title is never null past
            // this point and click events and routes always receive a string.
            val title = if (latestNews) {
                stringResource(R.string.offseason_news_deeplink_title)
            } else {
                title?.resolve() ?: ""
            }
            // Only the headline list gets null in the news case; the header navigation and click
            // logging below still use the resource string held in title.
            val moduleTitle = if (latestNews) null else title
            // The header opens a story list of up to 25 items from the same query. For a club with
            // tri-code "TOR" its ad unit path is
            // "/YOUR_NETWORK_CODE/tor_nhl_app_free/latest_topic", and with no club the "tor_" part
            // is left out. An item tap uses the first module playlist's id as the category, or
            // null when that list is empty, and passes all module playlists as tags.
            CollectionHeadlines(
                d3CollectionQuery = query,
                title = moduleTitle,
                onClickHeader = {
                    // Ad unit path gets the club's tri-code as prefix when a club is set
                    val level = moduleParameters.club?.let { it.triCode.lowercase() + "_" } ?: ""
                    val adUnit = "/YOUR_NETWORK_CODE/" + level + "nhl_app_free/" + "latest_topic"
                    navHostController.navigateTo(
                        StoryListDestination(
                            query.withLimit(25),
                            title,
                            moduleParameters.club,
                            adUnit)
                    )
                },
                onClickItem = { content, idx ->
                    analyticsViewModel.logEvent(
                        AnalyticsEvent.ClickEvent(
                            idx,
                            title,
                            content,
                            moduleParameters.club,
                            isLatest,
                            depth
                        )
                    )
                    val featuredPlaylist =
                        moduleParameters.modulePlaylists.getOrNull(0)?.idString()

                    navHostController.navigateTo(
                        ContentRoute(
                            d3Entity = content,
                            club = moduleParameters.club,
                            title = title,
                            category = featuredPlaylist,
                            tags = moduleParameters.modulePlaylists
                        )
                    )
                }
            )
            // Leaves a 24 dp gap between this module and the next one on the home page.
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Shows a grid of at most five stories from the query; the header and each tapped item both
     * lead on to a 25-item view of the same collection.
     */
    data class ThumbGridModule(val title: StringResource, val query: D3CollectionQuery) : HomeModule {
        @Composable
        override fun render(
            navHostController: NavHostController,
            moduleParameters: ModuleParameters,
            depth: Int
        ) {
            // Same "homepage" check as in ThumbList; it only feeds the click event.
            val isLatest = moduleParameters.adUnit == "homepage"
            val analyticsViewModel = koinViewModel<AnalyticsViewModel>()

            val thumbGridTitle = title.resolve()
            // This 25-item playlist is what an item tap hands on: its id becomes the category and
            // it is the only tag, so the content screen works from the larger collection rather
            // than the five stories shown.
            val thumbGridList = Playlist(thumbGridTitle, query.withLimit(25))
            // The header's ad unit path never carries a club prefix. The item tap's path does, and
            // it ends with moduleParameters.adUnit instead of "latest_topic": for club "BOS" and
            // ad unit "homepage" it is "/YOUR_NETWORK_CODE/bos_nhl_app_free/homepage".
            renderStoryCollection(
                d3CollectionQuery = query.withLimit(5),
                title = thumbGridTitle,
                onClickHeader = {
                    val paidContentAdUnit =
                        "/YOUR_NETWORK_CODE/nhl_app_free/" + "latest_topic"

                    navHostController.navigateTo(
                        StoryListDestination(
                            query.withLimit(25),
                            thumbGridTitle,
                            moduleParameters.club,
                            paidContentAdUnit
                        )
                    )
                },
                onClickItem = { content, idx ->
                    analyticsViewModel.logEvent(
                        AnalyticsEvent.ClickEvent(
                            idx,
                            thumbGridTitle,
                            content,
                            moduleParameters.club,
                            isLatest,
                            depth
                        )
                    )
                    navHostController.navigateTo(
                        ContentRoute(
                            content,
                            moduleParameters.club,
                            thumbGridTitle,
                            thumbGridList.idString(),
                            listOf(thumbGridList),
                            "/YOUR_NETWORK_CODE/" +
                                (moduleParameters.club?.let { it.triCode.lowercase() + "_" } ?: "") +
                                "nhl_app_free/" + moduleParameters.adUnit
                        )
                    )
                },
            )
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Only displays content: it passes the resolved title and the unlimited query to the thumbnail
     * section. It uses neither the navigation controller, the module parameters nor depth, so no
     * taps are logged or routed here.
     */
    data class VideoThumbnailModule(val title: StringResource, val query: D3CollectionQuery) : HomeModule {
        @Composable
        override fun render(
            navHostController: NavHostController,
            moduleParameters: ModuleParameters,
            depth: Int
        ) {
            val featuredTitle = title.resolve()
            VideoThumbnails(featuredTitle, query)
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * hiddenTitle is passed straight through to the video carousel, which decides whether its
     * header is drawn.
     */
    data class VideoCarouselModule(
        val query: D3CollectionQuery,
        val title: StringResource,
        val hiddenTitle: Boolean
    ) : HomeModule {
        @Composable
        override fun render(
            navHostController: NavHostController,
            moduleParameters: ModuleParameters,
            depth: Int
        ) {
            val analyticsViewModel = koinViewModel<AnalyticsViewModel>()

            val isLatest = moduleParameters.adUnit == "homepage"
            val title = title.resolve()
            // This playlist wraps the full, unlimited query. Its title names the 25-item video
            // list opened from the header, and its id becomes the category of a tapped item.
            val playlist = Playlist(title, query)
            // The item route gets no title, unlike the story modules. No spacer follows this
            // carousel, so any gap below it comes from the next module.
            VideoCarousel(
                d3CollectionQuery = query,
                carouselHeader = title,
                onClickHeader = {
                    navHostController.navigateTo(
                        VideoListDestination(
                            Playlist(playlist.title, query.withLimit(25)),
                            team = moduleParameters.club
                        )
                    )
                },
                onClickItem = { content, idx ->
                    analyticsViewModel.logEvent(
                        AnalyticsEvent.ClickEvent(
                            idx,
                            title,
                            content,
                            moduleParameters.club,
                            isLatest,
                            depth
                        )
                    )
                    navHostController.navigateTo(
                        ContentRoute(
                            d3Entity = content,
                            club = moduleParameters.club,
                            category = playlist.idString(),
                            tags = moduleParameters.modulePlaylists
                        )
                    )
                },
                hiddenTitle = hiddenTitle,
            )
        }
    }

    /**
     * Draws its own header above the card carousel only when a title exists and hiddenTitle is
     * false. With a null or hidden title the carousel has no header, but item taps still log and
     * navigate.
     */
    data class VerticalCardCarousel(
        val query: D3CollectionQuery,
        val title: StringResource?,
        val hiddenTitle: Boolean
    ) : HomeModule {
        @Composable
        override fun render(
            navHostController: NavHostController,
            moduleParameters: ModuleParameters,
            depth: Int
        ) {
            val isLatest = moduleParameters.adUnit == "homepage"
            val analyticsViewModel = koinViewModel<AnalyticsViewModel>()

            // title stays nullable here, so click events and routes from this module may carry a
            // null title.
            val title = title?.resolve()
            if (title != null && !hiddenTitle) {
                // A header tap opens a 25-item story list. Its ad unit path ends in "latest_topic"
                // and carries the club tri-code prefix when a club is set.
                CarouselHeader(title) {
                    navHostController.navigateTo(
                        StoryListDestination(
                            query.withLimit(25),
                            title,
                            moduleParameters.club,
                            "/YOUR_NETWORK_CODE/" +
                                (moduleParameters.club?.let { it.triCode.lowercase() + "_" } ?: "") +
                                "nhl_app_free/" + "latest_topic"
                        )
                    )
                }
            }

            VerticalCardCarousel(
                query,
                aspectRatio = when {
                    // Only a module with no club and a hidden title uses ContentPage.HOME; a club
                    // page, or a club-less module that shows its title, uses ContentPage.CLUBS.
                    moduleParameters.club == null -> if (hiddenTitle) ContentPage.HOME else ContentPage.CLUBS
                    else -> ContentPage.CLUBS
                },
                onClickItem = { entity, idx ->
                    analyticsViewModel.logEvent(
                        AnalyticsEvent.ClickEvent(
                            idx,
                            title,
                            entity,
                            moduleParameters.club,
                            isLatest,
                            depth
                        )
                    )
                    val featuredPlaylist = moduleParameters.modulePlaylists.getOrNull(0)?.idString()

                    navHostController.navigateTo(
                        ContentRoute(
                            d3Entity = entity,
                            club = moduleParameters.club,
                            title = title,
                            category = featuredPlaylist,
                            tags = moduleParameters.modulePlaylists
                        )
                    )
                },
            )
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * The click event records the team field as the team, while the content route receives
     * moduleParameters.club, so the two can differ.
     */
    data class VerticalTileCarousel(
        val title: StringResource,
        val query: D3CollectionQuery,
        val team: LeagueTeam?
    ) : HomeModule {
        @Composable
        override fun render(
            navHostController: NavHostController,
            moduleParameters: ModuleParameters,
            depth: Int
        ) {
            val isLatest = moduleParameters.adUnit == "homepage"
            val analyticsViewModel = koinViewModel<AnalyticsViewModel>()

            val stringTitle = title.resolve()
            // Each click event records the tapped entity's own title rather than the section
            // title. The route gets the section title, and the category is the first module
            // playlist's id, or null when there is none.
            CarouselSection(stringTitle,
                query,
                onClickItem = { entity, idx ->
                    analyticsViewModel.logEvent(
                        AnalyticsEvent.ClickEvent(
                            idx,
                            entity.title,
                            entity,
                            team,
                            isLatest,
                            depth
                        )
                    )
                    val featuredPlaylist = moduleParameters.modulePlaylists.getOrNull(0)?.idString()
                    navHostController.navigateTo(
                        ContentRoute(
                            d3Entity = entity,
                            club = moduleParameters.club,
                            title = stringTitle,
                            category = featuredPlaylist,
                            tags = moduleParameters.modulePlaylists
                        )
                    )
                },
                false)
            // This module leaves a 48 dp gap below it, twice the 24 dp that most other modules
            // use.
            Spacer(Modifier.height(48.dp))
        }
    }

    /**
     * A plain class rather than a data class, so two AdModule instances with the same slot are not
     * equal.
     */
    class AdModule(val slot: Int) : HomeModule {
        @Composable
        override fun render(
            navHostController: NavHostController,
            moduleParameters: ModuleParameters,
            depth: Int
        ) {
            val adUnit = moduleParameters.adUnit
            // The path is "/YOUR_NETWORK_CODE/", then the lowercased club tri-code plus "_" when a
            // club is set, then "nhl_app_free/" and the ad unit. Club "NYR" with ad unit "news"
            // gives "/YOUR_NETWORK_CODE/nyr_nhl_app_free/news", and no club gives
            // "/YOUR_NETWORK_CODE/nhl_app_free/news".
            val adUnitId = buildString {
                append("/YOUR_NETWORK_CODE/")
                if (moduleParameters.club != null) {
                    val abbrev = moduleParameters.club.triCode.lowercase()
                    append("${abbrev}_")
                }
                append("nhl_app_free/")
                append(adUnit)
            }
            // slot is passed unchanged to the banner, together with the "advertisement" string
            // resource and the built path.
            AdBanner(R.string.advertisement, adUnitId, slot)
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Team statistics need a club, so with no club this module draws nothing at all, not even its
     * spacer. A null title is passed on to the stats view as null.
     */
    data class TeamLeadersModule(val title: StringResource? = null) : HomeModule {
        @Composable
        override fun render(
            navHostController: NavHostController,
            moduleParameters: ModuleParameters,
            depth: Int
        ) {
            val club = moduleParameters.club
            if (club != null) {
                ClubStats(club, title?.resolve())
                Spacer(Modifier.height(24.dp))
            }
        }
    }

    /**
     * Draws a divider followed by a spacer.
     */
    object DividerModule : HomeModule {
        /**
         * Draws the same divider and 24 dp gap every time and reads none of its parameters.
         */
        @Composable
        override fun render(navHostController: NavHostController, moduleParameters: ModuleParameters, depth: Int) {
            IndicatorDivider()
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Hands depth and the current club, which may be null, to the team panel and adds no spacer of
     * its own.
     */
    data object DraftAlbeVik : HomeModule {
        @Composable
        override fun render(navHostController: NavHostController, moduleParameters: ModuleParameters, depth: Int) {
            TeamPanel(depth, moduleParameters.club)
        }
    }
}
