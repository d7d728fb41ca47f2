/*
 * Holds an optional order with its tickets, turns them into the delegate's order info and presence
 * ticket models, and carries them across a Parcel. Both converters map field by field; a missing
 * order gives empty ids, and a delivery type that is missing or has no match becomes UNKNOWN.
 * writeToParcel and CREATOR.createFromParcel must stay in step: a presence flag, then the order,
 * then a ticket count, then each ticket as a Serializable.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Parcel
import android.os.Parcelable

import com.dranotix.presencesdk.PresenceModuleDelegate

import java.util.Locale

data class OrderData(val order: Order?, val tickets: List<TmxEventTicketsResponseBody.EventTicket>) : Parcelable {

    /**
     * With a null order both ids become "" while the encoded id and location stay null, so callers
     * always get non-null id strings.
     */
    fun toOrderInfo() = PresenceModuleDelegate.OrderInfo(order?.orderId ?: "", order?.displayOrderId
            ?: "", order?.encodedOrderId, order?.latLng)

    fun toPresenceTickets() = tickets.map {
        PresenceModuleDelegate.PresenceTicket(
            ticketId = it.mTicketId,
            eventId = it.mEventId,
            discoEventId = it.discoEventId,
            eventName = it.mEventName,
            eventCode = it.mEventCode,
            refOrderId = it.mRefOrderId,
            ticketType = it.mTicketType,
            ticketDescription = it.ticketDescription,
            isHostTicket = it.isHostTicket,
            isStreamingEvent = it.mStreamingEvent,
            isThirdPartyResale = it.mThirdPartyResale,
            ticketLines = it.mTicketLines,
            terms = it.mTerms,
            hostBranding = it.mHostBranding,
            vipColor = it.vipColor,
            vipText = it.vipText,
            entryGate = it.mEntryGate,
            sectionLabel = it.mSectionLabel,
            rowLabel = it.mRowLabel,
            seatLabel = it.mSeatLabel,
            seatType = it.mSeatType,
            thirdPartySeatFrom = it.mThirdPartySeatFrom,
            thirdPartySeatThru = it.mThirdPartySeatThru,
            delivery = PresenceModuleDelegate.PresenceDelivery(
                it.delivery?.mThirdPartyStatus,
                it.delivery?.mType?.let {
                    try {
                        // Upper-casing with Locale.ROOT lets a lower-case type match the
                        // upper-case constant names, and the device locale (such as the Turkish
                        // dotted i) can't change the result.
                        PresenceModuleDelegate.DeliverySource.valueOf(it.toUpperCase(Locale.ROOT))
                    } catch (e: IllegalArgumentException) {
                        // Type text with no matching constant falls back to UNKNOWN instead of
                        // throwing. A null delivery or type reaches UNKNOWN through the elvis
                        // below.
                        PresenceModuleDelegate.DeliverySource.UNKNOWN
                    }
                } ?: PresenceModuleDelegate.DeliverySource.UNKNOWN,
                it.delivery?.deliveryDate,
                it.delivery?.segmentType,
                it.delivery?.descriptionLine1,
                it.delivery?.descriptionLine2,
                it.delivery?.descriptionLine3,
                it.delivery?.displayMessage
            ),
            deliveryServiceType = it.mDeliveryServiceType,
            renderStatus = it.mRenderStatus,
            transferStatus = it.mTransferStatus,
            postingStatus = it.mPostingStatus,
            orderId = it.mOrderId,
            ordersApi = it.mOrdersApi,
            orderStatus = it.mOrderStatus,
            purchaseDate = it.mPurchaseDate,
            ticketFeeBreakdowns = it.mTicketPriceBreakdown?.map {
                // A null price breakdown stays null rather than becoming an empty list.
                PresenceModuleDelegate.PresenceTicketFee(
                    description = it.description,
                    type = it.type,
                    amount = it.amount,
                    currency = it.currency
                )
            },
            ticketPrice = it.ticketPrice.toDouble()
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The 1/0 flag records whether an order follows, because the order's own parcel data can't
        // express absence.
        if (order != null) {
            writeInt(1)
            order.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }

        // The count goes first so the reader knows how many Serializable entries to read back;
        // three tickets write 3 followed by three entries.
        writeInt(tickets.size)
        for (ticket in tickets) {
            writeSerializable(ticket)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderData> {
            override fun createFromParcel(parcel: Parcel): OrderData {
                // Reads in exactly the order writeToParcel wrote: flag, order if the flag is
                // non-zero, count, then tickets.
                val order: Order? = if (parcel.readInt() != 0) {
                    Order.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                val tickets: MutableList<TmxEventTicketsResponseBody.EventTicket> = kotlin.run {
                    val length = parcel.readInt()
                    // The list is presized to the stored count.
                    val list = ArrayList<TmxEventTicketsResponseBody.EventTicket>(length)

                    for (i in 0 until length) {
                        // Each entry is cast back to EventTicket; an entry of any other type
                        // throws ClassCastException.
                        list.add(parcel.readSerializable() as TmxEventTicketsResponseBody.EventTicket)
                    }

                    list
                }

                return OrderData(order, tickets)
            }

            override fun newArray(size: Int): Array<OrderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
