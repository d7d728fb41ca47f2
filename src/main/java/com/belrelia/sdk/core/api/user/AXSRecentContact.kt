/*
 * Holds one recent contact as read from JSON with capitalised field names.
 */
package com.belrelia.sdk.core.api.user

import com.google.gson.annotations.SerializedName

data class AXSRecentContact(
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("EmailAddress") val emailAddress: String
)
