/*
 * Defines what a host implements to add its own modules under an order's tickets. For a given
 * Order (event, venue, order info and tickets) it returns LiveData of modules. Action button
 * presses arrive with the event's orders through a callback whose default does nothing.
 */
package com.dranotix.tickets

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

/**
 * Lets the host app add its own modules under an order's tickets, and hear of the modules' action
 * buttons.
 */
interface TicketsModuleDelegate {
    fun getCustomModulesLiveData(order: Order): LiveData<List<TicketsSDKModule>>

    /**
     * The empty default lets an implementer override only the module provider.
     */
    fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?, eventOrders: EventOrders?) {}

    data class Order(
        val eventId: String,
        val venueId: String,
        val orderInfo: OrderInfo,
        val tickets: List<TmxEventTicketsResponseBody.EventTicket>
    )

    data class OrderInfo(
        val orderId: String,
        val displayOrderId: String,
        val encodedOrderId: String?,
        val latLng: LatLng?
    )

    /**
     * Parcelled as two floats, latitude then longitude, and createFromParcel reads them back in
     * that same order, so the two methods must change together.
     */
    data class LatLng(val latitude: Float, val longitude: Float) : Parcelable {
        companion object CREATOR : Parcelable.Creator<LatLng> {
            override fun createFromParcel(parcel: Parcel) =
                LatLng(parcel.readFloat(), parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<LatLng>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(latitude)
            parcel.writeFloat(longitude)
        }
    }
}
