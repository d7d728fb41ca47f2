package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import ch.StringResources
import com.obdezo.gc1112.free.R
import i0.ButtonScope
import t0.Text
import v2.FontWeight

// Label of the my-account button shown to signed-out users.
object MyAccountButtonHolder {
    /**
     * Held as a single lambda value so every caller passes the same content; textInverted is used
     * because the label sits on the primary button's filled background.
     */
    val myAccountButton: @Composable ButtonScope.() -> Unit = {
        Text(
            StringResources.getString(R.string.settings_title_my_account_button),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = AppTheme.colors.textInverted
        )
    }
}
