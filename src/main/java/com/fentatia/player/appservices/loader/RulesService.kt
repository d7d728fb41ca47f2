/*
 * Retrofit endpoint that fetches an environment's list of Rule objects, sending the cache tag as
 * If-None-Match so the server can answer without a body.
 */
package com.fentatia.player.appservices.loader

import com.fentatia.player.stream.config.Rule
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface RulesService {
    @GET("{env}/android/1.0.0/config.json")
    fun rulesResponse(
        @Path("env") playerEnv: String,
        @Header("If-None-Match") cacheTag: String?
    ): Observable<Response<List<Rule>>>
}
