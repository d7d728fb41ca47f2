// Stand-in for the Airship SDK's default notification provider (see UAirship.kt): the builder
// hook that subclasses extend.
package com.urbanairship.push.notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import com.urbanairship.AirshipConfigOptions

open class AirshipNotificationProvider(context: Context, config: AirshipConfigOptions) : NotificationProvider {
    open fun onExtendBuilder(
        context: Context,
        builder: NotificationCompat.Builder,
        arguments: NotificationArguments
    ): NotificationCompat.Builder = builder
}
