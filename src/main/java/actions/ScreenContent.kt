/*
 * Captures a loaded followed-teams state, an action callback and two permission states; invoking
 * it renders FurtherPermissionsContent with exactly those values, so the screen body can be passed
 * around as a plain composable lambda.
 */
package actions

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/**
 * The opt-in is needed because Accompanist marks PermissionState as experimental.
 */
@OptIn(ExperimentalPermissionsApi::class)
class ScreenContent(
        private val state: FollowedTeamsState.Loaded,
        private val onAction: (NotificationsAction) -> Unit,
        private val locationPermissionState: PermissionState,
        private val notificationsPermissionState: PermissionState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = FurtherPermissionsContent(
            state = state,
            onAction = onAction,
            locationPermissionState = locationPermissionState,
            notificationsPermissionState = notificationsPermissionState
    )
}
