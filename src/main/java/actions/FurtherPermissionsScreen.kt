/*
 * Shows the onboarding page where the user turns notifications and location on, sees the followed
 * teams, and chooses sign-up or log-in. FurtherPermissionsScreen holds the Accompanist permission
 * states and collects the view model's events. FurtherPermissionsContent only draws a Loaded state
 * and turns each checkbox tap into either a system permission request or an action. Answers and
 * taps reach the view model through sendAction, its state comes back down, and its events drive
 * the navigation controller. The current grant status is sent once on entry and again on every
 * Refresh event.
 */
package actions

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import analytics.events.OnboardingFurtherPermissionsScreen
import app.ixvenix.collectAsEffect
import app.ixvenix.localizedFullName
import app.loading.ContentRow
import app.loading.SimpleTitleAppBar
import app.loading.checkboxItem
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.theme.AppTheme
import app.util.showScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

/**
 * The onboarding step after the teams: the notifications and location switches, the followed
 * teams, and sign-up or log-in. The permissions' answers go to the view model, which keeps the
 * state; its events navigate.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun FurtherPermissionsScreen(
    viewModel: NotificationsSettingsViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    // Everything below runs inside showScreen, which is given this page's onboarding analytics
    // event.
    showScreen(OnboardingFurtherPermissionsScreen.onboardingFurtherPermissions) {
        // The lifecycle-aware collection stops reading the view model's state while the screen is
        // below STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // The system's answer to the location request is passed straight to the view model as a
        // granted flag.
        val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
            viewModel.sendAction(NotificationsAction.NotificationPermissionChanged(granted))
        }
        // Before Android 13 notifications need no runtime permission.
        val notificationsPermissionState = rememberPermissionState(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else Manifest.permission.ACCESS_NOTIFICATION_POLICY
        ) { granted ->
            viewModel.sendAction(NotificationsAction.NotificationsToggled(granted))
        }
        // Reads both permission statuses at the moment it is called, not when it is created. Below
        // Android 13 notifications always count as granted, whatever the status of the substitute
        // permission says.
        val sendPermissions = {
            viewModel.sendAction(
                NotificationsAction.PermissionsResult(
                    isNotificationPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || notificationsPermissionState.status.isGranted,
                    isLocationPermissionGranted = locationPermissionState.status.isGranted,
                )
            )
        }
        // Each event the view model emits is handled once here as a side effect, not kept in
        // state.
        viewModel.eventFlow.collectAsEffect { event ->
            when (event) {
                is ScreenAction.NavigateTo -> navController.navigateTo(event.destination)
                // Back pops a single destination off the back stack.
                ScreenAction.Back -> navController.popBackStack()
                // Refresh re-reads the system permissions and sends them again, so grants changed
                // outside the app show up.
                ScreenAction.Refresh -> sendPermissions()
            }
        }
        // Keyed on Unit, so the view model gets the real grant status once, when the screen enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) { sendPermissions() }

        // The app bar always shows; the body below it appears only once the state is Loaded, and
        // any other state leaves just the bar.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.surfacePrimary)
                .fillMaxSize(),
        ) {
            SimpleTitleAppBar(
                stringResource(R.string.further_permissions_title),
                actions = {
                    IconButton(onClick = { viewModel.sendAction(NotificationsAction.Close) }) {
                        // Close is sent as an action, so the view model decides where the user
                        // goes.
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.further_permissions_close))
                    }
                },
            )
            (state as? FollowedTeamsState.Loaded)?.let { loaded ->
                ScreenContent(loaded, viewModel::sendAction, locationPermissionState, notificationsPermissionState)()
            }
        }
    }
}

/**
 * Draws the loaded page. It keeps no state of its own: each checkbox shows the state it is given
 * and reports taps through onAction or a permission request.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FurtherPermissionsContent(
    state: FollowedTeamsState.Loaded,
    onAction: (NotificationsAction) -> Unit,
    locationPermissionState: PermissionState,
    notificationsPermissionState: PermissionState,
) {
    Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp)) {
        ContentRow(
            R.string.further_permissions_subtitle,
            {
                // The box counts as checked when notifications are on by default, even while the
                // permission is not granted.
                checkboxItem(
                    R.string.further_permissions_notifications,
                    checkedState = state.isNotificationEnabledByDefault || state.isNotificationPermissionGranted,
                    onClick = { enabled ->
                        // Turning it on asks for the permission where there is one to ask for;
                        // the answer comes back as NotificationsToggled.
                        if (enabled && !state.isNotificationEnabledByDefault && !notificationsPermissionState.status.isGranted) {
                            // The request's answer reaches the view model through this permission
                            // state's callback, not through onAction.
                            notificationsPermissionState.launchPermissionRequest()
                        } else {
                            // Covers turning the box off, and turning it on when no request is
                            // needed. For example, unchecking with the permission granted sends
                            // NotificationsToggled(false); the system grant itself stays.
                            onAction(NotificationsAction.NotificationsToggled(enabled))
                        }
                    },
                )
            },
            {
                checkboxItem(
                    R.string.further_permissions_location,
                    checkedState = state.isLocationPermissionGranted,
                    onClick = { enabled ->
                        if (enabled && !locationPermissionState.status.isGranted) {
                            // Only turning the box on without a grant asks the system; the answer
                            // comes back through the screen's callback.
                            locationPermissionState.launchPermissionRequest()
                        } else {
                            // Reached when the box is unchecked, or checked while already granted.
                            // Unchecking sends false but does not revoke the system permission.
                            onAction(NotificationsAction.NotificationPermissionChanged(enabled))
                        }
                    },
                )
            },
        )
        // With no followed teams the line is left out entirely, rather than shown empty.
        if (state.followedTeams.isNotEmpty()) {
            // Names are joined with the default ", " separator; for example, two teams give "A,
            // B".
            Text(
                text = state.followedTeams.joinToString { it.localizedFullName },
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                color = AppTheme.colors.textSecondary,
            )
        }
        // Sign-up and log-in only send actions; where they lead is decided by the view model's
        // events.
        TextButton(onClick = { onAction(NotificationsAction.Signup) }, modifier = Modifier.padding(top = 24.dp)) {
            Text(stringResource(R.string.further_permissions_sign_up))
        }
        TextButton(onClick = { onAction(NotificationsAction.Login) }) {
            Text(stringResource(R.string.further_permissions_log_in))
        }
    }
}
