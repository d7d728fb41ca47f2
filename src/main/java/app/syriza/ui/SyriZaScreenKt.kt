/*
 * Shows and edits one team's notification settings. SyriZaScreen asks the view model to load
 * settings for the team, turns the view model's action flow into navigation, and shows
 * SyriZaContent once the state is TeamSettingsLoaded. SyriZaContent draws one checkbox row per
 * notification type and runs the notification permission request. It only reads the loaded state
 * and reports each user choice or permission result as a TeamNotificationAction through a single
 * onAction callback, so the new state always comes back from the view model.
 */
package app.syriza.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.SyriZaViewModel
import app.domain.LeagueTeam
import app.loading.SimpleTitleAppBar
import app.loading.ContentRow
import app.loading.checkboxItem
import app.mapping2.isDisabled
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.spoiler.SpoilerDialog
import app.teamsettings.TeamNotificationAction
import app.teamsettings.TeamSettingsState
import app.ixvenix.collectAsEffect
import app.ixvenix.localizedFullName
import app.teamsettings.TeamNotificationAction.NotificationToggle
import app.theme.AppTheme
import app.util.showScreen
import analytics.events.BasicScreen
import androidx.navigation.NavHostController
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

@Composable
public fun SyriZaContent(loaded: TeamSettingsState.TeamSettingsLoaded, onAction: (TeamNotificationAction) -> Unit) {
    // A granted permission dismisses the explanation dialog. A denied one asks the state to show
    // it, so the user learns why notifications will not arrive.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onAction(TeamNotificationAction.DismissPermissionDialog)
        } else {
            onAction(TeamNotificationAction.ShowPermissionDialog)
        }
    }
    // The effect is keyed on the request id, so it runs again whenever the id changes. A zero id
    // means no request is pending, and the check below makes that run do nothing.
    LaunchedEffect(loaded.launchSinglePermissionRequestId) {
        if (loaded.launchSinglePermissionRequestId != 0) {
            // The reset is sent before the system prompt is launched, so the pending request is
            // cleared no matter how the prompt ends.
            onAction(TeamNotificationAction.ResetPermissionRequest)
            // The runtime notification permission only exists from Android 13 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                onAction(TeamNotificationAction.ShowPermissionDialog)
            }
        }
    }
    // The dialog is composed only while this flag is true. Of its three callbacks, the second
    // sends RetryPermissionRequest and the other two dismiss, so closing the dialog any other way
    // never retries.
    if (loaded.showNotificationPermissionDisabledDialog) {
        val title = stringResource(R.string.notifications_permissions_prompt_title)
        val message = stringResource(R.string.notifications_permissions_prompt_message)
        val okay = stringResource(R.string.notifications_permissions_prompt_okay)
        val notNow = stringResource(R.string.notifications_permissions_prompt_not_now)
        SpoilerDialog(
            title,
            message,
            notNow,
            okay,
            { onAction(TeamNotificationAction.DismissPermissionDialog) },
            { onAction(TeamNotificationAction.RetryPermissionRequest) },
            { onAction(TeamNotificationAction.DismissPermissionDialog) },
        )
    }
    // The scroll state is remembered, so the scroll position survives recomposition when a toggle
    // changes the state.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .verticalScroll(scrollState)
    ) {
        // Each lambda is one row. Its box shows the matching flag from the loaded state, and a
        // click only sends the matching NotificationToggle. The box flips only after the view
        // model publishes a new state.
        ContentRow(
            R.string.team_notifications_title_notifications,
            {
                checkboxItem(
                    R.string.team_notifications_item_news,
                    checkedState = loaded.isNewsEnabled,
                    onClick = { onAction(NotificationToggle.News) },
                )
            },
            {
                checkboxItem(
                    R.string.team_notifications_item_offers,
                    checkedState = loaded.isOfferEnabled,
                    onClick = { onAction(NotificationToggle.Offers) },
                )
            },
            {
                checkboxItem(
                    R.string.team_notifications_item_game_start,
                    checkedState = loaded.isGameStartEnabled,
                    onClick = { onAction(NotificationToggle.GameStart) },
                )
            },
            {
                checkboxItem(
                    R.string.team_notifications_item_goal,
                    checkedState = loaded.isGoalEnabled,
                    onClick = { onAction(NotificationToggle.Goal) },
                )
            },
            {
                // When isDisabled() returns true this lambda emits nothing, so the goal horn row
                // is left out while the other six rows stay.
                if (!isDisabled()) {
                    checkboxItem(
                        R.string.team_notifications_item_goal_horn,
                        checkedState = loaded.isGoalHornEnabled,
                        onClick = { onAction(NotificationToggle.GoalHorn) },
                    )
                }
            },
            {
                checkboxItem(
                    R.string.team_notifications_item_final_minutes,
                    checkedState = loaded.isFinalMinutesEnabled,
                    onClick = { onAction(NotificationToggle.FinalMinutes) },
                )
            },
            {
                checkboxItem(
                    R.string.team_notifications_item_final,
                    checkedState = loaded.isFinalEnabled,
                    onClick = { onAction(NotificationToggle.Final) },
                )
            },
        )
    }
}

@Composable
public fun SyriZaScreen(
    viewModel: SyriZaViewModel = koinViewModel(),
    navHostController: NavHostController = LocalNavHostController.current,
    team: LeagueTeam,
) {
    // The screen name is built from the team's tri-code. For example, "ABC" gives "ABC
    // notifications config".
    showScreen(BasicScreen(team.triCode + " notifications config", null)) {
        val uiState by viewModel.uiState.collectAsState()
        // Every value emitted on actionFlow is handed to navigateTo, and this includes the one
        // produced by the close button's NavigateBack action.
        viewModel.actionFlow.collectAsEffect { navHostController.navigateTo(it) }
        // The Unit key runs this once when the screen enters composition, not on every
        // recomposition, so settings load once per visit.
        LaunchedEffect(Unit) {
            viewModel.consume(TeamNotificationAction.LoadSettings(team))
        }
        // The title starts empty, so the app bar is blank until the loaded state supplies the team
        // name.
        var title by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .background(AppTheme.colors.surfacePrimary)
                .fillMaxSize()
        ) {
            SimpleTitleAppBar(
                title,
                actions = {
                    IconButton(onClick = { viewModel.consume(TeamNotificationAction.NavigateBack) }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
            )
            val value = uiState
            // Any other state shows only the app bar, with no settings rows.
            if (value is TeamSettingsState.TeamSettingsLoaded) {
                val loaded = uiState as TeamSettingsState.TeamSettingsLoaded
                // The team's localized full name becomes the title, and this recomposes the app
                // bar above.
                title = loaded.team.localizedFullName
                // Passing consume as onAction routes every toggle and permission action from the
                // content straight to the view model.
                SyriZaContent(loaded, viewModel::consume)
            }
        }
    }
}
