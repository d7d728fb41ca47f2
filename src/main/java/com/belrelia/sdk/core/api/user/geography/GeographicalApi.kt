/*
 * Fetches the country and state lists through one GET helper, request. It puts the email, the
 * member id as text and the region in the query, and hands the body to a read function as a
 * JsonReader. configureGson registers CountryDeserializer, so each country inside
 * GetCountriesResponse is read through it.
 */
package com.belrelia.sdk.core.api.user.geography

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.models.AXSCountry
import com.belrelia.sdk.core.models.AXSState
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/**
 * The countries and their states a Flash Seats member picks a card's billing address from, on the
 * user's Web2 endpoints (the member's email and id, the region as the "region" query parameter).
 * Countries come with empty state lists ([CountryDeserializer]); the repository joins the states.
 */
internal class GeographicalApi(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {
    companion object {
        private const val ENDPOINT_COUNTRIES = "user/flash/geography/countries"
        private const val ENDPOINT_STATES = "user/flash/geography/states"
    }

    override fun configureGson(builder: GsonBuilder): GsonBuilder =
        builder.registerTypeAdapter(AXSCountry::class.java, CountryDeserializer())

    /**
     * The countries come wrapped in an object; only its list is returned.
     */
    fun getCountries(email: String, memberId: Long, regionId: String): AXSRequest<List<AXSCountry>, AXSAuthorizationApiError> =
        request(ENDPOINT_COUNTRIES, email, memberId, regionId) { reader ->
            gson.fromJson<GetCountriesResponse>(reader, GetCountriesResponse::class.java).countries
        }

    /**
     * The states come as a bare array, so Gson gets a parameterized List type instead.
     */
    fun getStates(email: String, memberId: Long, regionId: String): AXSRequest<List<AXSState>, AXSAuthorizationApiError> =
        request(ENDPOINT_STATES, email, memberId, regionId) { reader ->
            gson.fromJson(reader, TypeToken.getParameterized(List::class.java, AXSState::class.java).type)
        }

    /**
     * Each response stream is wrapped in a new reader, and read decides the shape, so one helper
     * serves both the wrapped and the bare response.
     */
    private fun <D> request(
        endpoint: String,
        email: String,
        memberId: Long,
        regionId: String,
        read: (JsonReader) -> D
    ): AXSRequest<D, AXSAuthorizationApiError> = AXSRequest<D, AXSAuthorizationApiError>(
        url = buildUrl(ApiType.Web2, endpoint),
        method = AXSRequest.Method.GET,
        query = hashMapOf("email" to email, "memberId" to memberId.toString(), "region" to regionId),
        dataReader = { input -> read(JsonReader(InputStreamReader(input))) },
        errorReader = { input, code -> AXSAuthorizationApiError().apply { parse(input, code) } }
    ).addRequiredParameters().addAuthorization()
}
