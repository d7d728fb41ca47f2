/*
 * Produces the lazy-list item for the single favorite team: a "favorite" label with 24dp above and
 * 12dp below, then one card with all four corners rounded at 8dp on the secondary surface color,
 * holding that team's TeamItem row. The outer function is not marked composable because it only
 * builds and returns the lambda, and the theme locals and stringResource are read when the list
 * composes that lambda.
 */
package teamlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import app.domain.LeagueTeam
import app.store.OptionalParameters
import app.store.TeamListState
import app.teams2.TeamListOption
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import com.obdezo.gc1112.free.R

/**
 * loaded and onTeamClicked are not used here and are passed straight through to TeamItem.
 */
fun FavoriteTeamItem(
    loaded: TeamListState.Loaded,
    teamListOption: TeamListOption,
    team: LeagueTeam,
    onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
): @Composable (LazyItemScope.() -> Unit) =
    {
        Spacer(
            modifier =
                Modifier.height(
                    24.dp
                )
        )
        Text(
            text = stringResource(R.string.favorite),
            style = LocalAppTypography.current.bodyMedium(FontWeight.W500),
            color = LocalAppColors.current.textSecondary,
        )

        Spacer(
            modifier = Modifier.height(
                12.dp
            )
        )

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = LocalAppColors.current.surfaceSecondary),
            contentAlignment = Alignment.TopStart,
        ) {
            // The fifth argument is the drawable handed to TeamItem: SETTINGS_NOTIFICATIONS gets
            // the right chevron and every other option gets the more icon.
            TeamItem(
                loaded,
                teamListOption,
                team,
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
    }
