package com.belrelia.sdk.core.models

/**
 * A country a card's address can be in; [hasStates] tells whether it is divided into [states].
 */
data class AXSCountry(val id: Int, val name: String, val hasStates: Boolean, val states: List<AXSState>)
