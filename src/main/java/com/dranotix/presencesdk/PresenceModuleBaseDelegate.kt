/*
 * Callback that receives a type and value, either possibly null, when an action button is pressed.
 */
package com.dranotix.presencesdk

interface PresenceModuleBaseDelegate {
    fun userDidPressActionButton(type: String?, value: String?)
}
