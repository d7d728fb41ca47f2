/*
 * Builds the content lambda for the "all teams" heading row of a lazy list; the heading text and
 * style never change, and only the spacing around it depends on whether the list sits in a bottom
 * sheet.
 */
package teamlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.teams2.TeamListOption
import app.store.TeamListState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import com.obdezo.gc1112.free.R

@Composable
fun AllTeamsHeader(isBottomSheet: Boolean, teamListOption: TeamListOption, loaded: TeamListState.Loaded):
        @Composable (LazyItemScope.() -> Unit) =
    {
        if (isBottomSheet) {
            // In a bottom sheet the 32dp gap above the heading appears unconditionally for LATEST,
            // but for any other option only when loaded has at least one sorted followed team, so
            // a null or empty list gives no gap.
            when (teamListOption) {
                TeamListOption.LATEST -> Spacer(
                    modifier = Modifier.height(32.dp)
                )
                else -> if (!loaded.sortedFollowedTeams.isNullOrEmpty()) {
                    Spacer(
                        modifier = Modifier.height(
                            32.dp
                        )
                    )
                }
            }
        }

        if (!isBottomSheet) Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.all_teams),
            style = LocalAppTypography.current.bodyMedium(FontWeight.W500),
            color = LocalAppColors.current.textSecondary,
        )

        if (!isBottomSheet) Spacer(modifier = Modifier.height(12.dp))
    }
