/*
 * Order id with label pairs; more than one pair means additional sections.
 */
package com.dranotix.presencesdk.event_tickets

data class DisplayableOrder(val orderId: String, val sections: List<Pair<String, String>>) {
    fun hasAdditionalSections(): Boolean {
        return sections.size > 1
    }
}
