/*
 * Supplies the indexed item content for the followed-teams block of a lazy list, drawing each
 * followed team as one slice of a single grouped card. Each row picks its clip shape from its
 * position, wraps TeamItem with a trailing icon chosen by the list option, and draws a thin
 * divider below itself unless it is the last index.
 */
package teamlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import app.domain.LeagueTeam
import app.store.OptionalParameters
import app.store.TeamListState
import app.teams2.TeamListOption
import app.theme.LocalAppColors
import com.obdezo.gc1112.free.R

@Composable
fun FollowedTeamItems(
    followed: List<LeagueTeam>,
    loaded: TeamListState.Loaded,
    teamListOption: TeamListOption,
    onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
):
        @Composable (LazyItemScope.(index: Int) -> Unit) =
    { index ->

        // Round only the outer corners of the group of followed teams.
        val shape =
            if (followed.size == 1) {
                // A lone followed team is both first and last, so its row gets all four corners
                // rounded.
                RoundedCornerShape(8.dp)
            } else {
                val team = followed[index]
                when {
                    // Ends are found by reference identity, so if one instance appears more than
                    // once, each of its rows takes the shape of the end it matches first, even in
                    // the middle.
                    team === followed[0] -> {
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    }

                    team === followed[followed.size - 1] -> {
                        RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                    }

                    else -> {
                        RoundedCornerShape(0)
                    }
                }
            }

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(color = LocalAppColors.current.surfaceSecondary),
            contentAlignment = Alignment.TopStart,
        ) {
            TeamItem(
                loaded,
                teamListOption,
                followed[index],
                onTeamClicked,
                when (teamListOption) {
                    TeamListOption.SETTINGS_NOTIFICATIONS -> {
                        R.drawable.ic_chevron_right
                    }

                    else -> {
                        R.drawable.ic_more
                    }

                }
            )
        }

        if (index != followed.size - 1) {
            // The divider is chosen by index rather than identity, so with three teams dividers
            // follow rows 0 and 1 only, while rows 0, 1 and 2 get top-rounded, square and
            // bottom-rounded shapes.
            Divider(
                modifier = Modifier.height(0.5.dp),
                color = LocalAppColors.current.borderTransparent,
            )
        }

    }
