/*
 * Builds the About settings screen: an app bar over a rounded card of label/value rows and a reset
 * entry. The rows show the app version and build from the view model's appState, the OS release, a
 * fixed device string, the manufacturer and model, and the local date, time, daylight flag and UTC
 * hour offset. Tapping reset sets a remembered flag that shows ConfirmResetDialog, and confirming
 * asks ActivityManager to clear the app's user data. Any value emitted on viewModel.events
 * navigates back. InfoRow, ResetAppButton and SectionDivider share the 52dp row height or the 12dp
 * start inset, so labels and dividers line up.
 */
package settings.about

import android.app.ActivityManager
import android.content.Context
import android.icu.util.TimeZone
import android.os.Build
import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.ixvenix.collectAsEffect
import app.loading.SimpleTitleAppBar
import app.navigation4.LocalNavHostController
import app.settings.about.AboutSettingsViewModel
import app.util.showScreen
import analytics.events.AboutScreen
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import java.util.Date

/**
 * Start inset used by SectionDivider and ResetAppButton, while InfoRow writes the same 12dp as a
 * literal; changing only this value moves the dividers and the reset label out of line with the
 * info labels.
 */
val SpacingDp = 12.dp

@Composable
fun AboutAppScreen(
    viewModel: AboutSettingsViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    showScreen(AboutScreen.about) {
        // The collected value is ignored, so anything emitted on viewModel.events pops this screen
        // with navigateUp.
        viewModel.events.collectAsEffect {
            navController.navigateUp()
        }

        val state = viewModel.appState
        // Because it is held with remember, the flag survives recomposition but returns to false
        // if the screen leaves the composition or the activity is recreated.
        val showResetDialog = remember { mutableStateOf(false) }
        // The zone, timestamp and DST flag are captured once on first composition, so the time row
        // stays frozen while the screen is open rather than ticking.
        val timeZone = remember { TimeZone.getDefault() }
        val now = remember { Date() }
        val isDst = remember { timeZone.inDaylightTime(now) }
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .fillMaxSize(),
        ) {
            SimpleTitleAppBar(
                stringResource(id = R.string.settings_about_the_app_title),
                navigationIcon = { AboutAppContent(viewModel) },
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(1f),
                thickness = 1.dp,
                color = AppTheme.colors.surfaceSecondary,
            )

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 25.dp, end = 16.dp)
                    .background(AppTheme.colors.surfaceSecondary, RoundedCornerShape(12.dp))
                    .fillMaxWidth(1f),
            ) {
                InfoRow(
                    label = stringResource(id = R.string.settings_about_the_app_item_version),
                    value = state.buildVersion,
                    modifier = Modifier,
                )

                SectionDivider()

                InfoRow(
                    label = stringResource(id = R.string.settings_about_the_app_item_build),
                    value = state.buildNumber,
                    modifier = Modifier,
                )

                SectionDivider()

                InfoRow(
                    label = stringResource(id = R.string.settings_about_the_app_item_os_versions),
                    value = Build.VERSION.RELEASE,
                    modifier = Modifier,
                )

                SectionDivider()

                // The value comes from a fixed string resource and is not read from the device.
                InfoRow(
                    label = stringResource(id = R.string.settings_about_the_app_item_device),
                    value = stringResource(id = R.string.settings_about_the_app_item_device_value_android),
                    modifier = Modifier,
                )

                SectionDivider()

                // Joined as the manufacturer, a spaced colon, then the model.
                InfoRow(
                    label = stringResource(id = R.string.settings_about_the_app_item_model),
                    value = "${Build.MANUFACTURER} : ${Build.MODEL}",
                    modifier = Modifier,
                )

                SectionDivider()

                // Both formats follow the user's locale, and getTimeFormat also follows the
                // device's 12/24-hour setting.
                val dateFormat = DateFormat.getDateFormat(context)
                val timeFormat = DateFormat.getTimeFormat(context)
                val dstOrStandard = if (isDst) "D" else "S"
                // In DST the zone's savings are added to the raw offset. For example, rawOffset
                // 3_600_000 plus dstSavings 3_600_000 gives 7_200_000 ms, shown as "D 2", while
                // the same zone outside DST shows "S 1". Integer division truncates toward zero,
                // so +5:30 (19_800_000 ms) shows 5 and -3:30 shows -3.
                val utcOffsetMs = if (isDst) timeZone.rawOffset + timeZone.dstSavings else timeZone.rawOffset
                // Offset from UTC is shown in whole hours
                InfoRow(
                    label = stringResource(id = R.string.settings_about_the_app_item_time_info),
                    value = "${dateFormat.format(now)} ${timeFormat.format(now)} $dstOrStandard ${utcOffsetMs / 3_600_000}",
                    modifier = Modifier,
                )

                SectionDivider()

                ResetAppButton(
                    modifier = Modifier,
                    label = stringResource(id = R.string.settings_about_the_app_item_reset_app),
                    onClick = { showResetDialog.value = true },
                )
            }
        }

        // clearApplicationUserData wipes this app's data and stops its process. Only onDismiss,
        // reached through Cancel, the back button or a tap outside, sets the flag back to false.
        if (showResetDialog.value) {
            ConfirmResetDialog(
                onDismiss = { showResetDialog.value = false },
                onConfirm = {
                    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                },
            )
        }
    }
}

