/*
 * Holds the query values for country and state lookups. Gson writes siteSkinId under the key ss.
 */
package com.belrelia.sdk.core.api.user.geography

import com.google.gson.annotations.SerializedName

internal data class CountryStateQueryParams(
    @SerializedName("ss") val siteSkinId: Int,
    val clientId: Int,
    val axsAppId: String,
    val siteId: Int
)
