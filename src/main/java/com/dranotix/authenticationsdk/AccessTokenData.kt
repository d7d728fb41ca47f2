/*
 * Carries four access-token strings, each defaulting to an empty string, across Android Parcel
 * boundaries. writeToParcel writes the strings in declaration order and AccessTokenCreator reads
 * them back in that same order, so both sides must change together. The framework finds the reader
 * through the static CREATOR field.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class AccessTokenData constructor (val archticsAccessToken: String = "",
                               val hostAccessToken: String = "",
                               val lorriLinAccessToken: String = "",
                               val mfxAccessToken: String = "") :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(archticsAccessToken)
        out.writeString(hostAccessToken)
        out.writeString(lorriLinAccessToken)
        out.writeString(mfxAccessToken)

    }

    class AccessTokenCreator: Parcelable.Creator<AccessTokenData> {
        override fun createFromParcel(parcel: Parcel): AccessTokenData {
            // Kotlin evaluates these arguments left to right, which matches the write order. A
            // null read from the parcel fails at the !!.
            return AccessTokenData(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccessTokenData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessTokenData> = AccessTokenCreator()
    }
}
