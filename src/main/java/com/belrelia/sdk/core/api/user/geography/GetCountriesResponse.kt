/*
 * Wraps the list of countries that Gson reads from the Countries key.
 */
package com.belrelia.sdk.core.api.user.geography

import com.belrelia.sdk.core.models.AXSCountry
import com.google.gson.annotations.SerializedName

internal data class GetCountriesResponse(
    @SerializedName("Countries")
    val countries: List<AXSCountry>
)
