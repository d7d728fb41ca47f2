/*
 * Navigation-level actions: go to a destination, refresh, or go back.
 */
package actions

import app.navigation4.NavigatorBase

sealed interface ScreenAction {
    class NavigateTo(val destination: NavigatorBase) : ScreenAction
    object Refresh : ScreenAction
    object Back : ScreenAction
}
