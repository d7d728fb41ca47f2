/*
 * Builds the GET request for the sponsor logo list on the Website-targeted client, with no query
 * parameters or body, decoded into SponsorsList. SponsorManager executes the returned call.
 */
package com.belrelia.sdk.core.sponsor;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.sponsor.models.SponsorsList;

class SponsorsApi {

    private static final String GET_SPONSORS_ENDPOINT = "partners/logos.json";

    NetworkCall<SponsorsList> getSponsors() {
        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeWebsite).
                doCall(NetworkClient.RequestMethod.Get, GET_SPONSORS_ENDPOINT,
                        null, null, null, null, SponsorsList.class);
    }

}
