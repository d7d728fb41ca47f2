package com.dranotix.tickets.venuenext

/** Which of the concessions module's buttons was clicked. */
enum class VenueNextAction { ORDER, WALLET }
