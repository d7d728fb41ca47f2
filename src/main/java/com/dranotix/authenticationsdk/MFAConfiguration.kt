/*
 * Holds multi-factor settings, namely three flags plus userId, method, phone and token strings,
 * and parcels them in one fixed positional layout.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class MFAConfiguration @JvmOverloads constructor(
    val userId: String? = null,
    val isEnabled: Boolean = false,
    val isRequired: Boolean = false,
    val method: String? = null,
    val phone: String? = null,
    val token: String? = null,
    val isVerified: Boolean = false
) : Parcelable {
    /** The MFA widget's language: the first value, which the sign-in configuration fills with its locale. */
    val language: String? get() = userId

    override fun describeContents() = 0

    /**
     * Layout is string, int, int, string, string, string, int; each boolean becomes 1 or 0, and
     * createFromParcel must read the same seven slots in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(userId)
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (isRequired) 1 else 0)
            writeString(method)
            writeString(phone)
            writeString(token)
            writeInt(if (isVerified) 1 else 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<MFAConfiguration> {
        override fun newArray(size: Int) = arrayOfNulls<MFAConfiguration>(size)

        /**
         * Reads each int flag as true when nonzero, so 1, 0, 1 in the three flag slots yields
         * isEnabled true, isRequired false and isVerified true; strings written as null come back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): MFAConfiguration {
            return MFAConfiguration(
                userId = parcel.readString(),
                isEnabled = parcel.readInt() != 0,
                isRequired = parcel.readInt() != 0,
                method = parcel.readString(),
                phone = parcel.readString(),
                token = parcel.readString(),
                isVerified = parcel.readInt() != 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MFAConfiguration> = ParcelCreator()
    }
}
