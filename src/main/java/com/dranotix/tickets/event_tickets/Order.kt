/*
 * Order holds an order's identifiers and an optional location, and implements Parcelable by hand.
 * writeToParcel writes four strings, then a presence flag, then latLng if present, and CREATOR
 * reads them back in exactly that order.
 */
package com.dranotix.tickets.event_tickets

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.tickets.TicketsModuleDelegate

data class Order(
    val orderId: String?,
    val displayOrderId: String?,
    val encodedOrderId: String?,
    val legacyOrderId: String?,
    val latLng: TicketsModuleDelegate.LatLng?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orderId)
            writeString(displayOrderId)
            writeString(encodedOrderId)
            writeString(legacyOrderId)
            // The 0/1 flag tells the reader whether latLng data follows, so null survives the
            // round trip; any change to field order must be matched in createFromParcel.
            if (latLng == null) {
                writeInt(0)
            } else {
                writeInt(1)
                latLng.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { isNotNull ->
                    if (isNotNull == 0) {
                        null
                    } else {
                        // Reads latLng from the current parcel position, consuming exactly what
                        // latLng.writeToParcel wrote.
                        TicketsModuleDelegate.LatLng.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
