/*
 * Writes analytics user properties through the shared AnalyticsProvider and exposes appConfig to
 * startup code.
 */
package app.settings

import analytics.events.UserPropertyKey
import app.analytics.AnalyticsProvider
import state2.FlagHolder

class FirebaseUserPropertiesHandler(val appConfig: FlagHolder) {
    fun logUserProperty(key: UserPropertyKey, value: String) {
        AnalyticsProvider.analytics.setUserProperty(key.key, value)
    }

    fun logFollowedTeams(followedTeams: Set<String>){
        // The set is joined with ", " into one value; an empty set stores an empty string.
        AnalyticsProvider.analytics.setUserProperty(UserPropertyKey.TeamFollowedKey.INSTANCE.key,followedTeams.joinToString())
    }
}
