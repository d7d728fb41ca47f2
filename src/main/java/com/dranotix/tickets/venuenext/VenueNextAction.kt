package com.dranotix.tickets.venuenext

/**
 * What a tap on the concessions module asks for: ordering, or the wallet.
 */
enum class VenueNextAction {
    ORDER,
    WALLET
}
