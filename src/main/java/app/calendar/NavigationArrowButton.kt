/*
 * Draws the calendar header's previous or next arrow button, which is disabled and greyed out when
 * it cannot move any further.
 */
package app.calendar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme

/**
 * The previous/next arrow beside a calendar header selector; hidden while a selector list is open.
 */
@Composable
fun NavigationArrowButton(
    visible: Boolean,
    icon: Int,
    buttonEnabled: Boolean,
    onClick: () -> Unit,
    accessibilityLabel: String,
) {
    // When visible is false nothing is composed at all, so the arrow takes up no space.
    if (visible) {
        IconButton(onClick = onClick, enabled = buttonEnabled) {
            // The tint follows buttonEnabled, so a disabled arrow is drawn in the disabled text
            // colour.
            Icon(
                painter = painterResource(icon),
                contentDescription = accessibilityLabel,
                tint = if (buttonEnabled) AppTheme.colors.textPrimary else AppTheme.colors.textDisabled,
            )
        }
    }
}
