/*
 * Holds one inbox notification for a details screen, and on creation starts a background request
 * that marks it as read.
 */
package com.belrelia.sdk.ui.content.notifications.details

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.notifications.NotificationsRepository
import com.belrelia.sdk.core.models.AXSInboxNotification
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.IO
import kotlinx.coroutines.launch

class NotificationDetailsViewModel(
    val notification: AXSInboxNotification,
    notificationsRepository: NotificationsRepository = AXSSDK.notificationInbox
) : BaseViewModel() {

    init {
        // The result of the mark-as-read call is not checked, so nothing here waits on or reacts
        // to it.
        scope.launch(IO) {
            notificationsRepository.markNotificationAsRead(notification).executeAsync()
        }
    }
}
