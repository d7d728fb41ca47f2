/*
 * Builds the request that fetches one performer by id from the Web API and parses the body into
 * ArtistsResponse. It overrides configureGson to add Date decoding and the arrays adapter factory
 * to the builder that the base class supplies. ArtistsRepository calls getArtistById and picks the
 * matching artist out of the parsed response.
 */
package com.belrelia.sdk.core.api.content.artists

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.BaseApi
import com.belrelia.sdk.core.event.models.ArraysTypeAdapterFactory
import com.belrelia.sdk.core.http.serializers.DateDeserializer
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Date

class ArtistsApi(
    apiDelegate: AxsApiDelegate
) : BaseApi<AxsApiDelegate>(apiDelegate) {

    /**
     * Calling super first keeps the base settings, and the Date deserializer and array adapter
     * factory are added on top.
     */
    override fun configureGson(builder: GsonBuilder): GsonBuilder =
        super.configureGson(builder)
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapterFactory(ArraysTypeAdapterFactory())

    /**
     * The id fills the single %s in the performers path. The response holds a list of artists, and
     * ArtistsRepository keeps only the one whose id matches.
     */
    fun getArtistById(artistId: Long): AXSRequest<ArtistsResponse, AXSApiError> {
        return AXSRequest<ArtistsResponse, AXSApiError>(
            url = buildUrl(
                ApiType.Web,
                ENDPOINT_GET_ARTIST_BY_ID,
                artistId
            ),
            method = AXSRequest.Method.GET,
            dataReader = { inputStream: InputStream ->
                gson.fromJson(
                    JsonReader(InputStreamReader(inputStream)),
                    ArtistsResponse::class.java
                )
            },
            errorReader = AXSRequest.defaultErrorReader
        ).addRequiredParameters()
    }

    companion object {
        private const val ENDPOINT_GET_ARTIST_BY_ID = "performers/%s"
    }
}
