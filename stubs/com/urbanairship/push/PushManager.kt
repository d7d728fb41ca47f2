// Stand-in for the Airship SDK's push manager (see UAirship.kt): holds the notification provider
// and the user-notifications flag.
package com.urbanairship.push

import com.urbanairship.push.notifications.NotificationProvider

class PushManager {
    var notificationProvider: NotificationProvider? = null
    var userNotificationsEnabled: Boolean = false
}
