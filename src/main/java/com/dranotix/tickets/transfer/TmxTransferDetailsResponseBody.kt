/*
 * Gson models for ticket-transfer details, plus helpers that turn a JSON array into a list of
 * TmxTransferDetailItem and back. Each item holds its tickets and recipient as nested Serializable
 * data classes, so the whole list can also go through Java serialization. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it, and
 * fields missing from the JSON then keep those defaults, such as an empty ticket list.
 */
package com.dranotix.tickets.transfer

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * Holds no state of its own; it only groups the models and the static JSON helpers.
 */
class TmxTransferDetailsResponseBody {

    data class TmxTransferDetailItem(
        @SerializedName("transfer_id") val transferId: String? = null,
        @SerializedName("expiration_date") val expirationDate: String? = null,
        @SerializedName("transfer_date") val transferDate: String? = null,
        @JvmField @SerializedName("status") var status: String? = null,
        @SerializedName("tickets") val tickets: MutableList<Ticket>? = ArrayList(),
        @SerializedName("ticket_count") val ticketCount: Int = 0,
        @SerializedName("recipient") val recipient: Recipient? = Recipient(),
        @SerializedName("row_label") val rowLabel: String? = "",
        @SerializedName("section_label") val sectionLabel: String? = "",
        @SerializedName("start_seat_number") val startSeatNumber: String? = "",
        @SerializedName("end_seat_number") val endSeatNumber: String? = "",
        val refOrderId: String? = null
    ) : Serializable {

        fun setStatus(status: String?) {
            this.status = status
        }

        data class Ticket(
            @SerializedName("event_id") var eventId: String? = null,
            @SerializedName("event_name") var eventName: String? = null,
            @SerializedName("seat_label") var seatLabel: String? = null,
            @SerializedName("seat_id") private var seatId: String? = null,
            @SerializedName("section_label") var sectionLabel: String? = null,
            @SerializedName("row_label") var rowLabel: String? = null,
            @SerializedName("ticket_price") var ticketPrice: Int? = 0,
            @SerializedName("order_id") var orderId: String? = null,
            var seatType: String? = ""
        ) : Serializable {

            // Seat label as a number, or 0 when it is missing or not numeric.
            val ticketSeatNumber: Int
                get() {
                    var seatNumber = 0
                    // For example "12" gives 12, "12A" throws and stays 0, and "-3" gives -3, so
                    // the result can be negative.
                    if (seatLabel.isNullOrEmpty().not()) {
                        try {
                            seatNumber = Integer.parseInt(seatLabel!!)
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                    return seatNumber
                }

            companion object {
                /**
                 * A fixed id lets serialized Ticket objects still load after the class is rebuilt.
                 */
                private const val serialVersionUID: Long = 1409902175734816596L
            }
        }

        data class Recipient(
            @JvmField
            @SerializedName("first_name")
            val mFirstName: String? = null,

            @JvmField
            @SerializedName("last_name")
            val mLastName: String? = null,

            @JvmField
            @SerializedName("email")
            val mEmail: String? = null
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1409902175734816595L
            }
        }

        companion object {
            private const val serialVersionUID: Long = 1409902175734816597L
        }
    }

    companion object {
        @JvmStatic
        fun fromJson(response: String?): List<TmxTransferDetailItem> =
            Gson().fromJson(
                response,
                object : TypeToken<List<TmxTransferDetailItem>>() {}.type
            )

        @JvmStatic
        fun toJson(tmxTransferDetailItems: List<TmxTransferDetailItem>?): String =
            Gson().toJson(tmxTransferDetailItems)
    }
}
