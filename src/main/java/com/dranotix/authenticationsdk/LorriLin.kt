/*
 * Holds six optional strings and lets Android pass them between components as a Parcelable.
 * writeToParcel writes them in field order and CREATOR reads them back in that same order, so the
 * two lists must stay aligned.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class LorriLin(
    val firstPart: String?,
    val secondPart: String?,
    val thirdPart: String?,
    val fourthPart: String?,
    val fifthPart: String?,
    val sixthPart: String?
) : Parcelable {

    /**
     * Empty instance with all six parts null; a null part is written to the parcel and read back
     * as null.
     */
    constructor() : this(null, null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstPart)
        parcel.writeString(secondPart)
        parcel.writeString(thirdPart)
        parcel.writeString(fourthPart)
        parcel.writeString(fifthPart)
        parcel.writeString(sixthPart)
    }

    companion object CREATOR : Parcelable.Creator<LorriLin> {
        override fun createFromParcel(parcel: Parcel): LorriLin {
            return LorriLin(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LorriLin?> {
            return arrayOfNulls(size)
        }
    }
}
