/*
 * Renders one row of a video list: a thumbnail from VideoItem beside the headline and a relative
 * last-updated time, all taken from a D3Entity. Taps on the row and on the thumbnail both report
 * the same video and its index to onClickItem, and accessibility reads the row as one combined
 * description.
 */
package app.carousel2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.d3.model.D3Entity
import app.ixvenix.StringResource
import app.ixvenix.formatDuration
import app.ixvenix.normalizeTime
import app.ixvenix.resolve
import app.ixvenix.timeAgo
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.modifier.withShape
import androidx.compose.ui.text.font.FontWeight
import com.obdezo.gc1112.free.R

@Composable
fun VideoCard(
    video: D3Entity,
    index: Int,
    onClickItem: (D3Entity, Int) -> Unit,
) {
    // A missing fields object or duration becomes an empty string, which is still passed to
    // formatDuration; a missing headline likewise becomes an empty title.
    val duration = video.fields?.duration?.let { normalizeTime(it) } ?: ""
    val title = video.fields?.headline ?: ""
    val formattedTime = formatDuration(duration)
    val videoTypeText = StringResource(R.string.cd_video_type).resolve()
    val typography = LocalAppTypography.current
    val colors = LocalAppColors.current
    val contentDescription:String = stringResource(R.string.video_header_title)
    val updatedAt = timeAgo(video.lastUpdatedDate)

    Row(
        modifier = Modifier
            .withShape(RoundedCornerShape(8))
            .clickable {
                onClickItem(video, index)
            }
            .clearAndSetSemantics {
                this.contentDescription = "$title, $formattedTime, $videoTypeText"
            }
    ) {
        // The thumbnail has its own click handler, so it forwards to onClickItem with the same
        // video and index as the row.
        VideoItem(video = video, isListView = true, onclick = {
            onClickItem(video, index)
        })
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            modifier = Modifier
        ) {
            Text(
                text = title,
                modifier = Modifier.wrapContentHeight(),
                color = colors.surfaceInverted,
                style = typography.displayLarge(FontWeight.Bold)
            )
            Text(
                text = updatedAt,
                modifier = Modifier
                    .wrapContentHeight()
                    .semantics(false) {
                        // This node's description is the video_header_title string, not the time
                        // text it displays.
                        this.contentDescription = contentDescription
                    },
                color = colors.textSecondary,
                style = typography.labelLarge(FontWeight(700))
            )
        }
    }
}
