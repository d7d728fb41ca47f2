/*
 * Holds a nullable partner string and id that can travel through an Android Parcel, written and
 * read back in the same field order.
 */
package com.obdezo.core.model.games

import android.os.Parcel
import android.os.Parcelable

class Partner(val partner: String?, val id: String?)
  : Parcelable {
  companion object CREATOR : Parcelable.Creator<Partner> {
    override fun createFromParcel(parcel: Parcel): Partner {
      return Partner(parcel)
    }

    override fun newArray(size: Int): Array<Partner?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads in the order writeToParcel writes: partner first, then id.
   */
  constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(partner)
    parcel.writeString(id)
  }

  override fun describeContents(): Int {
    return 0
  }
}
