/*
 * Builds a video screen that plays one video at the top and, when playlists are given, shows a
 * collapsing title header, scrollable playlist tabs and a video list below it. VideoPlayerScreen
 * reads PlaylistState from PlaylistViewModel and dispatches PlaylistAction values back to it. It
 * forwards the view model's navigation events to the NavHostController. Player events drive
 * full-screen handling, system-bar visibility and screen orientation. They also update the shared
 * VideoPlaybackTracker object with progress, playback state and milestones. The tracker is reset
 * whenever the initial video changes, and orientation is forced back to portrait when the screen
 * leaves composition.
 */
package app.playlist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.components.CollapsingHeader
import app.components.PlaceholderContent
import app.components.rememberCollapsingHeaderState
import app.loading.ProgressIndicator
import app.loading.SimpleTitleAppBar
import app.navigation3.ClubDestination
import app.navigation3.VideoPlayerRoute
import app.navigation3.WatchDestination
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.player.PlayerStateHolder
import app.player.VideoPlayer
import app.player.rememberPlayerState
import app.playlist.model.Playlist
import app.playlist.model.PlaylistVideo
import app.ixvenix.StringResource
import app.ixvenix.collectAsEffect
import app.ixvenix.durationContentDescription
import app.ixvenix.extractVideoId
import app.ixvenix.formatDuration
import app.ixvenix.getAppBarBackgroundColor
import app.ixvenix.getTextColor
import app.ixvenix.resolve
import app.ixvenix.videoItem
import app.theme.AppTheme
import playlist.PlaylistAction
import playlist.PlaylistState
import com.brightcove.player.event.Event
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the tab row and the video list for a loaded playlist. It keeps the list scrolled to the
 * current video, and it turns item taps into PlayNextVideo actions. The caller's nested scroll
 * connection sees the list's scroll before the list does.
 */
