/*
 * Carries a team's code, color and background URL across Android Parcels, written and read back in
 * the same field order.
 */
package com.obdezo.gc1112.free.paywall.model

import android.os.Parcel
import android.os.Parcelable

data class PaywallTeamData(
        val teamCode: String?,
        val teamColor: Int?,
        val teamBackgroundUrl: String?) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamCode)
        // A nullable Int is written as a flag, 0 for null or 1 followed by the value, which
        // createFromParcel mirrors.
        if (teamColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamColor)
        }
        out.writeString(teamBackgroundUrl)
    }
    companion object CREATOR : Parcelable.Creator<PaywallTeamData> {
        override fun createFromParcel(parcel: Parcel) = PaywallTeamData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<PaywallTeamData?>(size)
    }
}
