/*
 * Holds a customer's reference number and an optional name whose parts are upper-cased in the
 * default locale and joined for display.
 */
package com.dranotix.tickets.event_tickets

import java.util.Locale

data class TMXCustomerData(
    val customerReferenceNumber: String?, val customerDisplayName: CustomerDisplayName?
) {
    data class CustomerDisplayName(val title: String?, val name: String?, val surname: String?) {
        /**
         * Example: title "mr", name "ann", surname "lee" gives "MR. ANN LEE"; a blank title is
         * dropped, but the space between name and surname always stays.
         */
        val displayName: String
            get() = "${if (title?.isNotBlank() == true) "${title.uppercase(Locale.getDefault())}. " else ""}${
                name?.uppercase(Locale.getDefault()) ?: ""
            } ${surname?.uppercase(Locale.getDefault()) ?: ""}"
    }
}
