/*
 * Declares one Retrofit GET that returns a team's resource feed as an unparsed string, with teamId
 * placed into the URL path.
 */
package com.obdezo.gc1112.free.club.data;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TeamResourceSyncApi {
    @GET("feed/sportsdata/nhl/en/list/v1/properties/mobile/{teamId}/android-phone-v1.json")
    Observable<String> getTeamResourcesData(@Path("teamId") String teamId);
}
