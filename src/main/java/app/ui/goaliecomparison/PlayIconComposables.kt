/*
 * Holds a reusable composable lambda that draws the play drawable as an icon.
 */
package app.ui.goaliecomparison

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

object PlayIconComposables {
    val playIcon: @Composable (() -> Unit) = @Composable {
        // It is sized to 32dp and tinted with the current theme's utilityPrimary colour; a null
        // contentDescription marks it as decorative, so accessibility services skip it.
        Icon(
            painter = painterResource(R.drawable.ic_goal_chip_play),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = AppTheme.LocalAppColors.current.utilityPrimary
        )
    }
}
