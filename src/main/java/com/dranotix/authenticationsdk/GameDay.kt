/*
 * Records whether a game is live and the two team names, and parcels them as one int flag followed
 * by two nullable strings.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class GameDay @JvmOverloads constructor(
    val isLive: Boolean = false,
    val homeTeam: String? = null,
    val awayTeam: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isLive) 1 else 0)
            writeString(homeTeam)
            writeString(awayTeam)
        }
    }

    class ParcelCreator : Parcelable.Creator<GameDay> {
        override fun newArray(size: Int) = arrayOfNulls<GameDay>(size)

        /**
         * Reads in write order: the live flag as nonzero-means-true, then home team, then away
         * team; swapping any two reads would misassign the values.
         */
        override fun createFromParcel(parcel: Parcel) = GameDay(
            isLive = parcel.readInt() != 0,
            homeTeam = parcel.readString(),
            awayTeam = parcel.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameDay> = ParcelCreator()
    }
}
