package com.belrelia.sdk.core.models

import com.belrelia.sdk.core.managers.locale.LocalesRepository

/**
 * An order of the user's order history: its ticketing system, region and currency, the event and
 * its tickets, and the refund offered for it.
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
    val totalTicketsCount: Int get() = tickets.size

    /** The ticketing system an order comes from (the order's `system`; the failed services' codes). */
    enum class System(val code: Int) {
        AXS(1), Veritix(2), Flash(3);

        companion object {
            /** The other spelling of [Flash]. */
            @JvmField
            val FLASH = Flash

            /** Unknown names are AXS orders. */
            @JvmStatic
            fun parse(name: String): System = values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: AXS

            @JvmStatic
            fun fromCode(code: Int): System? = values().firstOrNull { it.code == code }
        }
    }

    data class Refund(
        val status: Status,
        val statusCode: Int,
        val deadline: AXSTime,
        val allowRefund: Boolean,
        val allowDonate: Boolean
    ) {
        enum class Status(val code: Int) {
            Unknown(0), Pending(1), Approved(2), Refunded(3), Donated(4), Error(5);

            companion object {
                @JvmStatic
                fun parse(code: Int): Status = values().firstOrNull { it.code == code } ?: Unknown
            }
        }
    }
}
