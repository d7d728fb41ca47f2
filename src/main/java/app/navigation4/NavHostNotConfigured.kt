/*
 * Default factory for the controller composition local; invoking it throws IllegalStateException
 * at once.
 */
package app.navigation4

import androidx.navigation.NavHostController

internal val NavHostNotConfigured: () -> NavHostController = {
    error("Nav host not configured")
}
