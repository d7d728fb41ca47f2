package actions

/**
 * What the further-permissions page asks of its view model: close or go back, refresh, the
 * permissions' answers, the notifications switch, and sign-up or log-in.
 */
sealed interface NotificationsAction {
    object Close : NotificationsAction

    object BackRequested : NotificationsAction

    object RefreshRequested : NotificationsAction

    data class PermissionsResult(
        val isNotificationPermissionGranted: Boolean,
        val isLocationPermissionGranted: Boolean,
    ) : NotificationsAction

    data class NotificationsToggled(val isEnabled: Boolean) : NotificationsAction

    data class NotificationPermissionChanged(val isGranted: Boolean) : NotificationsAction

    object Signup : NotificationsAction

    object Login : NotificationsAction
}
