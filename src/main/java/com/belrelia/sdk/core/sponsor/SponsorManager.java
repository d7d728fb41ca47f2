/*
 * Fetches the sponsor list asynchronously and reports the outcome to a RequestListener.
 * getSponsors asks SponsorsApi for a NetworkCall and runs it with executeAsync. In the callback it
 * passes the data to onSuccess on success, or the error to onFailure otherwise.
 */
package com.belrelia.sdk.core.sponsor;

import com.belrelia.sdk.core.events.RequestListener;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.sponsor.models.Sponsor;
import com.belrelia.sdk.core.sponsor.models.SponsorsList;

import java.util.List;

public class SponsorManager {

    private final SponsorsApi api;

    public SponsorManager() {
        this.api = new SponsorsApi();
    }

    public void getSponsors(final RequestListener<List<Sponsor>> listener) {
        NetworkCall<SponsorsList> call = api.getSponsors();
        call.executeAsync(new NetworkCall.NetworkCallback<SponsorsList>() {
            @Override
            public void onReceived(NetworkResponse<SponsorsList> response) {
                // A null listener is allowed; the request still runs and its result is simply
                // dropped.
                if (response.isSuccessful()) {
                    if (listener != null) {
                        SponsorsList result = response.getData();
                        listener.onSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure(response.getError());
                    }
                }
            }
        });
    }
}
