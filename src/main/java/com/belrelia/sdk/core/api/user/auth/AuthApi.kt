/*
 * Builds AXSRequest objects for the account endpoints: email, Apple, Facebook and Blizzard
 * sign-in, sign-up, password reset, the migration email and preference lookup by member id. Each
 * method pairs a URL from buildUrl with a JSON body, a reader that decodes the success stream with
 * gson and an error reader. It then chains query-parameter helpers onto the request. Credentials
 * come from the shared apiDelegate when each method is called, so a request carries whatever
 * client id, secret and tokens the delegate holds at that moment.
 */
package com.belrelia.sdk.core.api.user.auth

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.entities.network.payloads.FacebookSignInPayload
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsPreferencesResponse
import com.belrelia.sdk.core.location.models.Location
import com.belrelia.sdk.core.networking.AXSRequest
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class AuthApi(
    apiDelegate: AxsApiDelegate
) : AuthorizedApi(apiDelegate) {
    companion object {
        /**
         * Sent in the email sign-in and sign-up bodies next to the AXS string, separate from
         * apiDelegate.clientId, which is passed in the same bodies as the OAuth client id.
         */
        private const val AXS_CLIENT_ID = 1
        private const val AXS = "axs"
        /**
         * Email, Apple, Facebook and Blizzard sign-in all post to this one path, so only the
         * payload class tells the requests apart.
         */
        private const val ENDPOINT_SIGN_IN = "flash/migrate/authenticate"
        private const val ENDPOINT_SIGN_UP = "flash/migrate/create"
        private const val ENDPOINT_GET_FS_PREFS = "flash/users/member"
        private const val ENDPOINT_SEND_FS_MIGRATION_EMAIL = "flash/migrate/verify"
        /**
         * Built against ApiType.Web, unlike every other endpoint here, and authorised by the
         * delegate's forgetPasswordToken instead of the OAuth token.
         */
        private const val ENDPOINT_RESET_PASSWORD = "forgetpassword"
        private const val PARAM_FLASH_EMAIL = "flash_email"
        /**
         * Written only by addOAuthParameters, so resetPassword, sendMigrateEmail and
         * getFlashAccounts put no client secret in the query.
         */
        private const val QUERY_CLIENT_SECRET = "client_secret"
    }

    /**
     * Sign in with email and password.
     */
    fun signIn(email: String, password: String) = AXSRequest(
        url = buildUrl(ApiType.Login, ENDPOINT_SIGN_IN),
        method = AXSRequest.Method.POST,
        body = SignInPayload(email, password, AXS_CLIENT_ID, AXS, apiDelegate.clientId, apiDelegate.clientSecret)
            .toJson(),
        dataReader = { inputStream ->
            gson.fromJson<AXSSignInResponse>(JsonReader(InputStreamReader(inputStream)), AXSSignInResponse::class.java)
        },
        errorReader = { input, code -> AXSSignInError::class.java.newInstance().apply { parse(input, code) } }
    ).addRequiredParameters().addOAuthParameters()

    /**
     * Sign in with apple code and redirect url.
     */
    fun signInWithApple(appleCode: String, redirectUrl: String) = AXSRequest(
        url = buildUrl(ApiType.Login, ENDPOINT_SIGN_IN),
        method = AXSRequest.Method.POST,
        body = AppleSignInPayload(appleCode, redirectUrl, apiDelegate.clientId, apiDelegate.clientSecret).toJson(),
        dataReader = { inputStream ->
            gson.fromJson<AXSSignInResponse>(JsonReader(InputStreamReader(inputStream)), AXSSignInResponse::class.java)
        },
        errorReader = { input, code -> AXSSignInError::class.java.newInstance().apply { parse(input, code) } }
    ).addRequiredParameters().addOAuthParameters()

    /**
     * Sign in with facebook id and access token.
     */
    fun signInWithFacebook(facebookUserId: String, accessToken: String) = AXSRequest(
        url = buildUrl(ApiType.Login, ENDPOINT_SIGN_IN),
        method = AXSRequest.Method.POST,
        body = FacebookSignInPayload(facebookUserId, accessToken, apiDelegate.clientId, apiDelegate.clientSecret)
            .toJson(),
        dataReader = { inputStream ->
            gson.fromJson<AXSSignInResponse>(JsonReader(InputStreamReader(inputStream)), AXSSignInResponse::class.java)
        },
        errorReader = { input, code -> AXSSignInError::class.java.newInstance().apply { parse(input, code) } }
    ).addRequiredParameters().addOAuthParameters()

    /**
     * Sign up with user info.
     */
    fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        isOptedIn: Boolean,
        acceptedPrivacyUrl: String,
        acceptedTermsUrl: String,
        location: Location?
    ) = AXSRequest(
        url = buildUrl(ApiType.Login, ENDPOINT_SIGN_UP),
        method = AXSRequest.Method.POST,
        body = MigrateSignUpPayload(
            email,
            password,
            AXS_CLIENT_ID,
            AXS,
            apiDelegate.clientId,
            apiDelegate.clientSecret,
            firstName,
            lastName,
            acceptedPrivacyUrl,
            acceptedTermsUrl,
            isOptedIn,
            location
        ).toJson(),
        dataReader = { inputStream ->
            gson.fromJson<AXSSignInResponse>(JsonReader(InputStreamReader(inputStream)), AXSSignInResponse::class.java)
        },
        errorReader = { input, code -> AXSSignInError::class.java.newInstance().apply { parse(input, code) } }
    ).addRequiredParameters().addOAuthParameters()

    /**
     * Sign in with Blizzard access token and redirect url.
     */
    fun signInWithBlizzard(accessToken: String, redirectUrl: String) = AXSRequest(
        url = buildUrl(ApiType.Login, ENDPOINT_SIGN_IN),
        method = AXSRequest.Method.POST,
        body = BlizzardSignInPayload(accessToken, redirectUrl, apiDelegate.clientId, apiDelegate.clientSecret)
            .toJson(),
        dataReader = { inputStream ->
            gson.fromJson<AXSSignInResponse>(JsonReader(InputStreamReader(inputStream)), AXSSignInResponse::class.java)
        },
        errorReader = { input, code -> AXSSignInError::class.java.newInstance().apply { parse(input, code) } }
    ).addRequiredParameters().addOAuthParameters()

    /**
     * Reset password for Flash account by email
     */
    fun resetPassword(email: String) = AXSRequest(
        url = buildUrl(ApiType.Web, ENDPOINT_RESET_PASSWORD),
        method = AXSRequest.Method.POST,
        query = hashMapOf(QUERY_ACCESS_TOKEN to apiDelegate.forgetPasswordToken),
        body = ForgetPasswordPayload(email).toJson(),
        dataReader = { },
        errorReader = AXSRequest.defaultErrorReader
    ).addRequiredParameters()

    /**
     * Initiate migration email from FS.
     */
    fun sendMigrateEmail(email: String, userToken: String) = AXSRequest(
        url = buildUrl(ApiType.Login, ENDPOINT_SEND_FS_MIGRATION_EMAIL),
        method = AXSRequest.Method.POST,
        query = hashMapOf(QUERY_ACCESS_TOKEN to userToken),
        body = hashMapOf(PARAM_FLASH_EMAIL to email).toJson(),
        dataReader = { },
        errorReader = AXSRequest.defaultErrorReader
    ).addRequiredParameters()

    /**
     * Get Flash Seats preferences for the given member ids, grouped by region.
     */
    fun getFlashAccounts(memberIds: List<FlashSeatsInfo>): AXSRequest<FlashSeatsPreferencesResponse, AXSAuthorizationApiError> {
        // Groups member ids into one list per region key, then copies the map into a HashMap for
        // the payload; for example, members (r1, 5), (no region, 7), (r1, 9) with delegate region
        // r2 give {r1: [5, 9], r2: [7]}.
        val payload = GetFsPrefsPayload(mutableMapOf<String?, MutableList<Long>>().apply {
            memberIds.forEach {
                // A member with a null regionId is filed under the delegate's regionId, so all
                // such members share one list and keep their input order within it.
                getOrPut(it.regionId ?: apiDelegate.regionId) { mutableListOf() }
                    .add(it.memberId)
            }
        }.let(::HashMap))
        // Unlike the sign-in calls, errors decode as AXSAuthorizationApiError, and only the access
        // token is appended, not the client id or secret.
        return AXSRequest(
            url = buildUrl(ApiType.Login, ENDPOINT_GET_FS_PREFS),
            method = AXSRequest.Method.POST,
            body = payload.toJson(),
            dataReader = { inputStream ->
                gson.fromJson<FlashSeatsPreferencesResponse>(
                    JsonReader(InputStreamReader(inputStream)),
                    FlashSeatsPreferencesResponse::class.java
                )
            },
            errorReader = { input, code ->
                AXSAuthorizationApiError::class.java.newInstance().apply { parse(input, code) }
            }
        ).addRequiredParameters<FlashSeatsPreferencesResponse, AXSAuthorizationApiError>().addOAuthToken()
    }

    /**
     * Mutates the request's own query map and returns the same request, so it chains after
     * addRequiredParameters; the token, client id and client secret overwrite any values already
     * stored under those keys.
     */
    private fun <D, E> AXSRequest<D, E>.addOAuthParameters() = apply {
        addOAuthToken()
        query[QUERY_CLIENT_ID] = apiDelegate.clientId
        query[QUERY_CLIENT_SECRET] = apiDelegate.clientSecret
    }

    /**
     * Reads apiDelegate.oAuthToken when the request is built, so a token refreshed later does not
     * reach requests that were already created.
     */
    private fun <D, E> AXSRequest<D, E>.addOAuthToken() =
        apply { query[QUERY_ACCESS_TOKEN] = apiDelegate.oAuthToken }
}
