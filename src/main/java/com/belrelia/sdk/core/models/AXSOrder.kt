package com.belrelia.sdk.core.models

import com.belrelia.sdk.core.managers.locale.LocalesRepository

/**
 * An order of the user's order history: the ticketing system it comes from, its region and
 * currency, its event and seats, and its refund.
 */
data class AXSOrder(
    val id: String,
    val contextId: String?,
    val system: System,
    val rawSystem: String,
    val orderNumber: String,
    val orderStateCode: String,
    val region: LocalesRepository.RegionData,
    val memberId: Long?,
    val mobileId: Long?,
    val currencyCode: String,
    val tickets: List<AXSTicket>,
    val orderTime: AXSTime,
    val eventCode: String,
    val event: AXSEvent,
    val refund: Refund?
) {
    /** All the order's seats. */
    val totalTicketsCount: Int get() = tickets.size

    /** The seats the user still holds (not forwarded, shared or listed). */
    val availableTickets: List<AXSTicket> get() = tickets.filter { it.status.isAvailable }

    /**
     * The ticketing system of an order, by its name (`system`) or code (`failedServices`, the
     * older screens' ticket provider: 1 AXS, 2 Flash Seats).
     */
    enum class System(val code: Int) {
        AXS(1),
        Flash(2),
        Veritix(3);

        companion object {
            @JvmStatic
            fun parse(name: String): System = values().first { it.name.equals(name, ignoreCase = true) }

            @JvmStatic
            fun fromCode(code: Int): System? = values().firstOrNull { it.code == code }
        }
    }

    /** A refund of the order: its status (and the raw status id), deadline and what it allows. */
    data class Refund(
        val status: Status,
        val code: Int,
        val deadline: AXSTime,
        val allowRefund: Boolean,
        val allowDonate: Boolean
    ) {
        enum class Status(val code: Int) {
            Unknown(0),
            Pending(1),
            Approved(2),
            Refunded(3),
            Error(4),
            Donated(5);

            companion object {
                @JvmStatic
                fun parse(code: Int): Status = values().firstOrNull { it.code == code } ?: Unknown
            }
        }
    }
}
