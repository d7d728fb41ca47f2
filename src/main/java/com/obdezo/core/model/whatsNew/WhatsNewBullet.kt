/*
 * Holds one what's-new bullet: its text plus an optional deep link and store URL, all nullable. It
 * can travel as a Parcel or through Java serialization, and CREATOR rebuilds instances from a
 * Parcel using the second constructor.
 */
package com.obdezo.core.model.whatsNew

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class WhatsNewBullet : Parcelable, Serializable {
    val bulletText: String?

    val deeplink: String?

    val playStoreUrl: String?

    constructor(bulletText: String?, deeplink: String?, playStoreUrl: String?) {
        this.bulletText = bulletText
        this.deeplink = deeplink
        this.playStoreUrl = playStoreUrl
    }

    /**
     * The reads must follow the order writeToParcel writes in; swapping two would put one field's
     * string into another.
     */
    constructor(parcel: Parcel) {
        bulletText = parcel.readString()
        deeplink = parcel.readString()
        playStoreUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bulletText)
        parcel.writeString(deeplink)
        parcel.writeString(playStoreUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsNewBullet> {
        override fun createFromParcel(parcel: Parcel): WhatsNewBullet {
            return WhatsNewBullet(parcel)
        }

        override fun newArray(size: Int): Array<WhatsNewBullet?> {
            return arrayOfNulls(size)
        }
    }
}
