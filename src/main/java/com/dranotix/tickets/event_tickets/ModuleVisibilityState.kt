/*
 * Sealed states for module visibility tracking: idle, initial scroll bounds as a Rect, all modules
 * shown, one module viewed by index, or a view already viewed.
 */
package com.dranotix.tickets.event_tickets

import android.graphics.Rect
import android.view.View

internal sealed interface ModuleVisibilityState {
    object Idle : ModuleVisibilityState
    data class InitScrollBounds(val rect: Rect) : ModuleVisibilityState
    object ReportModulesShown : ModuleVisibilityState
    data class ReportSpecificModuleViewed(val index: Int) : ModuleVisibilityState
    data class RegisterViewAsAlreadyViewed(val view: View) : ModuleVisibilityState

}
