package settings

import androidx.navigation.NavGraphBuilder
import app.account2.MyAccountContent
import app.navigation3.HomeMoreRoute
import app.navigation3.MyAccountRoute
import app.navigation3.SettingsDestination
import app.navigation4.addComposable
import app.ui.components.MainSettingsRoute

/**
 * The NavHost destinations of this part; MainScreen registers them: the More tab (`home/more`) and
 * `settings` both open the settings screen; `myaccount` opens My Account.
 */
fun NavGraphBuilder.settingsDestinations() {
    addComposable(HomeMoreRoute) { _, _ -> MainSettingsRoute() }
    addComposable(SettingsDestination.SPEC) { _, _ -> MainSettingsRoute() }
    addComposable(MyAccountRoute) { _, _ -> MyAccountContent() }
}
