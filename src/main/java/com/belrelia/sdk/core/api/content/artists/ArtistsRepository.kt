/*
 * Wraps ArtistsApi requests in AXSCall objects that reduce the raw response to domain values.
 * getArtistById narrows ArtistsResponse to the requested artist, and getEventsForArtist builds on
 * it to return that artist's events. Each call keeps the error and responseCode it receives.
 */
package com.belrelia.sdk.core.api.content.artists

import com.belrelia.sdk.core.event.models.Event
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.performers.models.Artist

internal class ArtistsRepository(
    private val apiProvider: () -> ArtistsApi
) {

    fun getArtistById(
        id: Long
    ): AXSCall<Artist, AXSApiError> =

        AXSCall {

            val artistCall: AXSCall<ArtistsResponse, AXSApiError> = AXSCall {
                apiProvider.invoke().getArtistById(id)
            }

            val response = artistCall.executeAsync()

            // This is null if data or artists is null or no id matches. For example, asking for 42
            // when only 7 is listed gives null data with the original responseCode.
            val artist =
                response.data
                    ?.artists
                    ?.firstOrNull { it.id == id }

            AXSRequest(
                data = artist,
                error = response.error,
                responseCode = response.responseCode
            )
        }

    fun getEventsForArtist(
        artistId: Long
    ): AXSCall<List<Event>, AXSApiError> =

        AXSCall {

            val artistCall = getArtistById(artistId)
            val response = artistCall.executeAsync()

            // This is null when no artist was found or the artist has no events.
            val events = response.data?.events

            AXSRequest(
                data = events,
                error = response.error,
                responseCode = response.responseCode
            )
        }
}
