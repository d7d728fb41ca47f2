// Stand-in for the Airship SDK's notification arguments (see UAirship.kt): the message shown.
package com.urbanairship.push.notifications

import com.urbanairship.push.PushMessage

class NotificationArguments(val message: PushMessage)
