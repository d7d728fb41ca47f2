/*
 * Holds one ticket's id, numeric status and message from a polling payload.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.google.gson.annotations.SerializedName

data class PollingTicket(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String)
