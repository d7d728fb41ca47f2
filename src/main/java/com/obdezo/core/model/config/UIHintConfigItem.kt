/*
 * Holds a versioned UI hint with localized titles and optional image and tracking strings, and
 * implements Parcelable by hand. writeToParcel and Creator.createFromParcel must handle fields in
 * the same order: version, map size, each key-value pair, then imageUrl, trackingView and
 * trackingDismiss.
 */
package com.obdezo.core.model.config

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class UIHintConfigItem(
    val version: Long,
    val titleMap: Map<String, String>,
    val imageUrl: String?,
    val trackingView: String?,
    val trackingDismiss: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(version)
        // The size goes first so the reader knows how many pairs follow; a two-entry map writes 2
        // and then four strings.
        out.writeInt(titleMap.size)
        for ((key, value) in titleMap) {
            out.writeString(key)
            out.writeString(value)
        }
        out.writeString(imageUrl)
        out.writeString(trackingView)
        out.writeString(trackingDismiss)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UIHintConfigItem> {
        // Map entries are taken as read, without rejecting null keys or values
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UIHintConfigItem {
            val version = parcel.readLong()
            val size = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were written.
            val titleMap = LinkedHashMap<String?, String?>(size)
            repeat(size) { titleMap[parcel.readString()] = parcel.readString() }
            return UIHintConfigItem(
                version,
                titleMap as Map<String, String>,
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UIHintConfigItem>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UIHintConfigItem> = Creator()
    }
}