@Composable
fun PlaylistScreen(
    loaded: PlaylistState.LoadedPlaylist,
    nestedScrollConnection: NestedScrollConnection,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    onAction: (PlaylistAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollConnection)
    ) {
        // Remember LazyListState to control scrolling
        val lazyListState = rememberLazyListState()

        // Keyed on the current video's id, so the list jumps again each time another video becomes
        // current. It does not jump when unrelated state changes.
        LaunchedEffect(loaded.currentVideo.videoId) {
            // indexOfFirst gives -1 when the current video is not in the shown list, for example
            // after switching to another tab. In that case the list stays where it is.
            val index = loaded.videos.indexOfFirst { it.videoId == loaded.currentVideo.videoId }
            if (index != -1) {
                // The negative offset is in pixels. It stops the item 70 px below the top edge, so
                // part of the item above stays visible.
                lazyListState.scrollToItem(index, scrollOffset = -70)
            }
        }

        // Tabs
        PlaylistTabs(loaded.tabs, selectedTabIndex, { onTabSelected(it) })
        // Video list (scrollable and responsive to peek behavior)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState
        ) {
            // While a tab's videos are loading, a single progress row replaces the whole list.
            if (loaded.playListLoading) {
                item { ProgressIndicator(Modifier.fillMaxWidth()) }
            } else {
                items(loaded.videos) { video ->
                    Column {
                        // The row is highlighted by comparing id, while the scroll target above
                        // matches videoId. With team triCode "ABC", the ad path becomes
                        // "/AD_NETWORK_CODE/abc_sports_app_free/news_video". With no team or no
                        // triCode, the prefix is dropped.
                        VideoListItem(
                            video, isSelected = video.id == loaded.currentVideo.id,
                            onClick = {
                                // Ad unit path: network code, optional team prefix, app and child tag
                                val fullPath =
                                    "/AD_NETWORK_CODE/${loaded.team?.triCode?.lowercase()?.plus("_") ?: ""}sports_app_free/news_video"
                                onAction(
                                    PlaylistAction.PlayNextVideo(
                                        video.videoId,
                                        fullPath
                                    )
                                )
                            }
                        )
                        // A 1 dp separator inset 12 dp on each side, drawn under every row
                        // including the last.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 12.dp)
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(AppTheme.colors.surfaceSecondary)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one tab per playlist title, and a null list gives a row with no tabs. tabIndex must index
 * an existing tab, because the indicator reads tabPositions[tabIndex] directly.
 */
@Composable
fun PlaylistTabs(playlists: List<Playlist>?, tabIndex: Int, onTabSelected: (Int) -> Unit) {
    val backgroundColor: Color = AppTheme.colors.surfacePrimary
    val textColor: Color = AppTheme.colors.textPrimary

    // The indicator spans 70% of the selected tab's width. The empty divider lambda removes the
    // default line under the row.
    ScrollableTabRow(
        selectedTabIndex = tabIndex,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        containerColor = backgroundColor,
        contentColor = textColor,
        edgePadding = 12.dp,
        indicator = { tabPositions ->
            Box(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[tabIndex]) }
                    .fillMaxWidth(0.7f)
                    .height(3.dp)
                    .background(AppTheme.colors.textPrimary, CircleShape)
            )
        },
        divider = { },
        tabs = {
            playlists?.forEachIndexed { index, playlist ->
                Tab(
                    selected = tabIndex == index,
                    onClick = { onTabSelected(index) }
                ) {
                    Column(
                        modifier = Modifier
                            .padding(12.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Each title is held to one line and centred inside its tab's 12 dp
                        // padding.
                        Text(
                            playlist.title,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            maxLines = 1,
                            style = AppTheme.typography.bodyMedium(FontWeight.SemiBold)
                        )
                    }
                }
            }
        }
    )
}

/**
 * The lint suppression covers the portrait lock applied on dispose and in resetSystemBars. The
 * screen loads a video chosen from the route params or a deep link, and it picks bar colours from
 * the state. It also changes orientation and system bars as the player enters or leaves full
 * screen.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun VideoPlayerScreen(
    viewModel: PlaylistViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
    params: VideoPlayerRoute.VideoPlayerParams,
    deepLinkVideoId: String? = null,
    deepLinkClub: String? = null
) {
    // BoxWithConstraints provides maxWidth and maxHeight for the landscape check below. A black
    // backdrop is used only when there are no playlists, which is single-video mode.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .then(if (params.playlists.isEmpty()) Modifier.background(Color.Black) else Modifier)
    ) {
        // Reset playback tracking for the video passed in
        val initialVideo = params.video
        // A missing initial video records empty id and title. The tracker is reset only when the
        // initial video changes, not on every recomposition of this box.
        remember(initialVideo) {
            // A missing initial video leaves the tracker with empty id and title fields.
            val videoInfo = VideoPlaybackTracker.VideoInfo(initialVideo?.videoId ?: "", initialVideo?.title ?: "")
            VideoPlaybackTracker.pendingEvent = null
            VideoPlaybackTracker.watchTimeMs = 0L
            VideoPlaybackTracker.updateMilestone(VideoPlaybackTracker.Milestone.NOT_STARTED)
            VideoPlaybackTracker.updatePlaybackState(VideoPlaybackTracker.PlaybackState.STOPPED)
            VideoPlaybackTracker.videoInfo = videoInfo
        }

        // The cast requires the composition's Context to be an Activity. Any other Context throws
        // ClassCastException.
        val activity = LocalContext.current as Activity
        // Runs once per activity instance and allows rotation to any sensor orientation while the
        // screen is shown.
        remember(activity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }

        // State collections
        val playerState = rememberPlayerState()
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // The club is known only in the LoadedPlaylist state. Every other state gives null, so the
        // bar colours and the deep-link back path fall back to their defaults.
        val club = (state as? PlaylistState.LoadedPlaylist)?.team

        // Every navigation event the view model emits is passed to the NavHostController.
        viewModel.eventFlow.collectAsEffect { navController.navigateTo(it) }

        // Stays empty until a playlist loads, then takes the selected tab's title further down.
        var title by remember { mutableStateOf("") }

        // Lifecycle management
        DisposableEffect(Unit) {
            // resetSystemBars ends by requesting full-sensor rotation. Setting portrait after it
            // is what keeps the app in portrait once this screen is gone.
            onDispose {
                resetSystemBars(activity)
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // Initial load
        LaunchedEffect(Unit) {
            // params.video wins when present. Otherwise a video item is built from the id
            // extracted from the deep link, or from an empty id when there is no link or
            // extraction returns null.
            val videoToLoad = params.video ?: (extractVideoId(deepLinkVideoId ?: "") ?: "").videoItem()
            // Keyed on Unit, so Load is dispatched once per composition of this screen. The club
            // code from the route params takes precedence over the deep-link club.
            viewModel.dispatch(
                PlaylistAction.Load(
                    videoToLoad,
                    params.currentPlaylistIdentifier,
                    params.playlists,
                    params.adUnitId,
                    params.triCode ?: deepLinkClub
                )
            )
        }

        // Landscape switches the player to full screen, portrait leaves it
        LaunchedEffect(maxWidth > maxHeight) {
            // The key is a Boolean, so the effect reruns only when the box changes between
            // wider-than-tall and not. The emit is skipped if the player has not yet set its
            // emitter reference.
            if (maxWidth > maxHeight) {
                playerState.emitterRef.get()?.emit("enterFullScreen")
            } else {
                playerState.emitterRef.get()?.emit("exitFullScreen")
            }
        }

        // A deep-linked screen pops itself and then opens the club page, or the watch page when no
        // club is loaded. Without a deep link, back only dispatches PlaylistAction.None to the
        // view model.
        val onBack: () -> Unit = {
            if (deepLinkVideoId != null) {
                navController.popBackStack()
                if (club != null) {
                    navController.navigateTo(ClubDestination(emptyList(), club))
                } else {
                    navController.navigateTo(WatchDestination(navigationOptions = emptyList()))
                }
            } else {
                viewModel.dispatch(PlaylistAction.None)
            }
        }
        BackHandler(onBack = onBack)

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // The app bar is hidden while the player is full screen.
            if (!playerState.isFullScreen.value) {
                // Precedence is Idle, then club colours, then theme colours for playlist mode.
                // Single-video mode gets a transparent bar with white text and icons over the
                // black backdrop.
                val topBarBackground = when {
                    state is PlaylistState.Idle -> Color.Transparent
                    club != null -> club.getAppBarBackgroundColor()
                    params.playlists.isNotEmpty() -> AppTheme.colors.surfacePrimary
                    else -> Color.Transparent
                }
                val titleColor = when {
                    state is PlaylistState.Idle -> Color.White
                    club != null -> club.getTextColor()
                    params.playlists.isNotEmpty() -> AppTheme.colors.textPrimary
                    else -> Color.White
                }
                val iconColor = when {
                    state is PlaylistState.Idle -> Color.White
                    club != null -> club.getTextColor()
                    params.playlists.isNotEmpty() -> AppTheme.colors.textSecondary
                    else -> Color.White
                }
                SimpleTitleAppBar(
                    title = title,
                    backgroundColor = topBarBackground,
                    textColor = titleColor,
                    navigationColor = iconColor,
                    navigationIcon = {
                        IconButton(onClick = { onBack() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }

            // With playlists and a non-Idle state, the player's height comes from the 1.77 aspect
            // ratio, which is close to 16:9. Otherwise it also tries to fill the height. Full
            // screen drops the aspect ratio.
            val playerModifier = Modifier
                .fillMaxWidth()
                .then(
                    if (params.playlists.isNotEmpty() && state !is PlaylistState.Idle) Modifier
                    else Modifier.fillMaxHeight()
                )
                .then(if (!playerState.isFullScreen.value) Modifier.aspectRatio(1.77f) else Modifier)
            val playerBackground =
                if (playerState.isFullScreen.value) Color.Black else AppTheme.colors.surfaceSecondary

            VideoStateContent(
                state = state,
                playerState = playerState,
                modifier = playerModifier.background(playerBackground),
                onPlayerEvent = { event ->
                    when (event.type) {
                        "exitFullScreen" -> resetSystemBars(activity)
                        "close" -> viewModel.dispatch(PlaylistAction.None)
                        "enterFullScreen" -> {
                            // Hides the status and navigation bars and locks the activity to
                            // landscape, using either side depending on the sensor.
                            val window = activity.window
                            val decorView = activity.window.decorView
                            val insetsController = WindowCompat.getInsetsController(window, decorView)
                            insetsController.hide(WindowInsetsCompat.Type.systemBars())
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        }

                        "didSetVideo", "completed", "adStarted", "progress", "play", "pause" -> {
                            // A missing property, or one that is not a Long, counts as 0. The
                            // tracker's progress is overwritten on every one of these events.
                            val duration = event.properties["durationLong"] as? Long
                            val position = event.properties["playheadPositionLong"] as? Long
                            val positionMs = position ?: 0L
                            val durationMs = duration ?: 0L
                            VideoPlaybackTracker.progress = VideoPlaybackTracker.Progress(positionMs, durationMs)

                            // "completed" and "progress" map to null, so they leave the recorded
                            // playback state unchanged.
                            val playbackState = when (event.type) {
                                "didSetVideo" -> VideoPlaybackTracker.PlaybackState.CONTENT_PLAYING
                                "adStarted" -> VideoPlaybackTracker.PlaybackState.AD_PLAYING
                                "play" -> VideoPlaybackTracker.PlaybackState.CONTENT_PLAYING
                                "pause" -> VideoPlaybackTracker.PlaybackState.CONTENT_PAUSED
                                else -> null
                            }
                            if (playbackState != null) {
                                VideoPlaybackTracker.updatePlaybackState(playbackState)
                            }

                            // "completed" forces COMPLETED whatever the position is.
                            if (event.type == "completed") {
                                VideoPlaybackTracker.updateMilestone(VideoPlaybackTracker.Milestone.COMPLETED)
                            } else {
                                // Starts from the stored milestone, so the milestone is left as it
                                // is when the numbers are unusable.
                                var milestone = VideoPlaybackTracker.milestone
                                // A zero duration is skipped before the division. With position
                                // 45000 and duration 120000, integer division gives percent 37.
                                if (durationMs > 0L && positionMs > 0L) {
                                    val percent = positionMs * 100 / durationMs
                                    // Takes the first constant, in declaration order, whose own
                                    // percentage and the stored milestone's percentage are both at
                                    // or below percent. If the stored milestone's percentage is
                                    // already above percent, nothing matches and the stored
                                    // milestone stays.
                                    val reached = VideoPlaybackTracker.Milestone.values().firstOrNull {
                                        percent >= maxOf(it.percentage, VideoPlaybackTracker.milestone.percentage)
                                    }
                                    if (reached != null) {
                                        milestone = reached
                                    }
                                }
                                VideoPlaybackTracker.updateMilestone(milestone)
                            }
                        }
                    }
                }
            )

            // The list area appears only outside full screen and only when the route supplied
            // playlists.
            if (!playerState.isFullScreen.value && params.playlists.isNotEmpty()) {
                when (val current = state) {
                    PlaylistState.Loading -> ProgressIndicator(Modifier.fillMaxSize())
                    is PlaylistState.LoadedPlaylist -> {
                        // The title is written during composition from the selected tab.
                        // selectedTabIndex must be within tabs, or this throws.
                        title = current.tabs[current.selectedTabIndex].title
                        PlaylistWithTabs(current, onAction = viewModel::dispatch)
                    }

                    is PlaylistState.LoadedSingleVideo -> Unit
                    // The weighted empty box takes the leftover height. With the column's bottom
                    // arrangement, this keeps the idle player area filling the rest of the screen.
                    PlaylistState.Idle -> Box(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Centres the content for the current state inside the caller's modifier: a loader, a player for
 * the playlist's current video or the single video, or a placeholder when Idle.
 */
@Composable
fun VideoStateContent(
    state: PlaylistState,
    playerState: PlayerStateHolder,
    modifier: Modifier,
    onPlayerEvent: (Event) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (state) {
            PlaylistState.Loading -> ProgressIndicator(
                Modifier.fillMaxSize(),
                background = AppTheme.colors.surfaceTertiary,
                progressColor = Color.White
            )

            is PlaylistState.LoadedPlaylist -> {
                // The playlist state plays its current video with the playlist-level ad unit id.
                val video = state.currentVideo
                VideoPlayer(
                    playerState = playerState,
                    videoId = video.videoId,
                    accountId = video.accountId,
                    adUnitId = state.adUnitId,
                    onEvent = onPlayerEvent
                )
            }

            is PlaylistState.LoadedSingleVideo -> VideoPlayer(
                playerState = playerState,
                videoId = state.videoId,
                accountId = state.accountId,
                adUnitId = state.adUnitId,
                onEvent = onPlayerEvent
            )

            PlaylistState.Idle -> PlaceholderContent(
                Modifier
                    .background(AppTheme.colors.surfaceSecondary)
                    .fillMaxHeight()
            )
        }
    }
}

/**
 * Stacks a collapsing header showing the current video's title above PlaylistScreen. The header's
 * nested scroll connection is passed to the list, so scrolling the list can collapse the header.
 * Tab taps become LoadTab actions.
 */
@Composable
fun PlaylistWithTabs(
    loaded: PlaylistState.LoadedPlaylist,
    onAction: (PlaylistAction) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.surfacePrimary)) {
        val headerState = rememberCollapsingHeaderState()
        CollapsingHeader(
            state = headerState.offsetState,
            backgroundColor = AppTheme.colors.surfacePrimary,
            showHandle = false,
            header = { },
            content = { Text(loaded.currentVideo.title, color = AppTheme.colors.textPrimary) }
        )
        // Playlist header and video list
        PlaylistScreen(
            loaded = loaded,
            nestedScrollConnection = headerState.nestedScrollConnection,
            selectedTabIndex = loaded.selectedTabIndex,
            onTabSelected = { onAction(PlaylistAction.LoadTab(it)) },
            onAction = onAction
        )
    }
}

