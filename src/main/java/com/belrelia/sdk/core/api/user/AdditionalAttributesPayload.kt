/*
 * Wraps a list of additional user attributes under the JSON key additionalUserAttributes for
 * serialization.
 */
package com.belrelia.sdk.core.api.user

import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute
import com.google.gson.annotations.SerializedName

data class AdditionalAttributesPayload(
    @SerializedName("additionalUserAttributes")
    val additionalAttributes: List<AdditionalAttribute>
)
