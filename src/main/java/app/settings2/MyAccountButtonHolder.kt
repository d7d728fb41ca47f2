/*
 * Holds one shared composable lambda that draws the bold label for the sign-in button in the
 * settings screen.
 */
package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.obdezo.gc1112.free.R

// Label of the my-account button shown to signed-out users.
object MyAccountButtonHolder {
    /**
     * It is a RowScope extension value, so it can be handed straight to a button's content slot;
     * the inverted text colour comes from the theme when it is composed.
     */
    val myAccountButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.settings_title_my_account_button),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = AppTheme.colors.textInverted
        )
    }
}
