/*
 * Carries an order's ids and an optional location through an Android Parcel. writeToParcel and
 * CREATOR must keep the same field order: four strings, then an int flag, then the LatLng only
 * when it is present.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.presencesdk.PresenceModuleDelegate

data class Order(val orderId: String?,
                 val displayOrderId: String?,
                 val encodedOrderId: String?,
                 val legacyOrderId: String?,
                 val latLng: PresenceModuleDelegate.LatLng?) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(displayOrderId)
        parcel.writeString(encodedOrderId)
        parcel.writeString(legacyOrderId)

        // The int flag marks whether a LatLng follows, because a nullable Parcelable cannot be
        // written without one.
        if(latLng != null){
            parcel.writeInt(1)
            latLng.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Reads the fields in the order writeToParcel wrote them. Any flag other than 0 makes
            // it read a LatLng.
            return Order(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()  == 0 ) null else PresenceModuleDelegate.LatLng.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
