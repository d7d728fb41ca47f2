package com.belrelia.sdk.core.event.models

/** The major event categories, sent to the servers by their ordinal. */
enum class EventCategory {
    All, Sport, Music, Art
}
