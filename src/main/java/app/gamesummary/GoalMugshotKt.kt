/*
 * Renders one goal-scorer row: a circular, clickable 64dp headshot on the left, then a text column
 * with the player title and an optional assists line. The headshot's backdrop takes the scoring
 * team's primary colour, and the photo loads asynchronously from the mugshot URL. The click
 * callback is attached only to the headshot circle, not to the text column.
 */
package app.gamesummary

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.goals.model.GoalPlayerUiModel
import coil.compose.rememberAsyncImagePainter
import components.Headshot
import app.ixvenix.getColors
import app.ixvenix.resolve
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

@Composable
fun showGoalMugshot(
    onMugshotClicked: () -> Unit,
    goalUiModel: GoalPlayerUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here: because clip comes before clickable, the click ripple is
        // drawn inside the circular clip rather than the square 64dp box.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .clickable { onMugshotClicked() },
            contentAlignment = Alignment.Center
        ) {
            // The team's primary colour is passed to Headshot as the background, so it fills the
            // circle behind the photo and shows around any transparent areas of it.
            val background = goalUiModel.scoringTeam.getColors().primary
            Headshot(
                modifier = Modifier,
                background = background
            ) {
                // The placeholder drawable shows until the URL loads. Crop scales the photo to
                // cover the whole circle, trimming overflow instead of letterboxing. A null
                // contentDescription leaves the image undescribed for accessibility, so the name
                // text carries the meaning.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = goalUiModel.mugshotUrl,
                        placeholder = painterResource(id = R.drawable.headshot_placeholder)
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // This fixed 8dp gap separates the headshot from the text column.
        Spacer(modifier = Modifier.width(8.dp))

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The style's weight is overridden to SemiBold by copy, regardless of the Medium
            // weight passed into bodyMedium.
            Text(
                text = goalUiModel.playerTitle.resolve(),
                style = AppTheme.typography.bodyMedium(FontWeight.Medium).copy(fontWeight = FontWeight.SemiBold),
                color = AppTheme.colors.textPrimary
            )

            // The assists line is only shown when there is at least one assist.
            val assists = goalUiModel.assists
            // An empty list becomes null here, so the check below skips the Text. For example, two
            // assists resolve and join into "First, Second" on one line.
            val assistsList = assists.takeIf { it.isNotEmpty() }
                ?.let { assists -> assists.map { it.resolve() } }
            if (assistsList != null) {
                Text(
                    text = assistsList.joinToString(", "),
                    style = AppTheme.typography.bodyMedium(FontWeight.Medium).copy(fontWeight = FontWeight.Medium),
                    color = AppTheme.colors.textSecondary
                )
            }
        }
    }
}
