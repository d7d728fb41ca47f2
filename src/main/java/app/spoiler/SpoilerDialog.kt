/*
 * Shows a modal confirmation dialog with a one-line title, a description and two text buttons at
 * its trailing edge. Each button tap calls its own callback, while a back press or outside tap
 * calls onDismissAction. Nothing here closes the dialog, so the caller must stop composing it from
 * those callbacks.
 */
package app.spoiler

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * The opt-in is required because the Material3 AlertDialog overload that takes a free content slot
 * is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpoilerDialog(
    title: String,
    description: String,
    labelButtonLeft: String,
    labelButtonRight: String,
    onActionLeft: () -> Unit,
    onActionRight: () -> Unit,
    onDismissAction: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onDismissAction() },
    ) {
        // The content-slot dialog draws no container of its own, so this Surface supplies the
        // large rounded shape, the secondary background and the standard tonal elevation.
        Surface(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            color = LocalAppColors.current.surfaceSecondary,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // With maxLines set to 1, a long title is cut off after one line, while the
                // description below has no limit and wraps.
                Text(
                    title,
                    color = LocalAppColors.current.textPrimary,
                    maxLines = 1,
                    style = LocalAppTypography.current.labelLarge(FontWeight.Normal),
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    description,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.bodyMedium(FontWeight.Medium),
                )
                Spacer(Modifier.height(16.dp))

                // Aligning this row to End moves the buttons to the trailing edge, even though the
                // column keeps its other children at the start.
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.align(Alignment.End),
                ) {
                    // The left action is placed first, so it comes before the right action in
                    // reading order.
                    TextButton(onClick = { onActionLeft() }) {
                        Text(
                            labelButtonLeft,
                            color = LocalAppColors.current.textTertiary,
                            style = LocalAppTypography.current.labelLarge(FontWeight.Normal),
                        )
                    }
                    TextButton(onClick = { onActionRight() }) {
                        Text(
                            labelButtonRight,
                            color = LocalAppColors.current.textTertiary,
                            style = LocalAppTypography.current.labelLarge(FontWeight.Normal),
                        )
                    }
                }
            }
        }
    }
}
