/*
 * Runs one sign-in or sign-up session against the account repositories and reports each step as a
 * Result of Authenticated, InProgress or Error. Each entry point (signIn, signUp, the social
 * sign-ins) stores an access token built from the response, and processAuthResponse then branches
 * on the migration status. From there, updateRequirements applies changes to the requirement set
 * and, once no mandatory requirement is pending, loads the profile and linked flash users, saves
 * user data and links the identity. Follow-up calls need a token from an earlier successful
 * sign-in, or they return an unauthorized error.
 */
package com.belrelia.sdk.core.flows

import com.belrelia.sdk.core.api.from
import com.belrelia.sdk.core.api.identity.IdentityRepository
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.auth.AXSMigrationStatus
import com.belrelia.sdk.core.api.user.auth.AXSSignInError
import com.belrelia.sdk.core.api.user.auth.AXSSignInResponse
import com.belrelia.sdk.core.api.user.auth.AuthRepository
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AccessToken
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.networking.AXSCall

class AuthFlow(
        private val userRepository: UserRepository,
        private val localesRepository: LocalesRepository,
        private val identityRepository: IdentityRepository,
) {
    /**
     * The error is null for InProgress and Authenticated, and can also be null on an Error from
     * updateRequirements when the failed response carried no error.
     */
    data class Result(val status: Status, val error: AXSSignInError?)
    enum class Status {
        Authenticated, InProgress, Error
    }

    /**
     * The optional flag controls two things: whether removeRequirement may drop the entry, and
     * whether updateRequirements stops early while it is pending. MarketingConsent is the only
     * mandatory entry.
     */
    enum class Requirement(val optional: Boolean = false) {
        Migration(optional = true),
        MarketingConsent(),
        CorrectEmail(optional = true),
    }

    companion object {
        private const val TOKEN_BEARER = "bearer"
        private const val TOKEN_SCOPE = "user"
    }

    private val authRepository: AuthRepository
        get() = userRepository.auth

    /**
     * These fields are filled by the sign-in paths. The token gates every follow-up call, and
     * sendMigrateEmail also needs the email.
     */
    private var email: String? = null
    private var password: String? = null
    private var userAccessToken: AccessToken? = null

    /**
     * The setter is private, but the set itself is mutable and is changed in place by
     * updateRequirements blocks.
     */
    var requirements = hashSetOf<Requirement>()
        private set

    /**
     * The requirement set is copied into a new HashSet, so later changes in either flow stay
     * separate. The AccessToken reference is assigned, so both flows share the same object.
     */
    fun clone() = AuthFlow(
            userRepository, localesRepository, identityRepository,
    ).also {
        it.email = email
        it.password = password
        it.userAccessToken = this.userAccessToken
        it.requirements = HashSet(requirements)
    }

    /**
     * A mandatory requirement is silently kept. MarketingConsent leaves the set only through
     * setMarketingConsent. The call returns this for chaining.
     */
    fun removeRequirement(requirement: Requirement) = apply {
        if (requirement.optional) {
            requirements.remove(requirement)
        }
    }

    /**
     * On success this returns InProgress and leaves the requirement set untouched.
     */
    fun sendMigrateEmail(): Result {
        val email = this.email
        val token = userAccessToken
        if (token == null || email == null) {
            return Result(
                    Status.Error,
                    AXSSignInError().with {
                        unauthorized = true
                    },
            )
        }

        // The !! throws if the stored token has no access token string.
        val emailResponse =
                authRepository.sendMigrateEmail(email, token.accessToken!!).execute()
        return if (emailResponse.data != null) {
            Result(Status.InProgress, null)
        } else {
            Result(Status.Error, AXSSignInError() from emailResponse.error)
        }
    }

    /**
     * Loads the profile, writes the consent flag and the accepted terms and privacy URLs, and
     * saves it. It then drops MarketingConsent and re-runs updateRequirements, so the session can
     * complete here.
     */
    fun setMarketingConsent(acceptedLegal: LocalesRepository.LegalData, consent: Boolean): Result {
        val token = userAccessToken
                ?: return Result(
                        Status.Error,
                        AXSSignInError().with {
                            unauthorized = true
                        },
                )

        val profileResponse =
                userRepository.loadUserProfile(token.accessToken).execute()
        if (profileResponse.data == null) return Result(
                Status.Error,
                AXSSignInError() from profileResponse.error
        )

        val profile = profileResponse.data!!
        profile.setConsent(consent)
        profile.setTerms(acceptedLegal.termsUrl)
        profile.setPrivacyPolicy(acceptedLegal.privacyUrl)

        val userResponse = userRepository
                .saveUserProfile(userAccessToken!!.accessToken, profile)
                .execute()
        return if (userResponse.data != null) {
            // Passing the saved profile stops updateRequirements from loading it a second time.
            updateRequirements(userResponse.data!!) {
                remove(
                    Requirement.MarketingConsent)
            }
        } else {
            Result(
                Status.Error,
                AXSSignInError() from userResponse.error,
            )
        }
    }

    /**
     * The credentials are stored before the call, so they stay set even when sign-in fails. The
     * repository error is returned unchanged.
     */
    fun signIn(email: String, password: String): Result {
        this.email = email
        this.password = password
        val response = authRepository.signIn(email, password).execute()
        if (response.data != null) return processAuthResponse(response.data!!, false)
        return Result(Status.Error, response.error)
    }

    fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        withConsent: Boolean,
        acceptedLegalData: LocalesRepository.LegalData,
    ): Result {
        val response = authRepository
                .signUp(
                    firstName,
                    lastName,
                    email,
                    password,
                    withConsent,
                        acceptedLegalData,
                    null,
                    )
                .execute()
        // The token is set here and set again from the same response inside processAuthResponse.
        // With register set to true, a not-linked account also gets the migrate email.
        if (response.data != null) {
            userAccessToken =
                    parseToken(response.data!!)
            return processAuthResponse(response.data!!, true)
        }
        return Result(
            Status.Error,
            response.error,
        )
    }

    /**
     * Inside the lambda, signInWithFacebook resolves to the AuthRepository method with
     * AuthRepository as receiver, not to this function, so there is no recursion.
     */
    fun signInWithFacebook(fbUserId: String, fbToken: String): Result {
        return signInWithSocial { signInWithFacebook(fbUserId, fbToken) }
    }

    fun signInWithBlizzard(blizzardToken: String, redirectUrl: String): Result {
        return signInWithSocial { signInWithBlizzard(blizzardToken, redirectUrl) }
    }

    fun signInWithApple(code: String, redirectUrl: String): Result {
        return signInWithSocial { signInWithApple(code, redirectUrl) }
    }

    /**
     * Reloads the profile, then adds or drops Migration depending on whether a flash user id
     * matches the current regionId. The result then passes through updateRequirements with that
     * profile.
     */
    fun updateFlashAccountLinkedState(): Result {
        val token = userAccessToken
                ?: return Result(
                        Status.Error, AXSSignInError().with {
                    unauthorized = true
                }
                )
        val profileResponse =
                userRepository.loadUserProfile(token.accessToken).execute()

        if (profileResponse.data == null) {
            return Result(Status.Error, AXSSignInError() from profileResponse.error)
        }

        val flashIds = userRepository.getFlashUsersIds(profileResponse.data!!)
        return updateRequirements(profileResponse.data) {
            if (flashIds.any { it.regionId == localesRepository.regionId }) {
                // remove flash migration requirement if already added flash account
                remove(Requirement.Migration)
            } else {
                // add flash migration requirement if still there is no flash account
                add(Requirement.Migration)
            }
        }
    }

    /**
     * The token type and scope are always the fixed constants. Only the token strings come from
     * the response.
     */
    private fun parseToken(response: AXSSignInResponse) = AccessToken()
            .apply {
                this.accessToken = response.accessToken
                this.refreshToken = response.refreshToken
                this.tokenType = TOKEN_BEARER
                this.scope = TOKEN_SCOPE
            }

    /**
     * Example: with FS_ACCOUNT_NOT_LINKED and register false, Migration is added. Since it is
     * optional, updateRequirements still saves and links, then returns InProgress because the set
     * is not empty.
     */
    private fun processAuthResponse(response: AXSSignInResponse, register: Boolean): Result {
        userAccessToken = parseToken(response)
        email = response.getEmail()

        return when (response.migrationStatus) {
            AXSMigrationStatus.FS_ACCOUNT_NOT_LINKED -> {
                // start migration process
                val error = if (register) sendMigrateEmail().error else null
                // If sending the email fails, that error is returned and Migration is not added.
                error?.let { Result(Status.Error, it) } ?: updateRequirements(null) { add(Requirement.Migration) }
            }
            AXSMigrationStatus.FS_ACCOUNT_LINKED,
            AXSMigrationStatus.MULTIPLE_FS_ACCOUNTS,
            AXSMigrationStatus.FLASH_LOGIN_FAILED -> {
                // A null block leaves the requirement set as it is.
                updateRequirements(null, null)
            }
            // Both statuses are reported as invalid credentials. Any unlisted status gives an
            // empty error.
            AXSMigrationStatus.AXS_ACCOUNT_NOT_FOUND,
            AXSMigrationStatus.AXS_ACCOUNT_NOT_LINKED -> Result(
                    Status.Error,
                    AXSSignInError().with { invalidCredentials = true },
            )
            else -> Result(Status.Error, AXSSignInError())
        }
    }

    /**
     * Steps run in this order: apply the block, stop with InProgress if anything mandatory is
     * pending, get the profile, load linked flash users, maybe add Migration, save, link the
     * identity. Example: a set holding only CorrectEmail still saves and returns InProgress, while
     * an empty set gives Authenticated.
     */
    private fun updateRequirements(preference: UserPreference?, block: (HashSet<Requirement>.() -> Unit)?): Result {
        block?.invoke(requirements)
        // a pending mandatory requirement keeps the flow in progress
        if (requirements.any { !it.optional }) {
            return Result(
                    Status.InProgress, null,
            )
        }

        // This assumes the token is set. Every caller either checked it or assigned it just
        // before.
        val updatedPreferences = preference ?: run {
            val profileResponse =
                    userRepository.loadUserProfile(userAccessToken!!.accessToken).execute()
            if (profileResponse.data == null)
                return Result(
                        Status.Error,
                        profileResponse.error?.let { AXSSignInError() from it }
                )
            profileResponse.data!!
        }

        val loadResponse = userRepository.loadLinkedFlashUsers(updatedPreferences).execute()
        if (loadResponse.data == null) {
            return Result(
                Status.Error,
                loadResponse.error?.let { AXSSignInError() from it })
        }

        // Migration can come back here even after a block removed it, whenever the region supports
        // flash and no linked flash users exist.
        if (loadResponse.data!!.isEmpty() && localesRepository.region
                .isFlashSupported
        ) {
            requirements.add(Requirement.Migration)
        }

        userRepository.saveUserData(
                updatedPreferences,
                loadResponse.data!!,
                userAccessToken!!,
        )

        // The linking call's response is not checked, so its outcome does not change the Result.
        identityRepository.linkIdentity(updatedPreferences.userId).execute()
        return Result(
                if (requirements.isEmpty()) {
                    Status.Authenticated
                } else {
                    Status.InProgress
                },
                null,
        )
    }

    /**
     * When consent must be asked and the response has none, MarketingConsent is added. Because it
     * is mandatory, that updateRequirements call returns InProgress early. A non-error result from
     * processAuthResponse is then discarded, and the final Result comes from another
     * updateRequirements pass with CorrectEmail added.
     */
    private fun signInWithSocial(
            call: AuthRepository.() -> AXSCall<AXSSignInResponse, AXSSignInError>
    ): Result {
        val response = call(authRepository).execute()
        if (response.data == null) return Result(Status.Error, response.error)

        if (localesRepository.needAskForMarketingConsent() &&
                response.data!!.consent == null
        ) {
            userAccessToken = parseToken(response.data!!)
            val res = updateRequirements(null) { add(Requirement.MarketingConsent) }
            if (res.status == Status.Error) return res
        }
        return processAuthResponse(
                response.data!!,
                false,
        ).takeIf {
            // takeIf keeps only an Error result, so any other outcome falls through to the
            // CorrectEmail pass.
            it.status == Status.Error
        } ?: updateRequirements(null) { add(Requirement.CorrectEmail) }
    }
}
