/*
 * POST body that pairs the host access token with the Google ID token.
 */
package com.dranotix.tickets.safetix

import com.google.gson.annotations.SerializedName

data class GoogleBindingData(
    @SerializedName("tmIdToken") val tmIdToken: String,
    @SerializedName("googleIdToken") val googleIdToken: String
)
