/*
 * Parsed response listing recent contacts, read from the JSON key BuddyList.
 */
package com.belrelia.sdk.core.api.user

import com.google.gson.annotations.SerializedName

data class RecentTransferredContactListResponse(
    @SerializedName("BuddyList")
    val transferredContactList: List<AXSRecentContact>
)
