/*
 * Pairs an optional action with an optional URL and parcels both as nullable strings.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class LaunchAction @JvmOverloads constructor(
    val action: String? = null,
    val url: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Action is written before url and createFromParcel reads them in that order; changing one
     * side alone would swap the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(action)
            writeString(url)
        }
    }

    class ParcelCreator : Parcelable.Creator<LaunchAction> {
        override fun newArray(size: Int) = arrayOfNulls<LaunchAction>(size)

        override fun createFromParcel(parcel: Parcel) = LaunchAction(
            action = parcel.readString(),
            url = parcel.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchAction> = ParcelCreator()
    }
}
