/*
 * Builds the request that fetches one performer by id through the client without authorization and
 * parses the reply as ArtistsResponse.
 */
package com.belrelia.sdk.core.performers;

import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.performers.api.models.ArtistsResponse;

@SuppressWarnings("WeakerAccess")
class ArtistsApi {
    private static final String GET_ARTIST_BY_ID_ENDPOINT = "performers/%s";

    NetworkCall<ArtistsResponse> getArtistById(long artistId) {
        // String.format writes the long in decimal, so id 42 gives the path performers/42.
        return NetworkClientProvider.getAxsClient().doCall(NetworkClient.RequestMethod.Get, String.format(GET_ARTIST_BY_ID_ENDPOINT, artistId), null, null, null, null, ArtistsResponse.class);
    }
}
