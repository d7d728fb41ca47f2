/*
 * Renders one goal entry: a captioned row holding the scorer's mugshot, an optional playable video
 * thumbnail and the goal's player details. GoalHighlight passes mugshot taps to its caller as a
 * PlayerRoute.PlayerInfo, but handles thumbnail taps itself. On a thumbnail tap it picks a clip,
 * extracts a video id, logs an analytics event and then navigates to the video player.
 * PlayThumbnail is the reusable piece that draws the image under an overlay with a clickable play
 * icon and reports taps through its callback.
 */
package app.gameui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import analytics.events.AnalyticsEvent
import app.goals.model.GoalPlayerUiModel
import app.gamesummary.GoalPlayerRow
import app.goals.ui.showGoalMugshot
import app.navigation3.PlayerRoute
import app.navigation3.VideoPlayerRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.resources.stringResource
import app.ui.modifier.withShape
import app.util.AnalyticsViewModel
import app.schedule.LocaleJsonHelper
import app.video.extractVideoId
import app.video.videoItem
import coil.compose.AsyncImage
import com.obdezo.gc1112.free.R
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

/**
 * isLive is used only in the analytics event. analyticsViewModel defaults to a Koin-provided
 * instance, so a caller can pass its own.
 */
@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun GoalHighlight(
    description: String,
    goalUiModel: GoalPlayerUiModel,
    isLive: Boolean,
    analyticsViewModel: AnalyticsViewModel = koinViewModel(),
    onMugshotClicked: (PlayerRoute.PlayerInfo) -> Unit
) {
    val navigator = LocalNavHostController.current
    // The remembered state is overwritten from goalUiModel on every composition of the row, so it
    // always mirrors the current goal's thumbnail.
    val thumbnailUrl = remember { mutableStateOf("") }
    CaptionWithContent(description) {
        Row(
            modifier = Modifier
                .padding(top = 4.dp, bottom = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            showGoalMugshot(
                openPlayerDetailPage =  {
                    onMugshotClicked(
                        PlayerRoute.PlayerInfo(
                            firstName = goalUiModel.firstName,
                            lastName = goalUiModel.lastName,
                            playerId = goalUiModel.playerId
                        )
                    )
                },
                goal = goalUiModel
            )
            // A null goalThumbnail becomes an empty string, which hides the thumbnail, so the row
            // then shows only the mugshot and player details.
            thumbnailUrl.value = goalUiModel.goalThumbnail ?: ""
            if (thumbnailUrl.value.isNotEmpty()) {
                PlayThumbnail(thumbnailUrl.value) {
                    val goalItem = goalUiModel
                    // videoClipFr is used only when isDefaultLocaleRtl returns true for the
                    // default locale and that clip is non-empty. Otherwise videoClip is used.
                    val extractedVideoId = if (LocaleJsonHelper.isDefaultLocaleRtl(Locale.getDefault()) &&
                        !goalItem.videoClipFr.isNullOrEmpty()
                    ) {
                        extractVideoId(goalItem.videoClipFr)
                    } else {
                        extractVideoId(goalItem.videoClip)
                    }
                    // If no id is extracted, the tap does nothing: no event is logged and no
                    // navigation happens.
                    extractedVideoId?.let {
                        val item = videoItem(it)
                        // For example, first name "A" and last name "B" give "A B", which is used
                        // only as the analytics player name.
                        val playerFullName = buildString {
                            append(goalItem.firstName)
                            append(" ")
                            append(goalItem.lastName)
                        }
                        val event = AnalyticsEvent.GoalVideoStartEvent(playerFullName, item, isLive, goalItem.scoringTeam)
                    // The event is logged before navigating, so it is sent even though the screen
                    // changes right after.
                    analyticsViewModel.logEvent(event)
                     navigator.navigateTo(
                        navigationRoute = VideoPlayerRoute(
                            video = item,
                            adUnitPath = VideoPlayerRoute.buildAdUnitPath("news_video")
                        )
                    )}
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The label comes from a fixed string resource rather than from goalUiModel.
            GoalPlayerRow(
                stringResource(id = R.string.gamecenter_summary_goal_type_label),
                goalUiModel,
                false,
            )
        }
    }
}




@Composable
fun PlayThumbnail(
    thumbnailUrl: String,
    onClick: () -> Unit
) {
    // The brush paints a layer over the image and beneath the play icon.
    val overlayBrush = ThumbnailOverlayBrush()
    Box(
        modifier = Modifier.width(180.dp),
        contentAlignment = Alignment.Center
    ) {

        // A null contentDescription leaves the image out of accessibility. Crop fills the 180dp
        // width and trims whatever overflows.
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = null,
            modifier = Modifier.width(180.dp),
            contentScale = ContentScale.Crop
        )

        // fillMaxSize makes the overlay cover the whole Box, whose size follows the image. Only
        // the icon inside is clickable, not the rest of the thumbnail.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(overlayBrush)
        ) {

            // Play icon, positioned at center
            Icon(
                painter = painterResource(R.drawable.ic_goal_chip_play),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(56.dp)
                    .withShape(CircleShape)
                    .clickable { onClick() },
                tint = Color.White
            )
        }
    }
}
