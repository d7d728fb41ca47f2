/*
 * Analytics settings, an on/off flag plus two integers defaulting to 30 and 300, made Parcelable.
 * writeToParcel and AnalyticsCreator must keep the same order of three ints.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class Analytics constructor(val enabled: Boolean = false,
                                 val sessionTimeout:Int = 30,
                                 val flushInterval:Int = 300):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(enabled) 1 else 0) // for the boolean,we are using the int 0,1 to true/false
        out.writeInt(sessionTimeout)
        out.writeInt(flushInterval)
    }

    class AnalyticsCreator:Parcelable.Creator<Analytics> {
        override fun createFromParcel(parcel: Parcel): Analytics {
            // The reads run left to right in write order. Any nonzero first int, not just 1, reads
            // back as enabled = true.
            return Analytics(parcel.readInt()!=0, parcel.readInt(),parcel.readInt() )
        }

        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Analytics> = AnalyticsCreator()
    }
}
