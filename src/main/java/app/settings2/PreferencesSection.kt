package app.settings2

import androidx.compose.runtime.Composable
import app.favorites2.FavoritesAction
import app.loading.ContentLayouts
import app.loading.checkboxItem
import app.loading.resourceButton
import com.obdezo.gc1112.free.R

@Composable
fun PreferencesSection(
    isHideScoreChecked: Boolean,
    onAction: (FavoritesAction) -> Unit
) {
    // Rows appear in argument order; each one reports a single FavoritesAction and does not act on
    // its own.
    ContentLayouts.ContentRow(
        R.string.settings_title_preferences,
        { resourceButton(R.string.settings_item_notifications) { onAction(FavoritesAction.Notifications) } },
        { resourceButton(R.string.settings_item_followed_teams) { onAction(FavoritesAction.FollowedTeams) } },
        { resourceButton(R.string.settings_item_default_tab) { onAction(FavoritesAction.DefaultTab) } },
        {
            // The checkbox only shows isHideScoreChecked; a tap sends HideScores, and the new
            // state must come back through that parameter.
            checkboxItem(
                R.string.settings_item_hide_scores,
                checked = isHideScoreChecked
            ) { onAction(FavoritesAction.HideScores) }
        }

    )
}
