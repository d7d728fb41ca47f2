package app.settings

import analytics.events.UserPropertyKey
import app.analytics.AnalyticsProvider

/**
 * Stores the received app instance id as a user property.
 */
object LogMessageLambda : (String) -> Unit {
    override fun invoke(appInstanceId: String) {
        // Overwrites any earlier client id property with the latest id.
        AnalyticsProvider.analytics.setUserProperty(UserPropertyKey.ClientId2Key.INSTANCE.key, appInstanceId)
    }
}
