/*
 * Bundles up to two FederatedData records with a redirect URI and parcels them, nesting each
 * record's own fields inside this object's stream behind a presence flag.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class Federated @JvmOverloads constructor(
    val primaryData: FederatedData? = null,
    val secondaryData: FederatedData? = null,
    val redirectUri: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each nullable record is preceded by 0 for absent or 1 for present, so the reader
            // knows whether to call FederatedData.CREATOR; for example, primary null and secondary
            // set writes 0, then 1, then the four secondary strings, then redirectUri.
            if (primaryData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                primaryData.writeToParcel(this, flags)
            }
            if (secondaryData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondaryData.writeToParcel(this, flags)
            }
            writeString(redirectUri)
        }
    }

    class ParcelCreator : Parcelable.Creator<Federated> {
        override fun newArray(size: Int) = arrayOfNulls<Federated>(size)

        override fun createFromParcel(parcel: Parcel) = Federated(
            primaryData = if (parcel.readInt() == 0) null else FederatedData.CREATOR.createFromParcel(parcel),
            secondaryData = if (parcel.readInt() == 0) null else FederatedData.CREATOR.createFromParcel(parcel),
            redirectUri = parcel.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Federated> = ParcelCreator()
    }
}
