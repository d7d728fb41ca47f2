/*
 * Shows a list of actions in a modal bottom sheet and sends each tap either to navigation or to a
 * caller callback. ActionSheet builds one ActionButton per BottomSheetItem, in list order. Each
 * button gets a click lambda that inspects its item. Game-center routes and listening items go
 * back to the caller through callbacks. Every other item is navigated to on the NavHostController,
 * after which the sheet asks to be dismissed. ActionButton only draws the icon tile and label and
 * forwards the click, with no knowledge of items or routes.
 */
package app.loading

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.navigation3.GameCenterRoute
import app.theme.AppTheme

/**
 * The NavHostController defaults to the one provided through LocalNavHostController, so callers
 * pass it only to override that. Both optional callbacks default to no-ops, so a caller that omits
 * one makes those taps do nothing and leaves the sheet open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionSheet(
    actions: List<BottomSheetItem>,
    navHostController: NavHostController = LocalNavHostController.current,
    onListeningOption: () -> Unit = {},
    onGameCenterSpoilerWarning: () -> Unit = { },
    onDismissRequest: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = AppTheme.colors.surfaceSecondary
    ) {
        val navigationBars = WindowInsets.navigationBars
        val density = LocalDensity.current
        // The bottom padding equals the navigation bar inset, read in pixels and converted to dp
        // with the current density, so the last button sits above the system navigation bar. When
        // the inset is zero, no padding is added.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(bottom = with(density) { navigationBars.getBottom(density).toDp() }),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (action in actions) {
                // The route check runs before the subtype check, so an item whose createAction()
                // returns a GameCenterRoute takes the spoiler branch even if it is a Listening
                // item.
                ActionButton(action.title, action.iconRes, onClick = {
                    // Game center entries ask about spoilers first; the listening option is left to the caller.
                    if (action.createAction() is GameCenterRoute) {
                        onGameCenterSpoilerWarning()
                    } else if (action is BottomSheetItem.Listening) {
                        onListeningOption()
                    } else {
                        // Only this branch dismisses the sheet itself, and only after navigating.
                        // In the two callback branches the sheet stays open until the caller
                        // invokes onDismissRequest or the user dismisses it.
                        navHostController.navigateTo(action.createAction())
                        onDismissRequest()
                    }
                })
            }
        }
    }
}

@Composable
fun ActionButton(@StringRes text: Int, @DrawableRes icon: Int, onClick: () -> Unit) {
    // clickable sits on the full-width Column, so the whole row, spacers included, is the tap
    // target: at least 12 + 30 + 12 = 54dp tall.
    Column(Modifier.fillMaxWidth().clickable { onClick() }) {
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(28.dp))
            // The 20dp icon is centred in a 30dp tile, leaving 5dp on each side.
            // RoundedCornerShape(8) takes a percentage, so the corners round by 8% of 30dp, which
            // is 2.4dp.
            Box(
                Modifier
                    .size(30.dp)
                    .clip(RoundedCornerShape(8))
                    .background(AppTheme.colors.utilityPrimary)
            ) {
                // The label string also serves as the icon's content description, so accessibility
                // services announce the same text that is shown.
                Icon(painter = painterResource(id = icon),
                    contentDescription = stringResource(id = text),
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center),
                    tint = Color.White)
            }
            Spacer(Modifier.width(10.dp))
            Text(text = stringResource(id = text),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyLarge(FontWeight.W500))
            Spacer(Modifier.width(28.dp))
        }
        Spacer(Modifier.height(12.dp))
    }
}
