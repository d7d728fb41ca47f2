/*
 * Gson model that maps the JSON performers array onto a list of Artist.
 */
package com.belrelia.sdk.core.api.content.artists

import com.belrelia.sdk.core.performers.models.Artist
import com.google.gson.annotations.SerializedName

internal data class ArtistsResponse(@SerializedName("performers") val artists: List<Artist>)
