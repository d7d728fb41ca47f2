/*
 * Front door for authentication requests: each method wraps one AuthApi call in an AXSCall whose
 * type parameters name the response and error it can yield. Dependencies arrive as provider
 * lambdas invoked only inside the methods, so each request resolves its AuthApi or repositories
 * when it is made rather than when this class is built. startAuthFlow hands three repositories to
 * a new AuthFlow. sendMigrateEmail fills missing arguments from the stored profile and token
 * before calling the API.
 */
package com.belrelia.sdk.core.api.user.auth

import com.belrelia.sdk.core.api.identity.IdentityRepository
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsPreferencesResponse
import com.belrelia.sdk.core.flows.AuthFlow
import com.belrelia.sdk.core.location.models.Location
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest

class AuthRepository(
    private val authApiProvider: () -> AuthApi,
    private val userRepositoryProvider: () -> UserRepository,
    private val localesRepositoryProvider: () -> LocalesRepository,
    private val identityRepositoryProvider: () -> IdentityRepository
) {
    /**
     * Each call builds a fresh AuthFlow from newly resolved user, locales and identity
     * repositories; the AuthApi provider is not passed to it.
     */
    fun startAuthFlow() = AuthFlow(
        userRepositoryProvider(),
        localesRepositoryProvider(),
        identityRepositoryProvider()
    )

    fun signIn(email: String, password: String): AXSCall<AXSSignInResponse, AXSSignInError> =
        AXSCall { authApiProvider().signIn(email, password) }

    fun signInWithApple(code: String, redirectUrl: String): AXSCall<AXSSignInResponse, AXSSignInError> =
        AXSCall { authApiProvider().signInWithApple(code, redirectUrl) }

    fun signInWithBlizzard(blizzardAccessToken: String, redirectUrl: String): AXSCall<AXSSignInResponse, AXSSignInError> =
        AXSCall { authApiProvider().signInWithBlizzard(blizzardAccessToken, redirectUrl) }

    fun signInWithFacebook(facebookUserId: String, facebookAccessToken: String): AXSCall<AXSSignInResponse, AXSSignInError> =
        AXSCall { authApiProvider().signInWithFacebook(facebookUserId, facebookAccessToken) }

    fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        isMarketingConsentAccepted: Boolean,
        acceptedLegalData: LocalesRepository.LegalData,
        location: Location?
    ): AXSCall<AXSSignInResponse, AXSSignInError> = AXSCall {
        // Only the privacy and terms URLs are taken from the accepted legal data, and a null
        // location is forwarded unchanged.
        authApiProvider().signUp(
            firstName,
            lastName,
            email,
            password,
            isMarketingConsentAccepted,
            acceptedLegalData.privacyUrl,
            acceptedLegalData.termsUrl,
            location
        )
    }

    /**
     * Unlike sign-in, this reports failures as a plain AXSApiError, and success carries no
     * payload.
     */
    fun resetPassword(email: String): AXSCall<Unit, AXSApiError> =
        AXSCall { authApiProvider().resetPassword(email) }

    fun getFlashAccounts(memberIds: List<FlashSeatsInfo>): AXSCall<FlashSeatsPreferencesResponse, AXSAuthorizationApiError> =
        AXSCall { authApiProvider().getFlashAccounts(memberIds) }

    /**
     * Both parameters default to null, so a caller can omit either and rely on the values held by
     * UserRepository.
     */
    fun sendMigrateEmail(email: String? = null, userToken: String? = null): AXSCall<Unit, AXSApiError> =
        AXSCall {
            // Explicit arguments take priority. Otherwise the email comes from the stored profile
            // and the token from the stored access token, and either lookup can still yield null.
            val migrateEmail = email ?: userRepositoryProvider().getProfile()?.email
            val token = userToken ?: userRepositoryProvider().getAccessToken()?.accessToken
            // Without an email or a token the request fails as unauthorized
            if (migrateEmail == null || token == null) {
                // The AuthApi is never called here. The returned request holds no data, an
                // authorization error flagged as unauthorized, and 0 as its last argument.
                AXSRequest(null, AXSAuthorizationApiError().with { unauthorized = true }, 0)
            } else {
                authApiProvider().sendMigrateEmail(migrateEmail, token)
            }
        }
}
