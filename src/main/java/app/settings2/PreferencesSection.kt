/*
 * Builds the preferences group: a titled row of three navigation buttons followed by a hide-scores
 * checkbox. Every item reports a tap by sending a FavoritesAction to onAction. Navigation and
 * state changes therefore happen in the caller, and this composable holds no state of its own.
 */
package app.settings2

import androidx.compose.runtime.Composable
import app.favorites2.FavoritesAction
import app.loading.ContentRow
import app.loading.checkboxItem
import app.loading.resourceButton
import com.obdezo.gc1112.free.R

@Composable
fun PreferencesSection(
    isHideScoreChecked: Boolean,
    onAction: (FavoritesAction) -> Unit
) {
    // Each item is its own composable lambda after the title resource, so the items appear in the
    // order they are listed here.
    ContentRow(
        R.string.settings_title_preferences,
        { resourceButton(R.string.settings_item_notifications, onClick = { onAction(FavoritesAction.OpenNotifications) }) },
        { resourceButton(R.string.settings_item_followed_teams, onClick = { onAction(FavoritesAction.OpenPreferences) }) },
        { resourceButton(R.string.settings_item_default_tab, onClick = { onAction(FavoritesAction.OpenDefaultTab) }) },
        {
            // The checkbox only shows isHideScoreChecked; a tap sends ToggleNotifications, and the new
            // state must come back through that parameter.
            checkboxItem(
                R.string.settings_item_hide_scores,
                checkedState = isHideScoreChecked
            ) { onAction(FavoritesAction.ToggleNotifications) }
        }

    )
}
