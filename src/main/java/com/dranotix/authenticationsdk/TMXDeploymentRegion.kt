/*
 * Models the two deployment regions as parcelable singletons of a sealed class, using the same
 * scheme as the environments. Each region writes one constant int, and its creator skips that int
 * and returns the existing object, so the parcel contents do not tell UK from US.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Regions in which SDK can be deployed
 * @see UK
 * @see US
 */

sealed class TMXDeploymentRegion : Parcelable {
    /**
     * Deployment in United Kingdom
     */
    object UK : TMXDeploymentRegion() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(0x1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UK> = UKCreator()


        class UKCreator : Parcelable.Creator<UK> {
            // Consumes the int that writeToParcel wrote before returning UK, which keeps later
            // reads on the same parcel aligned.
            override fun createFromParcel(parcel: Parcel): UK = UK.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<UK?> = arrayOfNulls(size)
        }
    }

    /**
     * Deployment in U.S.
     */
    object US : TMXDeploymentRegion() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(0x1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<US> = USCreator()

        class USCreator : Parcelable.Creator<US> {
            override fun createFromParcel(parcel: Parcel): US = US.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<US?> = arrayOfNulls(size)
        }
    }
}
