/*
 * Shows a spoiler warning as a modal dialog with a title, a message and three stacked buttons:
 * confirm, cancel and a jump to settings. The composable keeps no visibility state, so the caller
 * must hide it when onDismissRequest fires. Every button calls onDismissRequest before its own
 * action. Colors and text styles come from the app's theme composition locals.
 */
package app.spoiler

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation3.SettingsDestination
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R
import androidx.compose.ui.text.font.FontWeight

/**
 * navHostController defaults to the controller provided through LocalNavHostController at the call
 * site. A caller can pass its own controller, which is then used for the settings button instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(
    confirmAction: () -> Unit,
    navHostController: NavHostController = LocalNavHostController.current,
    onDismissRequest: () -> Unit
) {
    // A tap outside the dialog or the back gesture also routes to onDismissRequest, so closing the
    // dialog that way never runs confirmAction.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        content = {
            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                shape = MaterialTheme.shapes.large,
                color = LocalAppColors.current.surfaceSecondary,
                tonalElevation = AlertDialogDefaults.TonalElevation,
                content = {
                    Column(
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp)
                    ) {
                        // Title line, drawn bold and above the message.
                        Text(
                            text = stringResource(R.string.gamecenter_spoiler_alert),
                            color = LocalAppColors.current.textPrimary,
                            style = LocalAppTypography.current.labelLarge(FontWeight.Bold)
                        )
                        // The two 16dp spacers set the gaps between the title, the message and the
                        // button group.
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(R.string.gamecenter_spoiler_message),
                            color = LocalAppColors.current.textPrimary,
                            style = LocalAppTypography.current.bodyMedium(FontWeight.Normal)
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The inner Column is aligned to the end of the outer Column, so the three
                        // buttons are stacked vertically and pushed to the trailing edge.
                        Column(
                            modifier = Modifier.align(Alignment.End),
                            horizontalAlignment = Alignment.End
                        ) {
                            // Dismisses first, then runs confirmAction. If confirmAction navigates
                            // away, the close has already been requested.
                            TextButton(
                                onClick = {
                                    onDismissRequest()
                                    confirmAction()
                                }
                            ) {
                                Text(text = stringResource(R.string.gamecenter_spoiler_confirm))
                            }

                            // Only closes the dialog; confirmAction is not called.
                            TextButton(onClick = { onDismissRequest() }) {
                                Text(text = stringResource(R.string.gamecenter_spoiler_cancel))
                            }

                            // Closes the dialog before leaving for SettingsDestination(0), so the dialog is
                            // not left open over the new destination. The route value 0 is passed
                            // as it stands.
                            TextButton(
                                onClick = {
                                    onDismissRequest()
                                    navHostController.navigateTo(
                                        SettingsDestination(0)
                                    )
                                }
                            ) {
                                Text(text = stringResource(R.string.gamecenter_spoiler_settings))
                            }
                        }
                    }
                }
            )
        }
    )
}
