/*
 * Picks the route to leave settings by. Coming from kids mode, it stores a finished flag in the
 * preferences DataStore and returns a home route that pops up to the start; otherwise it pops the
 * back stack.
 */
package app.settings3

import androidx.datastore.preferences.core.edit
import app.navigation3.HomeRoute
import app.navigation3.PopBackStackRoute
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.settings.setFinishedFlag
import app.settings.SettingsStore

class SettingsStateLoader(
    val settingsPreferences: SettingsStore,
) {
    suspend fun loadIfEnabled(fromKidsMode: Boolean): NavigatorBase =
        if (fromKidsMode) {
            // Save settings to persist state
            settingsPreferences.getSettingsStore(settingsPreferences.context).edit {
                // edit suspends until the change is written, so the flag is stored before the home
                // route is returned.
                it.setFinishedFlag(true)
            }

            HomeRoute(
                listOf(NavOptionsModifier.PopUpToStartOption),
            )
        } else PopBackStackRoute.instance
}
