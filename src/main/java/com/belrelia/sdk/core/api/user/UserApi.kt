/*
 * Builds unsent AXSRequest objects for the user endpoints. Most methods go through call. It
 * formats the URL from the API type, the endpoint and an optional path argument, sends the payload
 * as JSON, reads errors as AXSAuthorizationApiError, then adds the required parameters and the
 * authorization. Data readers come from reader, and listType supplies the Type of a list of items.
 * setCommunications and changePassword build their request directly: the first sends a raw JSON
 * string as its body, the second reads errors as AXSChangePasswordError. Query entries are put on
 * the returned request afterwards, as several methods do in apply.
 */
package com.belrelia.sdk.core.api.user

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.communications.model.CommunicationsInfo
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.Communication
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

/**
 * The signed-in user's calls: preferences (profile), its additional attributes, communications and
 * alerts, password and the recent transfer contacts. Each carries the user's token, or the one
 * given.
 */
class UserApi internal constructor(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {
    companion object {
        /**
         * The preferences path has no placeholder, so its calls pass no path argument; the
         * communications and password paths take the user id through their %s.
         */
        private const val ENDPOINT_PREFERENCES = "users/0/preferences"
        private const val ENDPOINT_COMMUNICATIONS = "users/%s/communications"
        private const val ENDPOINT_PASSWORD = "users/%s/password"
        private const val ENDPOINT_FLASH_PROXY = "flash/proxy"
        private const val FLASH_PATH_RECENT_CONTACTS = "buddylist"
        private const val QUERY_BARCODE_TOKEN = "barcode_token"
        private const val QUERY_USER_ID = "userId"
        private const val QUERY_EMAIL = "email"
    }

    /**
     * The payload is null, so this GET carries no body.
     */
    fun getUserPreferences(accessToken: String?): AXSRequest<UserPreference, AXSAuthorizationApiError> =
        call(ApiType.User, ENDPOINT_PREFERENCES, AXSRequest.Method.GET, null, accessToken, dataReader = reader<UserPreference>(UserPreference::class.java))

    /** The barcode token goes as a query parameter only when there is one. */
    fun saveUserPreferences(accessToken: String?, userData: UserPreference, barcode: String?): AXSRequest<UserPreference, AXSAuthorizationApiError> =
        call(ApiType.User, ENDPOINT_PREFERENCES, AXSRequest.Method.POST, userData, accessToken, dataReader = reader<UserPreference>(UserPreference::class.java))
            .apply { barcode?.let { query[QUERY_BARCODE_TOKEN] = it } }

    /** Adds the attribute to the preferences of the user with this email. */
    fun saveCovidAgreement(email: String, attribute: AdditionalAttribute): AXSRequest<Unit, AXSAuthorizationApiError> =
        call(ApiType.User, ENDPOINT_PREFERENCES, AXSRequest.Method.POST, AdditionalAttributesPayload(listOf(attribute)), null, dataReader = {})
            .apply { query[QUERY_EMAIL] = email }

    /**
     * Goes through the Web flash proxy. The real path, buddylist, and its method travel inside the
     * payload, while the outer request POSTs to flash/proxy. The access token is sent twice:
     * inside the payload and as the request's authorization.
     */
    fun getRecentTransferredContactList(
        email: String,
        accessToken: String,
        memberId: Long,
        region: LocalesRepository.RegionData
    ): AXSRequest<List<AXSRecentContact>, AXSAuthorizationApiError> {
        val payload = RecentTransferredContactListPayload(
            method = "POST", userAccessToken = accessToken, email = email, memberId = memberId,
            path = FLASH_PATH_RECENT_CONTACTS,
            postParameters = RecentTransferredContactListPostParams(memberId, 0),
            region = region.regionId
        )
        // The trailing lambda is the data reader: it parses the whole response wrapper and hands
        // back only its transferredContactList.
        return call(ApiType.Web, ENDPOINT_FLASH_PROXY, AXSRequest.Method.POST, payload, accessToken) { input ->
            reader<RecentTransferredContactListResponse>(RecentTransferredContactListResponse::class.java)(input).transferredContactList
        }
    }

    /**
     * Fills the path with apiDelegate's user id at the moment the request is built, and passes a
     * null access token to addAuthorization.
     */
    fun changeAlertsState(alerts: List<Communication>): AXSRequest<List<Communication>, AXSAuthorizationApiError> =
        call(ApiType.User, ENDPOINT_COMMUNICATIONS, AXSRequest.Method.POST, alerts, null,
            apiDelegate.getUserId(), reader<List<Communication>>(listType(Communication::class.java)))

    /**
     * Same endpoint as the overload above, but the caller names the user and the items are
     * AXSAlert rather than Communication.
     */
    fun changeAlertsState(userId: String, alerts: List<AXSAlert>): AXSRequest<List<AXSAlert>, AXSAuthorizationApiError> =
        call(ApiType.User, ENDPOINT_COMMUNICATIONS, AXSRequest.Method.POST, alerts, null,
            userId, reader<List<AXSAlert>>(listType(AXSAlert::class.java)))

    /**
     * The user id goes both into the path and into the userId query parameter.
     */
    fun getCommunications(userId: String): AXSRequest<List<CommunicationsInfo>, AXSAuthorizationApiError> =
        call(ApiType.User, ENDPOINT_COMMUNICATIONS, AXSRequest.Method.GET, null, null,
            userId, reader<List<CommunicationsInfo>>(listType(CommunicationsInfo::class.java)))
            .apply { query[QUERY_USER_ID] = userId }

    /** The preferences go as the given JSON text. */
    fun setCommunications(userId: String, communicationPrefs: String): AXSRequest<List<CommunicationsInfo>, AXSAuthorizationApiError> =
        AXSRequest(
            url = buildUrl(ApiType.User, ENDPOINT_COMMUNICATIONS, userId),
            method = AXSRequest.Method.POST,
            query = hashMapOf(QUERY_USER_ID to userId),
            body = communicationPrefs,
            dataReader = reader<List<CommunicationsInfo>>(listType(CommunicationsInfo::class.java)),
            errorReader = { input, code -> AXSAuthorizationApiError().apply { parse(input, code) } }
        ).addRequiredParameters().addAuthorization()

    /**
     * Built without call because its error type differs. The body is a map, so its JSON has
     * exactly the keys currentPassword and newPassword, and a success body is not read.
     */
    fun changePassword(userId: String, currentPassword: String, newPassword: String): AXSRequest<Unit, AXSChangePasswordError> =
        AXSRequest(
            url = buildUrl(ApiType.User, ENDPOINT_PASSWORD, userId),
            method = AXSRequest.Method.POST,
            body = mapOf("currentPassword" to currentPassword, "newPassword" to newPassword).toJson(),
            dataReader = {},
            errorReader = { input, code -> AXSChangePasswordError().apply { parse(input, code) } }
        ).addRequiredParameters().addAuthorization()

    /**
     * Gson needs a Type that carries the item class. For example, listType(AXSAlert::class.java)
     * gives List<AXSAlert>, so the items come out as AXSAlert and not as generic maps.
     */
    private fun listType(item: Class<*>): Type = TypeToken.getParameterized(List::class.java, item).type

    /**
     * Returns a function rather than a value, so each response stream is parsed with this class's
     * gson only when the request's data reader runs.
     */
    private fun <T> reader(type: Type): (InputStream) -> T = { input -> gson.fromJson(JsonReader(InputStreamReader(input)), type) }

    /**
     * pathArg defaults to null for paths with no placeholder, and dataReader comes last so a
     * caller can pass it as a trailing lambda.
     */
    private fun <D> call(
        apiType: ApiType,
        endpoint: String,
        method: AXSRequest.Method,
        payload: Any?,
        accessToken: String?,
        pathArg: Any? = null,
        dataReader: (InputStream) -> D
    ): AXSRequest<D, AXSAuthorizationApiError> = AXSRequest(
        url = buildUrl(apiType, endpoint, pathArg),
        method = method,
        body = payload?.toJson(),
        dataReader = dataReader,
        errorReader = { input, code -> AXSAuthorizationApiError().apply { parse(input, code) } }
    ).addRequiredParameters().addAuthorization(accessToken)
}
