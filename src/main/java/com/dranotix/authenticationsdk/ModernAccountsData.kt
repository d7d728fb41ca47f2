/*
 * Holds a required clientId, an opt-in flag and nine optional strings, and parcels them
 * positionally, both alone and nested inside ModernAccounts, whose creator calls this CREATOR
 * partway through its parcel.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class ModernAccountsData @JvmOverloads constructor(
    val clientId: String = "",
    val optIn: Boolean = false,
    val locale: String? = null,
    val scope: String? = null,
    val intSiteToken: String? = null,
    val redirectUri: String? = null,
    val visualPresets: String? = null,
    val integratorId: String? = null,
    val placementId: String? = null,
    val guestToken: String? = null,
    val guestSecret: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Eleven values go out in constructor order with optIn as 1 or 0; because records nest inside
     * ModernAccounts, any change here shifts every value read after it in that parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(clientId)
            writeInt(if (optIn) 1 else 0)
            writeString(locale)
            writeString(scope)
            writeString(intSiteToken)
            writeString(redirectUri)
            writeString(visualPresets)
            writeString(integratorId)
            writeString(placementId)
            writeString(guestToken)
            writeString(guestSecret)
        }
    }

    class ParcelCreator : Parcelable.Creator<ModernAccountsData> {
        override fun newArray(size: Int) = arrayOfNulls<ModernAccountsData>(size)

        /**
         * clientId is non-nullable, so writeToParcel never writes null there, which lets the !!
         * hold for parcels this class wrote; a parcel with null in that slot throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ModernAccountsData {
            return ModernAccountsData(
                clientId = parcel.readString()!!,
                optIn = parcel.readInt() != 0,
                locale = parcel.readString(),
                scope = parcel.readString(),
                intSiteToken = parcel.readString(),
                redirectUri = parcel.readString(),
                visualPresets = parcel.readString(),
                integratorId = parcel.readString(),
                placementId = parcel.readString(),
                guestToken = parcel.readString(),
                guestSecret = parcel.readString())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModernAccountsData> = ParcelCreator()
    }
}
