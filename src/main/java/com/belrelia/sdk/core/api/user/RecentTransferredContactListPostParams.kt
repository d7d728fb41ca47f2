/*
 * Body parameters for the recent-transferred-contacts request; the member id may be null.
 */
package com.belrelia.sdk.core.api.user

import com.google.gson.annotations.SerializedName

internal data class RecentTransferredContactListPostParams(
    @SerializedName("MemberId")
    val memberId: Long?,
    @SerializedName("SiteSkinId")
    val siteSkinId: Int
)
