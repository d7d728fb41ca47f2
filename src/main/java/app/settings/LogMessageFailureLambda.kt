package app.settings

import analytics.events.UserPropertyKey
import app.analytics.AnalyticsProvider

/**
 * Stores the received app instance id as a user property.
 */
object LogMessageFailureLambda : (String) -> Unit {
    override fun invoke(appInstanceId: String) {
        // Reached only through the retried request. Writes the same key as LogMessageLambda.
        AnalyticsProvider.analytics.setUserProperty(UserPropertyKey.ClientId2Key.INSTANCE.key, appInstanceId)
    }
}
