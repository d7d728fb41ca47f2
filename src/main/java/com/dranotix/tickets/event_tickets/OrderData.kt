/*
 * OrderData pairs an optional Order with its tickets and converts them into delegate-facing types.
 * It is parcelled as Order's presence flag and data, then a ticket count, then each ticket as a
 * Serializable, and createFromParcel reads these back in the same order.
 */
package com.dranotix.tickets.event_tickets

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket

data class OrderData(
    val order: Order?,
    val tickets: MutableList<EventTicket>
) : Parcelable {

    fun toOrderInfo(): TicketsModuleDelegate.OrderInfo {
        return TicketsModuleDelegate.OrderInfo(
            orderId = order?.orderId ?: "",
            displayOrderId = order?.displayOrderId ?: "",
            encodedOrderId = order?.encodedOrderId,
            latLng = order?.latLng
        )
    }

    fun toPresenceTickets(): List<EventTicket> {
        val presenceTickets = ArrayList<EventTicket>(tickets.size)
        tickets.forEach {
            // Each returned ticket is a copy with circleMap set to null; the list is presized to
            // tickets.size.
            presenceTickets.add(it.copy(circleMap = null))
        }
        return presenceTickets
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                order.writeToParcel(parcel, flags)
            }
            // The count comes before the tickets so that createFromParcel knows how many entries
            // to read. For example, 3 is written, then three serialized tickets follow.
            writeInt(tickets.size)
            tickets.forEach { writeSerializable(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData {
            return OrderData(
                parcel.readInt().let { isNotNull ->
                    if (isNotNull == 0) null else Order.createFromParcel(parcel)
                },
                (parcel.readInt().let { size ->
                    MutableList(size) { parcel.readSerializable() as EventTicket }
                })
            )
        }

        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }
}