/**
 * A 70 dp clickable row with a thumbnail, a duration badge and a title. It is highlighted with a
 * rounded background when selected.
 */
@Composable
fun VideoListItem(
    video: PlaylistVideo,
    isSelected: Boolean,
    onClick: () -> Unit
) {

    // A duration that cannot be formatted shows an empty badge and an empty spoken duration.
    val formattedDuration = formatDuration(video.duration) ?: ""
    val durationDescription = durationContentDescription(formattedDuration)
    val videoTypeDescription = StringResource(R.string.cd_video_type).resolve()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(70.dp)
            .then(
                if (isSelected) Modifier.background(AppTheme.colors.surfaceSecondary, RoundedCornerShape(8.dp))
                else Modifier
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's own semantics. The whole row is
                // announced once as type, title and duration, and the image and texts are not read
                // one by one.
                contentDescription = "$videoTypeDescription, ${video.title}, $durationDescription"
            }
            .clickable { onClick() }
    ) {
        // The height comes from the 70 dp row minus padding, and the width follows from the 16:9
        // ratio. The clip rounds the image corners.
        Box(modifier = Modifier
            .padding(8.dp)
            .aspectRatio(1.7777778f)
            .fillMaxHeight()
            .clip(RoundedCornerShape(4.dp))
        ) {
            Image(
                painter = coil.compose.rememberAsyncImagePainter(video.thumbnailUrl),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The badge is drawn over the thumbnail in its bottom-end corner, on the timer overlay
            // colour.
            Text(
                formattedDuration,
                modifier = Modifier
                    .padding(4.dp)
                    .background(AppTheme.colors.overlayTimerBack, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp)
                    .align(Alignment.BottomEnd),
                color = Color.White,
                style = AppTheme.typography.labelSmall(FontWeight.Bold)
            )
        }
        Spacer(Modifier.size(12.dp))
        // The weight gives the title all the width left after the thumbnail and spacer.
        Text(video.title, modifier = Modifier.weight(1f), color = AppTheme.colors.textPrimary)
    }
}

/**
 * Shows the system bars again, used when leaving full screen and on dispose. It requests portrait
 * first and full sensor second, so rotation is handed back to the sensor afterwards. Callers that
 * need portrait to stick must set it again after this call.
 */
fun resetSystemBars(activity: Activity) {
    val window = activity.window
    val decorView = activity.window.decorView
    val insetsController = WindowCompat.getInsetsController(window, decorView)
    insetsController.show(WindowInsetsCompat.Type.systemBars())

    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
}
