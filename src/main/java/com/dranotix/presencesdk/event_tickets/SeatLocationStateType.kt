/*
 * Says how a seat location label appears: the default title, replacement text, or hidden.
 */
package com.dranotix.presencesdk.event_tickets

sealed class SeatLocationStateType {
    data class Overriden(val value: String) : SeatLocationStateType()
    object Default : SeatLocationStateType()
    object Suppressed : SeatLocationStateType()
}
