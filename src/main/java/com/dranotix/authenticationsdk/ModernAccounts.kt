/*
 * Groups up to three ModernAccountsData records and parcels them, each behind a presence flag; its
 * companion also builds a new ModernAccountsData by overlaying string parameters on an existing
 * one.
 */
package com.dranotix.authenticationsdk

import android.os.Parcel
import android.os.Parcelable

class ModernAccounts @JvmOverloads constructor(
    val primaryData: ModernAccountsData? = null,
    val secondaryData: ModernAccountsData? = null,
    val tertiaryData: ModernAccountsData? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each slot writes 0 when null, or 1 followed by the record's own eleven fields, so a parcel
     * with only tertiaryData set begins 0, 0, 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (primaryData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                primaryData.writeToParcel(this, flags)
            }
            if (secondaryData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondaryData.writeToParcel(this, flags)
            }
            if (tertiaryData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tertiaryData.writeToParcel(this, flags)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<ModernAccounts> {
        override fun newArray(size: Int) = arrayOfNulls<ModernAccounts>(size)

        /**
         * Reads the flags and records in the same primary, secondary, tertiary order; a 0 leaves
         * that slot null without reading further for it.
         */
        override fun createFromParcel(parcel: Parcel) = ModernAccounts(
            primaryData = if (parcel.readInt() == 0) null else ModernAccountsData.CREATOR.createFromParcel(parcel),
            secondaryData = if (parcel.readInt() == 0) null else ModernAccountsData.CREATOR.createFromParcel(parcel),
            tertiaryData = if (parcel.readInt() == 0) null else ModernAccountsData.CREATOR.createFromParcel(parcel)
        )
    }

    /**
     * mergeParameters looks up seven keys (client_id, scope, intSiteToken, redirect_uri,
     * visualPresets, integratorId, placementId), while optIn, locale, guestToken and guestSecret
     * always come from ma; for example, params holding scope openid over an ma with clientId c
     * gives clientId c and scope openid.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModernAccounts> = ParcelCreator()

        // Entries present in params take precedence over the values of ma.
        @JvmStatic
        fun mergeParameters(ma: ModernAccountsData, params: Map<String, String>) = ModernAccountsData(
            clientId = params["client_id"]
                ?: ma.clientId,
            optIn = ma.optIn,
            locale = ma.locale,
            scope = params["scope"]
                ?: ma.scope,
            intSiteToken = params["intSiteToken"]
                ?: ma.intSiteToken,
            redirectUri = params["redirect_uri"]
                ?: ma.redirectUri,
            visualPresets = params["visualPresets"]
                ?: ma.visualPresets,
            integratorId = params["integratorId"]
                ?: ma.integratorId,
            placementId = params["placementId"]
                ?: ma.placementId,
            guestToken = ma.guestToken,
            guestSecret = ma.guestSecret
        )
    }
}
