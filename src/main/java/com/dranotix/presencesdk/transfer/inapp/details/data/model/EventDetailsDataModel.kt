package com.dranotix.presencesdk.transfer.inapp.details.data.model

/**
 * Data model representing event details returned by the remote layer.
 * Mapped to [com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails] in the repository.
 */
data class EventDetailsDataModel(
    val eventName: String?,
    val eventImageLink: String?,
    val streamingEvent: Boolean,
    val ticketCount: Int,
    val transferCount: Int,
    val transferCompleteCount: Int,
    val resaleCount: Int,
    val resaleSoldCount: Int,
    val eventDate: String,
    val eventVenue: String?
)
