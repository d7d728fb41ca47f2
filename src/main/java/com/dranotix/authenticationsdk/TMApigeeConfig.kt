/*
 * Gives TMApigeeConfig a Parcel form so it can travel inside Android Parcels. writeToParcel and
 * createFromParcel handle the twelve properties in the same fixed order. Each nullable nested
 * config is preceded by an int flag, 0 for null and 1 for present, while the four required configs
 * are written directly. A change to either side must be mirrored in the other, or every later read
 * shifts and misparses.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class TMApigeeConfig(
    val base: Base,
    val modernAccounts: ModernAccounts?,
    val mfaConfiguration: MFAConfiguration?,
    val federated: Federated?,
    val lorriLin: LorriLin?,
    val analytics: Analytics,
    val fanEducation: FanEducation,
    val gameday: GameDay,
    val launchAction: LaunchAction?,
    val googleBindingURL: String?,
    val defaultMarket: String?,
    val debugEnabled: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TMApigeeConfig> {
        override fun createFromParcel(parcel: Parcel): TMApigeeConfig {
            // Each readInt here consumes the flag written before a nullable value; the nested
            // creator is called only when that flag is non-zero.
            return TMApigeeConfig(
                base = Base.CREATOR.createFromParcel(parcel),
                modernAccounts = if (parcel.readInt() == 0) null else ModernAccounts.CREATOR.createFromParcel(parcel),
                mfaConfiguration = if (parcel.readInt() == 0) null else MFAConfiguration.CREATOR.createFromParcel(parcel),
                federated = if (parcel.readInt() == 0) null else Federated.CREATOR.createFromParcel(parcel),
                lorriLin = if (parcel.readInt() == 0) null else LorriLin.CREATOR.createFromParcel(parcel),
                analytics = Analytics.CREATOR.createFromParcel(parcel),
                fanEducation = FanEducation.CREATOR.createFromParcel(parcel),
                gameday = GameDay.CREATOR.createFromParcel(parcel),
                launchAction = if (parcel.readInt() == 0) null else LaunchAction.CREATOR.createFromParcel(parcel),
                googleBindingURL = parcel.readString(),
                defaultMarket = parcel.readString(),
                debugEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TMApigeeConfig?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reports no special contents such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No presence flag precedes base; createFromParcel reads it first, unconditionally.
        base.writeToParcel(out, flags)
        if (modernAccounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            modernAccounts.writeToParcel(out, flags)
        }

        if (mfaConfiguration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mfaConfiguration.writeToParcel(out, flags)
        }

        if (federated == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            federated.writeToParcel(out, flags)
        }

        if (lorriLin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lorriLin.writeToParcel(out, flags)
        }

        analytics.writeToParcel(out, flags)
        fanEducation.writeToParcel(out, flags)
        gameday.writeToParcel(out, flags)


        if (launchAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            launchAction.writeToParcel(out, flags)
        }

        // writeString handles null on its own, so googleBindingURL and defaultMarket need no flag.
        out.writeString(googleBindingURL)
        out.writeString(defaultMarket)
        // debugEnabled takes up to two ints: null writes 0; false writes 1 then 0; true writes 1
        // then 1. createFromParcel reads these back as null, false and true.
        if (debugEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (debugEnabled) 1 else 0)
        }
    }

}
