/*
 * Shows a one-button modal dialog in Compose. It uses a Material 3 AlertDialog with custom
 * content: a themed surface holding a title, a description and a button aligned to the end edge.
 * Dismissing the dialog by back press or outside tap calls onAction, and so does pressing the
 * button. The function keeps no state of its own, so the caller must stop calling it, inside
 * onAction, for the dialog to close.
 */
package app.spoiler

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.ui.text.font.FontWeight

/**
 * The opt-in is required because the AlertDialog overload that takes a content lambda is marked
 * experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAlertDialog(
    title: String,
    description: String,
    labelButton: String,
    onAction: () -> Unit
) {

    // Dismissal goes to the same onAction as the button, so the caller cannot tell cancelling from
    // confirming.
    AlertDialog(
        onDismissRequest = {
            onAction()
        },
        modifier = Modifier.testTag("AlertDialog")
    ) {
        // This overload of AlertDialog draws no container around its content, so the Surface
        // supplies the shape, background colour and tonal elevation.
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            color = LocalAppColors.current.surfacePrimary,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column(
                Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // maxLines = 1 keeps a long title to a single line, while the description below
                // may wrap freely.
                Text(
                    text = title,
                    color = LocalAppColors.current.textPrimary,
                    maxLines = 1,
                    style = LocalAppTypography.current.labelLarge(FontWeight.Medium)
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = description,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.bodyLarge(FontWeight.SemiBold),
                )
                Spacer(modifier = Modifier.size(16.dp))
                // align(Alignment.End) moves only this button to the end edge of the Column,
                // overriding the Column's Start alignment. The testTag values let UI tests find
                // the dialog and its button.
                TextButton(
                    onClick = { onAction() },
                    modifier = Modifier
                        .align(Alignment.End)
                        .testTag("AlertButton")
                ) {
                    Text(
                        text = labelButton,
                        color = LocalAppColors.current.textButton,
                        style = LocalAppTypography.current.labelLarge(FontWeight.Medium)
                    )
                }
            }
        }
    }
}
