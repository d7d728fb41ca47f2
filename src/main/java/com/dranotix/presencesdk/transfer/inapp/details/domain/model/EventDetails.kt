/*
 * Carries the event data that the repository returns for an invite.
 */
package com.dranotix.presencesdk.transfer.inapp.details.domain.model

/**
 * Name, image link and venue are nullable, while every count and the date are always present.
 */
data class EventDetails(
    val eventName : String?,
    val eventImageLink : String?,
    val streamingEvent : Boolean,
    val ticketCount : Int,
    val transferCount: Int,
    val transferCompleteCount: Int,
    val resaleCount: Int,
    val resaleSoldCount: Int,
    val eventDate : String,
    val eventVenue : String?
)
