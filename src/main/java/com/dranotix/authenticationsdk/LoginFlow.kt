/*
 * Names which sign-in flow applies as one of four singleton objects, each parcelable on its own.
 * None of the objects carries data: each writes a single int, and its creator reads and discards
 * that int and then returns the same instance, so which flow comes back depends only on which
 * CREATOR reads the parcel.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

sealed class LoginFlow : Parcelable {
    /**
     * Inside LoginFlow, Federated and ModernAccounts name these nested objects, not the top-level
     * classes of the same names.
     */
    object Federated : LoginFlow() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<Federated> {
            override fun newArray(size: Int) = arrayOfNulls<Federated>(size)

            override fun createFromParcel(parcel: Parcel): Federated {
                // The int is read only to consume what writeToParcel wrote, keeping later values
                // in a shared parcel aligned.
                parcel.readInt()
                return Federated
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Federated> = ParcelCreator()
    }

    object LorriLin : LoginFlow() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<LorriLin> {
            override fun newArray(size: Int) = arrayOfNulls<LorriLin>(size)

            override fun createFromParcel(parcel: Parcel): LorriLin {
                parcel.readInt()
                return LorriLin
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LorriLin> = ParcelCreator()
    }

    object MicroFlex : LoginFlow() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<MicroFlex> {
            override fun newArray(size: Int) = arrayOfNulls<MicroFlex>(size)

            override fun createFromParcel(parcel: Parcel): MicroFlex {
                parcel.readInt()
                return MicroFlex
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MicroFlex> = ParcelCreator()
    }

    object ModernAccounts : LoginFlow() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ParcelCreator : Parcelable.Creator<ModernAccounts> {
            override fun newArray(size: Int) = arrayOfNulls<ModernAccounts>(size)

            override fun createFromParcel(parcel: Parcel): ModernAccounts {
                parcel.readInt()
                return ModernAccounts
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ModernAccounts> = ParcelCreator()
    }
}
