/*
 * Renders the notification settings screen and sends every user interaction back to a view model
 * as an action value. NotificationsRoute collects the view model's state and navigation events,
 * wraps action emission into one callback, and passes that callback to NotificationsContent once
 * the state is Loaded. NotificationsContent draws checkbox rows, a team list container and an
 * optional dialog, and drives the runtime permission request: a changed request id in the state
 * starts a launch, and the launcher's result is reported back as another action. State flows down
 * and actions flow up.
 */
package app.settings.notifications

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import com.obdezo.gc1112.free.R
import app.loading.ContentRow
import app.loading.SimpleTitleAppBar
import app.loading.TitledSection
import app.loading.checkboxItem
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.notifications.NotificationSettingsAction as NotificationsAction
import app.notifications.NotificationSettingsState as NotificationsState
import app.teams2.TeamListScreen as ScreenContainer
import app.teams2.TeamListOption as ScreenKey
import app.spoiler.SpoilerDialog
import app.teams3.FavoriteTeamsViewModel
import app.ixvenix.collectAsEffect
import app.ixvenix.emit
import androidx.lifecycle.viewModelScope
import app.theme.AppTheme
import app.util.showScreen
import analytics.events.NotificationsConfigScreen

@Composable
fun NotificationsContent(
    loaded: NotificationsState.Loaded,
    onAction: (NotificationsAction) -> Unit
) {
    // The launcher is created on every composition, before the effect below uses it, so it is
    // registered before any launch. A granted result sends ClickOnNewsToggle and a denied one
    // sends ClickOnManageTeams.
    val notificationsPermissionRequestLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            onAction(NotificationsAction.ClickOnNewsToggle)
        } else {
            onAction(NotificationsAction.ClickOnManageTeams)
        }
    }

    // Keying on the request id makes the effect rerun only when the id changes. Going from 0 to 1
    // launches once, and recomposing while it stays 1 does not launch again.
    LaunchedEffect(loaded.launchSinglePermissionRequestId) {
        // A zero id means no permission request is pending.
        if (loaded.launchSinglePermissionRequestId != 0) {
            // This runs for every nonzero id, before the API-level branch, so it is sent on all
            // API levels.
            onAction(NotificationsAction.ClickOnNotificationToggle)
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, no dialog
            // is launched and the same action as a denied result is sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationsPermissionRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                onAction(NotificationsAction.ClickOnManageTeams)
            }
        }
    }

    // The trailing lambda forwards a destination only when it is non-null, and its second
    // parameter is ignored.
    ScreenContainer(
        ScreenKey.SETTINGS_NOTIFICATIONS,
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitledSection(
                    null,
                    {
                        // Each checkbox shows one boolean from the loaded state and sends a fixed
                        // action on click. Nothing is toggled here, so a box changes only when a
                        // new state arrives.
                        checkboxItem(
                            R.string.notifications_item_all_notifications,
                            checkedState = loaded.isGeneralNotificationsEnabled,
                            onClick = { onAction(NotificationsAction.ClickOnPermissionDialogDismiss) }
                        )
                    }
                )
                ContentRow(
                    R.string.notifications_title_nhl,
                    {
                        checkboxItem(
                            R.string.notifications_item_news,
                            checkedState = loaded.isNewsEnabled,
                            onClick = { onAction(NotificationsAction.ClickOnPermissionRequest) }
                        )
                    },
                    {
                        checkboxItem(
                            R.string.notifications_item_nhl_offers,
                            checkedState = loaded.isNHLOffersEnabled,
                            onClick = { onAction(NotificationsAction.ClickOnPermissionSettings) }
                        )
                    }
                )
            }
        }
    ) { destination, _ ->
        if (destination != null) {
            onAction(NotificationsAction.ClickOnTeam(destination))
        }
    }
    // The dialog is composed for as long as this flag is true. The left button and dismissal send
    // the same action, and the right button sends a different one.
    if (loaded.showNotificationPermissionDisabledDialog) {
        SpoilerDialog(
                title = stringResource(R.string.notifications_permissions_prompt_title),
                description = stringResource(R.string.notifications_permissions_prompt_message),
                labelButtonLeft = stringResource(R.string.notifications_permissions_prompt_not_now),
                labelButtonRight = stringResource(R.string.notifications_permissions_prompt_okay),
                onActionLeft = { onAction(NotificationsAction.ClickOnNewsToggle) },
                onActionRight = { onAction(NotificationsAction.ClickOnFinalMinutesToggle) },
                onDismissAction = { onAction(NotificationsAction.ClickOnNewsToggle) }
        )
    }
}

@Composable
fun NotificationsRoute(
    viewModel: FavoriteTeamsViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    showScreen(NotificationsConfigScreen.notificationsConfig) {
        val viewState: NotificationsState by viewModel.uiState.collectAsStateWithLifecycle()
        // The callback passes viewModelScope, not a composition scope, to emit.
        val consume: (NotificationsAction) -> Unit = { viewModel.actionChannel.emit(it, viewModel.viewModelScope) }
        // Every event from the view model is used as a navigation target.
        viewModel.events.collectAsEffect {
            navController.navigateTo(it)
        }
        // The Unit key runs this once per entry into composition. Recompositions do not repeat it,
        // but leaving and re-entering the screen does.
        LaunchedEffect(Unit) {
            consume(NotificationsAction.ClickOnNhlOffersToggle)
        }

        Column(
            modifier = Modifier.background(AppTheme.colors.surfacePrimary).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SimpleTitleAppBar(
                stringResource(R.string.settings_item_notifications),
                actions = {
                    IconButton(
                        onClick = {
                            consume(NotificationsAction.ClickOnBack)
                        },
                        content = BackArrowIconHolder.backArrowIcon
                    )
                }
            )
            // viewState is a delegated property, so no smart cast applies and the explicit cast is
            // needed. While Loading, only the app bar is drawn.
            when (viewState) {
                is NotificationsState.Loading -> {
                    // Nothing is shown while loading.
                }
                is NotificationsState.Loaded -> NotificationsContent(viewState as NotificationsState.Loaded, onAction = consume)
            }
        }
    }
}
