/*
 * Carries four optional provider strings (id, name, email, token) through a Parcel, either on its
 * own or nested inside Federated, whose creator calls this CREATOR directly.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class FederatedData @JvmOverloads constructor(
    val providerId: String? = null,
    val providerName: String? = null,
    val providerEmail: String? = null,
    val providerToken: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the strings in a fixed order that createFromParcel reads back; null strings survive
     * the round trip because writeString and readString accept null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(providerId)
            writeString(providerName)
            writeString(providerEmail)
            writeString(providerToken)
        }
    }

    class ParcelCreator : Parcelable.Creator<FederatedData> {
        override fun newArray(size: Int) = arrayOfNulls<FederatedData>(size)

        override fun createFromParcel(parcel: Parcel) = FederatedData(
            providerId = parcel.readString(),
            providerName = parcel.readString(),
            providerEmail = parcel.readString(),
            providerToken = parcel.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FederatedData> = ParcelCreator()
    }
}
