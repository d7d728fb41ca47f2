/*
 * Obtains and stores two kinds of token through the auth service. An application token comes from
 * a client-credentials login and is cached with its expiry in the token store. A user token comes
 * from a password login. Registration builds a payload, sends it with the application token as a
 * bearer credential, then logs in with the same email and password so a user token gets saved.
 * HTTP 4xx failures that carry a body are parsed into ApiException or LoginException, and any
 * other HttpException is rethrown unchanged.
 */
package app.account.data

import zu.AuthService
import app.account.data.ApiException.ErrorType
import app.account.data.LoginException.LoginError
import app.account.model.ConsentSubscription
import app.account.model.ConsentType
import app.account.model.ConsentType.ConsentKind
import app.account.model.ErrorResponse
import app.account.model.LoginResponse
import app.account.model.RegistrationPayload
import app.account.model.RegistrationRequest
import app.country.CountryOption.CountryCode
import app.domain.Team
import app.settings.AccountTokenStore
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * The API key is put into Basic authorization headers exactly as given, with no encoding applied
 * here.
 */
class AuthRepository(
    private val api: AuthService,
    private val accountPreferences: AccountTokenStore,
    private val gson: Gson,
    private val apiKey: String
) {

    suspend fun getAccessToken(): String {
        val tokenFromStore = accountPreferences.getApplicationToken()
        // A missing expiration counts as 0, so a stored token with no expiry is always treated as
        // expired and fetched again.
        val expirationTimeFromStore = accountPreferences.getApplicationTokenExpiration() ?: 0L

        // Reuse the stored application token while it has not expired
        if (tokenFromStore != null && expirationTimeFromStore > System.currentTimeMillis()) {
            return tokenFromStore
        }

        val authorization = "Basic $apiKey"
        // The login result is destructured by position, so its first two components must be the
        // token and its lifetime, in that order.
        val (accessToken, expiresIn) = api.login(
            "client_credentials",
            username = null,
            password = null,
            authorization = authorization
        )
        // Caching the new token lets later calls skip the network while the stored expiration is
        // still in the future.
        accountPreferences.saveApplicationToken(accessToken, expiresIn)

        return accessToken
    }

    /**
     * optInOffers is read only for countries other than the US and Canada. In those two countries
     * club offers are granted together with newsletters.
     */
    suspend fun registerAccount(
        email: String,
        password: String,
        countryCode: String,
        favoriteTeam: Team?,
        optInNewsletters: Boolean,
        optInPartners: Boolean,
        optInOffers: Boolean
    ) {
        try {
            val registrationPayload =
                RegistrationPayload(
                    account = RegistrationRequest(
                        principalId = email,
                        password = password,
                        countryCode = countryCode
                    ),
                    consentTypes = buildList {
                        // Any code that matches neither the US nor the Canada code, including an
                        // empty one, falls into OTHERS.
                        val countryCodeEnum = when (countryCode) {
                            CountryCode.US.code -> CountryCode.US
                            CountryCode.CANADA.code -> CountryCode.CANADA
                            else -> CountryCode.OTHERS
                        }

                        // The US and Canada branches build the same list. For example, US with
                        // newsletters on and partners off gives three consents. OTHERS with
                        // newsletters and offers on also gives three, because club offers come
                        // from optInOffers.
                        when (countryCodeEnum) {
                            CountryCode.US -> {
                                if (optInNewsletters) {
                                    add(ConsentType(ConsentKind.NHL_NEWSLETTERS))
                                    add(ConsentType(ConsentKind.NHL_OFFERS))
                                    add(ConsentType(ConsentKind.CLUB_OFFERS))
                                }
                                if (optInPartners) {
                                    add(ConsentType(ConsentKind.NHL_PARTNERS))
                                }
                            }
                            CountryCode.CANADA -> {
                                if (optInNewsletters) {
                                    add(ConsentType(ConsentKind.NHL_NEWSLETTERS))
                                    add(ConsentType(ConsentKind.NHL_OFFERS))
                                    add(ConsentType(ConsentKind.CLUB_OFFERS))
                                }
                                if (optInPartners) {
                                    add(ConsentType(ConsentKind.NHL_PARTNERS))
                                }
                            }
                            else -> {
                                if (optInNewsletters) {
                                    add(ConsentType(ConsentKind.NHL_NEWSLETTERS))
                                    add(ConsentType(ConsentKind.NHL_OFFERS))
                                }
                                if (optInPartners) {
                                    add(ConsentType(ConsentKind.NHL_PARTNERS))
                                }
                                if (optInOffers) {
                                    add(ConsentType(ConsentKind.CLUB_OFFERS))
                                }
                            }
                        }
                    },
                    subscriptions = buildList {
                        // With no favourite team the subscriptions list is sent empty rather than
                        // left out.
                        if (favoriteTeam != null) {
                            add(
                                ConsentSubscription(
                                    subscriptionTypeId = favoriteTeam.nhlId,
                                    status = true
                                )
                            )
                        }
                    }
                )

            // An HttpException from fetching the application token is caught below and mapped as
            // though it were a registration error.
            val accessToken = getAccessToken()
            val authorization = "Bearer $accessToken"
            api.register(body = registrationPayload, authorization = authorization)

            // A 4xx failure with a body in this login surfaces as LoginException. A raw
            // HttpException from it passes the catch below and is rethrown, because errorJson is
            // null or the code is outside 4xx.
            loginWithPassword(email, password)
        } catch (httpException: HttpException) {
            val errorJson = httpException.response()?.errorBody()?.string()
            val errorCode = httpException.code()
            val mappedException =
                if (errorCode in 400..499 && errorJson != null) {
                    // Error strings must equal an ErrorType name exactly. Unmatched ones are
                    // dropped, so for ["PRINCIPAL_EMAIL_UNAVAILABLE", "X"] the list keeps only the
                    // first.
                    val errors = gson.fromJson(errorJson, ErrorResponse::class.java)
                        .errors
                        .mapNotNull { error -> ErrorType.values().find { it.name == error } }

                    // Only email-unavailable is passed on; any other mix of errors, including an
                    // empty list, becomes UNKNOWN_ERROR.
                    val finalError =
                        if (errors.contains(ErrorType.PRINCIPAL_EMAIL_UNAVAILABLE)) {
                            ErrorType.PRINCIPAL_EMAIL_UNAVAILABLE
                        } else {
                            ErrorType.UNKNOWN_ERROR
                        }
                    ApiException(finalError, httpException)
                } else {
                    httpException
                }

            throw mappedException
        }
    }

    /**
     * Success stores a user token and leaves the application token untouched.
     */
    suspend fun loginWithPassword(username: String, password: String) {
        try {
            val authorization = "Basic $apiKey"
            val (accessToken, expiresIn) =
                api.login(
                    grantType = "password",
                    username = username,
                    password = password,
                    authorization = authorization
                )

            accountPreferences.saveUserToken(accessToken, expiresIn)
        } catch (httpException: HttpException) {
            val errorJson = httpException.response()?.errorBody()?.string()
            val errorCode = httpException.code()
            val mappedException =
                if (errorCode in 400..499 && errorJson != null) {
                    // A null or different error string leads to UNKNOWN_ERROR, because only an
                    // exact match with the INVALID_GRANT id is recognised.
                    val errorMessage = gson.fromJson(errorJson, LoginResponse::class.java).error
                    val finalError =
                        if (errorMessage == LoginError.INVALID_GRANT.id) {
                            LoginError.INVALID_GRANT
                        } else {
                            LoginError.UNKNOWN_ERROR
                        }
                    LoginException(finalError, httpException)
                } else {
                    httpException
                }

            throw mappedException
        }
    }

    /**
     * The stored user token is returned without checking its expiry.
     */
    suspend fun getUserToken(): String? = accountPreferences.getUserToken()

    suspend fun signOut() = accountPreferences.clearTokens()
}
