/*
 * Holds the inbox list for display. reload fetches one fixed page into the loadable list.
 * deleteNotification drops an item from the shown list first, then asks the server to delete it,
 * and reloads if that request returns no data.
 */
package com.belrelia.sdk.ui.content.notifications

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.notifications.NotificationsRepository
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.AXSInboxNotification
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.IO
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A content view model for showing a list of past received messages.
 */
class NotificationInboxViewModel(
    private val notificationsRepository: NotificationsRepository = AXSSDK.notificationInbox,
    userRepository: UserRepository = AXSSDK.user
) : BaseViewModel() {
    // Auth state
    val authState: AppLiveData<Boolean?> = AppLiveData(userRepository.isAuthorized().takeIf { it }).asMutable()
    // Loadable data
    val notifications: LoadableLiveData<List<AXSInboxNotification>?> = LoadableLiveData(null)

    // Actions

    fun reload() {
        // Always requests page 1 with up to 100 rows, so only that first page is ever loaded.
        notifications.load(scope) {
            notificationsRepository.getNotifications(PAGE, ROWS).data?.toMutableList()
        }
    }

    fun deleteNotification(notification: AXSInboxNotification) {
        // Removing from a copy keeps the existing list intact. If nothing is loaded yet, the copy
        // is null and null is set. remove drops only the first equal entry.
        val notificationsCopy = notifications.data?.toMutableList()
        notificationsCopy?.remove(notification)
        notifications.setValue(notificationsCopy, false)

        scope.launch(IO) {
            // Success means the response carries non-null data. On failure the list is refetched
            // on the UI dispatcher, which undoes the local removal.
            val success = notificationsRepository.deleteNotification(notification).data != null
            // Restore the list from the server when the deletion failed
            if (!success) withContext(UI) {
                reload()
            }
        }
    }

    companion object {
        private const val PAGE = 1
        private const val ROWS = 100
    }
}
