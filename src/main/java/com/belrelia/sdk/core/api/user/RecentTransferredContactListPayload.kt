/*
 * Request envelope serialized to JSON: method and path name the call, post_parameters carries its
 * body, and token, email, member id and region may be null.
 */
package com.belrelia.sdk.core.api.user

import com.google.gson.annotations.SerializedName

internal data class RecentTransferredContactListPayload(
    val method: String,
    @SerializedName("user_access_token")
    val userAccessToken: String?,
    @SerializedName("user_email")
    val email: String?,
    @SerializedName("flash_member_id")
    val memberId: Long?,
    val path: String,
    @SerializedName("post_parameters")
    val postParameters: RecentTransferredContactListPostParams,
    @SerializedName("flash_region")
    val region: String?
)
