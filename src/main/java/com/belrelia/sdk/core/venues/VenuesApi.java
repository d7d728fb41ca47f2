/*
 * Builds a GET request for one venue through the plain client rather than the authorized one. The
 * numeric id fills the %s in the path, so 123 becomes venues/123. The response wraps a list of
 * venues.
 */
package com.belrelia.sdk.core.venues;

import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.venues.api.models.VenuesResponse;

class VenuesApi {
    private static final String GET_VENUE_BY_ID_ENDPOINT = "venues/%s";

    NetworkCall<VenuesResponse> getVenueById(long venueId) {
        return NetworkClientProvider.getAxsClient()
                .doCall(NetworkClient.RequestMethod.Get,
                        String.format(GET_VENUE_BY_ID_ENDPOINT, venueId),
                        null,
                        null,
                        null,
                        null,
                        VenuesResponse.class);
    }
}
