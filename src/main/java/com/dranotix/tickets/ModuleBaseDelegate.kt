package com.dranotix.tickets

/**
 * Told of each press on a module's action buttons (the ticket pager passes it on to the host's
 * module delegate with the event's orders).
 */
interface ModuleBaseDelegate {
    fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?)
}
