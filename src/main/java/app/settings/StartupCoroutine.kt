/*
 * Publishes analytics user properties at startup using stored one-shot flags. Favourite and
 * followed teams are sent only until the favorite flag is set. Customer type is "new" on the first
 * run and "returning" afterwards. The app instance id and timezone offset are sent on every call.
 */
package app.settings

import analytics.events.UserPropertyKey
import app.analytics.AnalyticsProvider
import java.util.TimeZone

suspend fun RepositoryCoordinator.startup() {
    if (!settingsPreferences.isFirebaseFavoriteUpdated()) {
        val team = settingsPreferences.getFavouriteTeam()
        if (team != null) {
            AnalyticsProvider.analytics.setUserProperty(UserPropertyKey.TeamFavoritedKey.INSTANCE.key, team)
        }

        firebaseUserPropertiesHandler.logFollowedTeams(settingsPreferences.getFavouriteTeams())
    }

    settingsPreferences.setFirebaseFavoriteUpdated(true)

    if (!settingsPreferences.isFirebaseReturningUser()) {
        firebaseUserPropertiesHandler.logUserProperty(UserPropertyKey.CustomerTypeKey.INSTANCE, "new")
        firebaseUserPropertiesHandler.logUserProperty(UserPropertyKey.AppNameKey.INSTANCE, "Demo Client Android")

        // A true enabled flag reports the test environment; otherwise production is reported.
        val environment = when (firebaseUserPropertiesHandler.appConfig.enabled) {
            true -> "test"
            else -> "production"
        }
        AnalyticsProvider.analytics.setUserProperty(UserPropertyKey.EnvironmentKey.INSTANCE.key, environment)
    } else {
        firebaseUserPropertiesHandler.logUserProperty(UserPropertyKey.CustomerTypeKey.INSTANCE, "returning")
    }

    settingsPreferences.setFirebaseReturningUser(true)

    // The id arrives asynchronously; on success LogMessageLambda stores it as the ClientId2
    // property.
    val appInstanceIdTask = AnalyticsProvider.analytics.appInstanceId
    appInstanceIdTask.addOnSuccessListener(SuccessListenerAdapter(LogMessageLambda))
    // On failure the id is requested once more; a second failure has no listener.
    appInstanceIdTask.addOnFailureListener(StringBuilderStarter())
    // Offset from UTC in hours
    AnalyticsProvider.analytics.setUserProperty(UserPropertyKey.TimezoneOffsetKey.INSTANCE.key, String.format("%1.1f", TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0))
}
