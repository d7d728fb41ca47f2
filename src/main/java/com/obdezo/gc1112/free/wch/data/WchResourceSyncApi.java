/*
 * Retrofit interface whose single GET call returns the sections JSON as an Observable of the raw
 * string.
 */
package com.obdezo.gc1112.free.wch.data;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface WchResourceSyncApi {
    @GET("nhl/en/module/v1/6/sections/ios-phone-v2.json")
    Observable<String> getWchResourcesData();
}