// Inset divider between the rows of the info card
@Composable
fun ColumnScope.SectionDivider(modifier: Modifier = Modifier) {
    // The start padding shortens the line so it begins at the 12dp label inset instead of the
    // card's left edge.
    HorizontalDivider(
        modifier = modifier
            .padding(start = SpacingDp)
            .align(Alignment.End),
        thickness = 1.dp,
        color = AppTheme.colors.borderSoft,
    )
}

@Composable
fun InfoRow(label: String, value: String, modifier: Modifier) {
    // Rows have a fixed 52dp height. Label and value are two Texts in one Box, placed by alignment
    // at the vertical centre of opposite edges, and their matching 4dp bottom padding lifts both
    // slightly.
    Box(
        modifier = modifier
            .height(52.dp)
            .fillMaxWidth(1f),
    ) {
        Text(
            text = label,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 12.dp, bottom = 4.dp)
                .align(Alignment.CenterStart),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.bodyMedium(FontWeight(700)).copy(
                color = AppTheme.colors.textPrimary,
                fontSize = 16.sp,
            ),
        )
        Text(
            text = value,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 22.dp, bottom = 4.dp)
                .align(Alignment.CenterEnd),
            textAlign = TextAlign.End,
            style = AppTheme.typography.bodyMedium(FontWeight(500)).copy(
                color = AppTheme.colors.textSecondary,
                fontSize = 12.sp,
            ),
        )
    }
}

@Composable
fun ResetAppButton(modifier: Modifier, label: String, onClick: () -> Unit) {
    // The whole 52dp row is the click target, not just the text.
    Box(
        modifier = modifier
            .height(52.dp)
            .fillMaxWidth(1f)
            .clickable { onClick() },
    ) {
        Text(
            text = label,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = SpacingDp, bottom = 4.dp)
                .align(Alignment.CenterStart),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.bodyMedium(FontWeight(700)).copy(
                color = AppTheme.colors.textPrimary,
                fontSize = 16.sp,
            ),
        )
    }
}

@Composable
fun LabeledButton(onClick: () -> Unit, label: String) {
    // Used for both dialog buttons, so they share the same TextButton styling.
    TextButton(onClick = onClick) {
        Text(text = label)
    }
}

@Composable
fun ConfirmResetDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // onDismissRequest reuses onDismiss, so the back button or a tap outside acts like Cancel, and
    // only the OK button runs onConfirm.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            LabeledButton(onClick = onConfirm, label = stringResource(id = android.R.string.ok))
        },
        dismissButton = {
            LabeledButton(onClick = onDismiss, label = stringResource(id = android.R.string.cancel))
        },
        title = { Text(text = stringResource(id = R.string.settings_about_the_app_item_reset_app)) },
        text = { Text(text = stringResource(id = R.string.settings_about_the_app_reset_dialog_message)) },
        containerColor = AppTheme.colors.surfacePrimary,
    )
}
