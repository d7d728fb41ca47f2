/*
 * Renders the favourite and following header as a lazy-list item. It draws an optional 24 dp top
 * spacer, then the title in semi-bold with the secondary text colour, then a 4 dp gap.
 */
package teamlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.teams2.TeamListOption
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R
import androidx.compose.ui.text.font.FontWeight

class FavoriteHeaderItem(
    private val teamListOption: TeamListOption
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val spacerSize = 24

        // Only the two settings options get the extra top space; every other option starts the
        // header flush.
        if (teamListOption == TeamListOption.SETTINGS_DEFAULT || teamListOption == TeamListOption.SETTINGS_NOTIFICATIONS) {
            Spacer(Modifier.height(spacerSize.dp))
        }

        val title = stringResource(R.string.favorite_and_following)
        val style = LocalAppTypography.current.bodyMedium(FontWeight.SemiBold)
        val colors = LocalAppColors.current

        Text(
            text = title,
            color = colors.textSecondary,
            style = style
        )

        // This fixed 4 dp gap below the title is drawn for every option.
        Spacer(Modifier.height(4.dp))
    }
}
