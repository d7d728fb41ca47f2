/*
 * Fetches the countries and states for a member and merges them, using the current profile email
 * for both requests. Both providers are called inside each call's block, so the API and user
 * repository are resolved when a call runs, not when the repository is built. getCountries runs as
 * one AXSCall: it reads the email, starts both fetches concurrently, awaits both, then attaches
 * states to countries by country id.
 */
package com.belrelia.sdk.core.api.user.geography

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.AXSCountry
import com.belrelia.sdk.core.models.AXSState
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import kotlinx.coroutines.async

class GeographicalRepository internal constructor(
    private val geoApiProvider: () -> GeographicalApi,
    private val userRepoProvider: () -> UserRepository
) {

    /**
     * Requests the states for the same email, member and region that the countries request uses.
     */
    private fun getStates(
        email: String,
        memberId: Long,
        regionId: String
    ): AXSCall<List<AXSState>, AXSAuthorizationApiError> =
        AXSCall { geoApiProvider().getStates(email, memberId, regionId) }

    /**
     * Loads countries and states in parallel and attaches to each country its states.
     */
    fun getCountries(
        memberId: Long,
        regionId: String
    ): AXSCall<List<AXSCountry>, AXSAuthorizationApiError> =
        AXSCall {
            val userProfile = userRepoProvider().getProfile()
            val email = userProfile?.email

            // Without a profile email neither request can be made. The call then returns no data,
            // response code 0 and an error flagged unauthorized.
            if (email == null) {
                AXSRequest(
                    data = null,
                    responseCode = 0,
                    error = AXSAuthorizationApiError().with {
                        unauthorized = true
                    }
                )
            } else {
                // Both requests start before either is awaited, so their round trips overlap.
                val countriesDeferred =
                    async { AXSCall { geoApiProvider().getCountries(email, memberId, regionId) }.executeAsync() }
                val statesDeferred = async { getStates(email, memberId, regionId).executeAsync() }

                val countriesRequest = countriesDeferred.await()
                val statesRequest = statesDeferred.await()

                when {
                    // A countries failure is reported first, even when the states request failed
                    // too.
                    countriesRequest.data == null ->
                        countriesRequest.toRequest()
                    // Null state data fails the whole call, so countries are never returned
                    // without their states.
                    statesRequest.data == null ->
                        AXSRequest(
                            data = null,
                            responseCode = statesRequest.responseCode,
                            error = statesRequest.error
                        )
                    else -> {
                        val statesResponse = statesRequest.data!!
                        // Each country gets the states whose countryId equals its id. For example,
                        // country 5 with states for countries 5, 5 and 7 gets two states. A
                        // country with no matching states gets an empty list.
                        val countriesResponse = countriesRequest.data!!.map { country ->
                            country.copy(
                                states = statesResponse.filter { it.countryId == country.id }
                            )
                        }

                        // The response code and error come from the states request, not the
                        // countries one.
                        AXSRequest(
                            data = countriesResponse,
                            responseCode = statesRequest.responseCode,
                            error = statesRequest.error
                        )
                    }
                }
            }
        }
}
