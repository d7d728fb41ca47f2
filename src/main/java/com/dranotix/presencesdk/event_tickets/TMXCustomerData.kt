/*
 * Holds a customer's reference number and optional title, name and surname for display.
 */
package com.dranotix.presencesdk.event_tickets

import java.util.Locale

data class TMXCustomerData(
    val customerReferenceNumber: String?,
    val customerDisplayName: CustomerDisplayName?
) {
    data class CustomerDisplayName(
        val title: String?,
        val name: String?,
        val surname: String?,
    ) {
        /**
         * Upper-cases in the default locale and drops a blank title, so ("mr", "jo", "li") gives
         * "MR. JO LI". Null parts become empty, but the middle space stays.
         */
        fun getDisplayName(): String =
            "${title?.takeIf { it.isNotBlank() }?.let { "${it.uppercase(Locale.getDefault())}. " } ?: ""}${name?.uppercase(Locale.getDefault()) ?: ""} ${surname?.uppercase(Locale.getDefault()) ?: ""}"

    }
}
