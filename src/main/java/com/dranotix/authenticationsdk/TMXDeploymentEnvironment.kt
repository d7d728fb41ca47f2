/*
 * Models five deployment environments as singleton subtypes of a sealed class, and each can be
 * passed through an Android Parcel. Every object writes the same single int. Its creator reads
 * that int back and returns the existing singleton. So the environment that comes back depends on
 * which creator is used, not on what is in the parcel.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Environments in which SDK can be deployed
 * @see Development
 * @see Test
 * @see Preproduction
 * @see Staging
 * @see Production
 */

sealed class TMXDeploymentEnvironment : Parcelable {
    object Development : TMXDeploymentEnvironment() {
        override fun describeContents(): Int = 0

        /**
         * Writes only the constant int that all environments share and ignores flags. It must stay
         * in step with the single readInt in DevelopmentCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(0x1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Development> = DevelopmentCreator()


        class DevelopmentCreator : Parcelable.Creator<Development> {
            // Reads and discards the one int that writeToParcel wrote, so later reads on the
            // parcel stay aligned. It then returns the existing singleton rather than building a
            // new instance.
            override fun createFromParcel(parcel: Parcel): Development = Development.apply { parcel.readInt() }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<Development?> = arrayOfNulls(size)
        }
    }

    /**
     * Test, Preproduction, Staging and Production repeat Development's parcel pattern unchanged.
     */
    object Test : TMXDeploymentEnvironment() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(0x1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Test> = TestCreator()


        class TestCreator : Parcelable.Creator<Test> {
            override fun createFromParcel(parcel: Parcel): Test = Test.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<Test?> = arrayOfNulls(size)
        }
    }

    object Preproduction : TMXDeploymentEnvironment() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(0x1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Preproduction> = PreproductionCreator()


        class PreproductionCreator : Parcelable.Creator<Preproduction> {
            override fun createFromParcel(parcel: Parcel): Preproduction = Preproduction.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<Preproduction?> = arrayOfNulls(size)
        }
    }

    object Staging : TMXDeploymentEnvironment() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(0x1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Staging> = StagingCreator()


        class StagingCreator : Parcelable.Creator<Staging> {
            override fun createFromParcel(parcel: Parcel): Staging = Staging.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<Staging?> = arrayOfNulls(size)
        }
    }

    object Production : TMXDeploymentEnvironment() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(0x1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Production> = ProductionCreator()


        class ProductionCreator : Parcelable.Creator<Production> {
            override fun createFromParcel(parcel: Parcel): Production = Production.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<Production?> = arrayOfNulls(size)
        }
    }
}
