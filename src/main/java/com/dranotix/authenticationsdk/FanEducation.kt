/*
 * Holds an optional title and body plus two flags, defaulting to shown once and skippable, and
 * moves them across Android Parcels; writeToParcel and ParcelCreator must keep the same field
 * order, since a Parcel stores values by position, not by name.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class FanEducation @JvmOverloads constructor(
    val title: String? = null,
    val body: String? = null,
    val showOnce: Boolean = true,
    val skippable: Boolean = true
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(body)
            // Booleans travel as ints, 1 or 0; the creator treats any nonzero int as true.
            writeInt(if (showOnce) 1 else 0)
            writeInt(if (skippable) 1 else 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<FanEducation> {
        override fun newArray(size: Int) = arrayOfNulls<FanEducation>(size)

        override fun createFromParcel(parcel: Parcel) = FanEducation(
            title = parcel.readString(),
            body = parcel.readString(),
            showOnce = parcel.readInt() != 0,
            skippable = parcel.readInt() != 0
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanEducation> = ParcelCreator()
    }
}
