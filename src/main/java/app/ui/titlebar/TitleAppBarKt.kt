/*
 * Shows a top app bar with a logo on the left and a menu icon on the right, and calls the caller's
 * onClick when the icon is tapped.
 */
package app.ui.titlebar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.loading.IndicatorDefaults
import app.loading.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R

@Composable
fun TeamSelectorAppBar(
        onClick: () -> Unit
    ) {
        // The logo is chosen from the system dark-theme setting each time this recomposes, so it
        // follows a theme change.
        val logo: Int = if (isSystemInDarkTheme()) R.drawable.nhl_stamp_dark else R.drawable.nhl_stamp
        // TopAppBar gets the logo as its title content and the menu icon as its actions.
        TopAppBar(
            titleContent = {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(IndicatorDefaults.DefaultSize)
                        .padding(start = 16.dp),
                    contentAlignment = Alignment.CenterStart,
                    propagateMinConstraints = false
                ) {
                    // The logo has no content description, so accessibility services pass over it.
                    // Its height is fixed at 32dp and its width wraps the image. The menu icon's
                    // team_selector string is its spoken label, and because padding comes after
                    // clickable, the 6dp padding falls inside the tappable area.
                    Image(
                        painter = painterResource(logo),
                        contentDescription = null,
                        modifier = Modifier.height(32.dp)
                            .wrapContentWidth()
                            .background(Color.Transparent, RectangleShape)
                    )
                }
            },
            actions = {
                         Icon(
                            painterResource(R.drawable.ic_menu),
                            stringResource(R.string.team_selector),
                            Modifier.clickable { onClick() }
                                .padding(6.dp)
                        )

            },
        )
    }
