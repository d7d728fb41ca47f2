/*
 * Exposes the signed-in user's profile, access token and linked Flash Seats members, reading and
 * writing them through a cache and wrapping remote calls in AXSCall so callers decide when to run
 * them. Dependencies arrive as provider lambdas: the sub-repositories are resolved lazily, once,
 * while the cache, API, cookie and locale providers are invoked on every use. A profile reload
 * fetches preferences, then the linked Flash Seats accounts named in the profile's attributes.
 * Only after both succeed does it write the cookie, token, profile and member list. Most calls
 * short-circuit with an unauthorized error when no cached profile exists.
 */
package com.belrelia.sdk.core.api.user

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.belrelia.sdk.core.api.toRequest
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.api.identity.IdentityRepository
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.user.auth.AuthRepository
import com.belrelia.sdk.core.api.user.bank.UserBankAccountRepository
import com.belrelia.sdk.core.api.user.tickets.TicketsRepository
import com.belrelia.sdk.core.cache.CacheManager
import com.belrelia.sdk.core.communications.model.CommunicationsInfo
import com.belrelia.sdk.core.api.user.auth.AdditionalAttribute
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo
import com.belrelia.sdk.core.entities.plain.FlashSeatsMember
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AccessToken
import com.belrelia.sdk.core.models.Communication
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.utils.covid.CovidManager
import kotlinx.coroutines.yield
import java.util.Locale

class UserRepository internal constructor(
    private val authRepositoryProvider: () -> AuthRepository,
    private val userBankAccountRepositoryProvider: () -> UserBankAccountRepository,
    private val identityRepositoryProvider: () -> IdentityRepository,
    private val ticketsRepositoryProvider: () -> TicketsRepository,
    private val localesRepositoryProvider: () -> LocalesRepository,
    private val userApiProvider: () -> UserApi,
    private val cacheManagerProvider: () -> CacheManager,
    private val cookieManagerProvider: () -> CookieManager,
    private val covidSavingManagerProvider: () -> CovidManager,
) {

    /**
     * Each sub-repository is built by its provider on first access and reused afterwards, unlike
     * the other providers, which are called again on each use.
     */
    val auth: AuthRepository by lazy { authRepositoryProvider() }
    val bank: UserBankAccountRepository by lazy { userBankAccountRepositoryProvider() }
    val tickets: TicketsRepository by lazy { ticketsRepositoryProvider() }

    /**
     * Both a cached token string and a cached profile are required; a token left over without a
     * profile, or the reverse, counts as not authorized.
     */
    fun isAuthorized(): Boolean {
        return cacheManagerProvider().accessToken?.accessToken != null && getProfile() != null
    }

    internal fun loadUserProfile(accessToken: String?): AXSCall<UserPreference, AXSAuthorizationApiError> {
        return AXSCall {
            userApiProvider().getUserPreferences(accessToken = accessToken)
        }
    }

    /**
     * Runs synchronously inside the outer call: it builds the member requests from the profile
     * attributes and fetches those accounts. When the fetch returns no data, it forwards the
     * fetch's error and response code with null data.
     */
    internal fun loadLinkedFlashUsers(
        userPreference: UserPreference,
    ): AXSCall<List<FlashSeatsMember>, AXSAuthorizationApiError> {
        return AXSCall {
            val memberTokenRequests = getFlashUsersIds(userPreference)

            val flashAccountsResponse = authRepositoryProvider().getFlashAccounts(memberTokenRequests).execute()
            if (flashAccountsResponse.data == null) {
                AXSRequest(null, flashAccountsResponse.error, flashAccountsResponse.responseCode)
            } else {
                AXSRequest(flashAccountsResponse.data!!.getMembers(memberTokenRequests), flashAccountsResponse.error, flashAccountsResponse.responseCode)
            }
        }
    }

    /**
     * Returns the profile response itself, not the member list; with no cached access token or no
     * profile data, that response is returned without touching the cache.
     */
    fun reloadUserProfile(): AXSCall<UserPreference, AXSAuthorizationApiError> {
        return AXSCall {
            val response = loadUserProfile(null).execute()
            if (getAccessToken() == null || response.data == null) {
                return@AXSCall response.toRequest()
            }
            val flashUsersResponse =
                loadLinkedFlashUsers(response.data!!).execute()
            // A failed member fetch discards the fetched profile, so the cache keeps its previous
            // profile and members.
            if (flashUsersResponse.data == null) {
                return@AXSCall AXSRequest(
                    null,
                    flashUsersResponse.error,
                    flashUsersResponse.responseCode
                )
            }
            // Suspension point before writing the cache: if the coroutine was cancelled during the
            // network calls, yield throws CancellationException and nothing is saved.
            yield()
            saveUserData(
                response.data!!,
                flashUsersResponse.data!!,
                getAccessToken()!!
            )
            response.toRequest()
        }
    }

    /**
     * Writes cookie, token and profile, then replaces the whole linked member list (no reload
     * filter) and recomputes the default member from the new profile's email.
     */
    internal fun saveUserData(
        profile: UserPreference,
        flashUsers: List<FlashSeatsMember>,
        accessToken: AccessToken
    ) {
        cookieManagerProvider().saveTokenToCookie(accessToken, profile)
        cacheManagerProvider().accessToken = accessToken
        cacheManagerProvider().userProfile = profile
        patchFSUsersData(profile, flashUsers)
    }

    /**
     * Only these seven fields of the fetched member are copied into the cached User.
     */
    private fun asUser(member: FlashSeatsMember): User {
        return User().apply {
            email = member.email
            mobileId = member.mobileId
            memberId = member.memberId
            token = member.token
            firstName = member.firstName
            lastName = member.lastName
            regionId = member.regionId
        }
    }

    /**
     * With usersToReload null, the cached list is replaced outright. Otherwise, cached entries
     * whose memberId is in usersToReload are swapped for the fetched ones, which are appended
     * after the untouched entries. Example: cached [1, 2, 3], reload [2], fetched [2'] gives [1,
     * 3, 2']; if 2 was not fetched, it simply disappears.
     */
    private fun patchFSUsersData(
        profile: UserPreference,
        flashUsers: List<FlashSeatsMember>,
        usersToReload: List<Long>? = null
    ) {
        if(usersToReload == null) {
            cacheManagerProvider().linkedFlashUsers = ArrayList(flashUsers.map { asUser(it) })
        } else {
            val unmodifiedUsers =
                cacheManagerProvider().linkedFlashUsers?.filter { !usersToReload.contains(it.memberId) }
                    ?: emptyList()
            val newUsers = flashUsers.filter { usersToReload.contains(it.memberId) }.map { asUser(it) }
            val mergedUsers = ArrayList<User>()
            mergedUsers.addAll(unmodifiedUsers)
            mergedUsers.addAll(newUsers)
            cacheManagerProvider().linkedFlashUsers = mergedUsers
        }

        // The default member is recomputed after every patch from whatever list is now cached; a
        // null list leaves it null.
        cacheManagerProvider().linkedFlashUser = cacheManagerProvider().linkedFlashUsers?.let {
            selectSuitableFlashUser(it, profile.email, localesRepositoryProvider().region.regionId)
        }
    }

    /**
     * Scores each user one point for a matching email and one for a matching region, and returns
     * the first highest scorer; an empty list yields null. Example: A matches only the email (1)
     * and B matches both (2), so B wins; if A and C both score 1, A wins by order.
     */
    private fun selectSuitableFlashUser(list: List<User>, email: String, regionId: String): User? {
        return list.maxByOrNull {
            (if (it.email == email) 1 else 0) + (if (it.regionId == regionId) 1 else 0)
        }
    }

    /**
     * A null memberIds reloads every linked member and replaces the list; a list of ids reloads
     * only those members and merges them in.
     */
    fun reloadFSUsers(memberIds: List<Long>?): AXSCall<Unit, AXSAuthorizationApiError> {
        return AXSCall {
            getProfile()?.let { profile ->
                val memberTokenRequests = getFlashUsersIds(profile).filter { memberIds?.contains(it.memberId) != false }
                val flashAccountsResponse =
                    authRepositoryProvider().getFlashAccounts(memberTokenRequests)
                        .execute()
                if (flashAccountsResponse.data == null) {
                    AXSRequest(null, flashAccountsResponse.error, flashAccountsResponse.responseCode)
                } else {
                    patchFSUsersData(
                        profile,
                        flashAccountsResponse.data!!.getMembers(memberTokenRequests),
                        memberIds
                    )
                    AXSRequest(Unit, null, 0)
                }
            } ?: AXSRequest(null, getUnauthorized(), 0)
        }
    }

    /**
     * The barcode read from UserPreference.getSavedBarCode at call time is sent along with the
     * profile.
     */
    internal fun saveUserProfile(
        accessToken: String?,
        profile: UserPreference
    ): AXSCall<UserPreference, AXSAuthorizationApiError> {
        return AXSCall {
            userApiProvider().saveUserPreferences(
                accessToken = accessToken,
                userData = profile,
                barcode = UserPreference.getSavedBarCode()
            )
        }
    }

    /**
     * On success, the profile returned by the server, not the argument, becomes the cached
     * profile; on failure the cache is left as it was.
     */
    fun saveUserProfile(
        profile: UserPreference
    ): AXSCall<UserPreference, AXSAuthorizationApiError> {
        return AXSCall {
            val response = saveUserProfile(null, profile).execute()
            response.data?.let {
                setProfile(it)
            }
            response.toRequest()
        }
    }

    fun getProfile(): UserPreference? {
        return cacheManagerProvider().userProfile
    }

    private fun setProfile(profile: UserPreference?) {
        cacheManagerProvider().userProfile = profile
    }

    fun getAccessToken(): AccessToken? {
        return cacheManagerProvider().accessToken
    }

    /**
     * Builds a fresh error on each call, so no caller shares a mutable error instance.
     */
    private fun getUnauthorized() =
        AXSAuthorizationApiError().with {
            unauthorized = true
        }

    /**
     * Merges category 2 and 3 attributes into one entry per memberId and regionId pair, ignoring
     * other categories. The key, and for category 2 also the value, must parse as Long, or toLong
     * throws NumberFormatException. Example: a category 3 attribute (key 7, region R, value t)
     * creates FlashSeatsInfo(7, -1, R, t), and a later category 2 attribute (key 7, region R,
     * value 42) sets its mobileId to 42.
     */
    internal fun getFlashUsersIds(userPreference: UserPreference): ArrayList<FlashSeatsInfo> {
        val flashSeatsInfo = ArrayList<FlashSeatsInfo>()
        for (attr in userPreference.additionalUserAttributes) {
            when (attr.category) {
                // attribute holding the member's mobile id
                2 -> {
                    val key = attr.key.toLong()
                    val value = attr.value.toLong()
                    val regionId = attr.regionId
                    val info = flashSeatsInfo.firstOrNull { it.memberId == key && it.regionId == regionId }
                    if (info == null) {
                        flashSeatsInfo.add(FlashSeatsInfo(key, value, regionId))
                    } else {
                        info.mobileId = value
                    }
                }
                // attribute holding the member's token
                3 -> {
                    val key = attr.key.toLong()
                    val value = attr.value
                    val regionId = attr.regionId
                    val info = flashSeatsInfo.firstOrNull { it.memberId == key && it.regionId == regionId }
                    if (info == null) {
                        // -1 fills mobileId until a category 2 attribute for the same member and
                        // region arrives.
                        flashSeatsInfo.add(FlashSeatsInfo(key, -1, regionId, value))
                    } else {
                        info.token = value
                    }
                }
            }
        }
        return flashSeatsInfo
    }

    /**
     * Sets a new, active Facebook entry on the cached profile while keeping any other social
     * fields. It then saves through saveUserProfile, which caches the server's answer on success.
     */
    fun connectFacebook(userId: String): AXSCall<UserPreference, AXSAuthorizationApiError> {
        return AXSCall {
            getProfile()?.let {
                val social = (it.social ?: UserPreference.Social()).apply {
                    facebook = UserPreference.Social.Facebook().apply {
                        id = userId
                        active = true
                    }
                }
                it.social = social
                saveUserProfile(profile = it).execute().toRequest()
            } ?: AXSRequest(null, getUnauthorized(), 0)
        }
    }

    /**
     * With no social block there is nothing to deactivate, so the current profile is returned with
     * code 0 and no network call. Otherwise the Facebook flag, if present, is cleared and the
     * profile is saved.
     */
    fun disconnectFacebook(): AXSCall<UserPreference, AXSAuthorizationApiError> {
        return AXSCall {
            getProfile()?.let {
                if (it.social == null) {
                    AXSRequest(it, null, 0)
                } else {
                    it.social?.facebook?.active = false
                    saveUserProfile(profile = it).execute().toRequest()
                }
            } ?: AXSRequest(null, getUnauthorized(), 0)
        }
    }

    /**
     * Needs both the raw token string and the profile email; if either is missing, the call
     * returns an unauthorized error with code 0 and sends no request.
     */
    fun getRecentTransferredContactList(
        memberId: Long,
        region: LocalesRepository.RegionData
    ): AXSCall<List<AXSRecentContact>, AXSAuthorizationApiError> {
        return AXSCall {
            val accessToken = getAccessToken()?.accessToken
            if (accessToken == null || getProfile() == null) {
                AXSRequest(
                    null,
                    AXSAuthorizationApiError().with { unauthorized = true },
                    0
                )
            } else {
                userApiProvider().getRecentTransferredContactList(getProfile()!!.email, accessToken, memberId, region)
            }
        }
    }

    fun changeAlertsState(alerts: List<Communication>): AXSCall<List<Communication>, AXSAuthorizationApiError> {
        return AXSCall {
            userApiProvider().changeAlertsState(alerts)
        }
    }

    /**
     * Keyed by the cached profile's userId; a missing profile or userId yields an unauthorized
     * error with response code -1.
     */
    fun getCommunications(): AXSCall<List<CommunicationsInfo>, AXSAuthorizationApiError> {
        return AXSCall {
            getProfile()?.userId?.let {
                userApiProvider().getCommunications(it)
            } ?: AXSRequest(
                null,
                AXSAuthorizationApiError().apply {
                    unauthorized = true
                },
                -1
            )
        }
    }

    /**
     * Same guard as getCommunications; the preference string is passed to the API as given.
     */
    fun setCommunications(communicationPrefs: String): AXSCall<List<CommunicationsInfo>, AXSAuthorizationApiError> {
        return AXSCall {
            getProfile()?.userId?.let {
                userApiProvider().setCommunications(it, communicationPrefs)
            } ?: AXSRequest(
                null,
                AXSAuthorizationApiError().apply {
                    unauthorized = true
                },
                -1
            )
        }
    }

    fun getDefaultFlashUser(): User? {
        return cacheManagerProvider().linkedFlashUser
    }

    /** Keeps [users] as the Flash Seats members linked to the user (the older screens' account linking). */
    fun saveLinkedFlashUsers(users: List<User>) {
        cacheManagerProvider().linkedFlashUsers = ArrayList(users)
    }

    /** Keeps [user] as the Flash Seats member the user signed in as. */
    fun saveDefaultFlashUser(user: User) {
        cacheManagerProvider().linkedFlashUser = user
    }

    fun getLinkedFlashUsers(): List<User>? {
        return cacheManagerProvider().linkedFlashUsers
    }

    fun getProfileImage(): Bitmap? {
        return getProfile()?.let { getUserProfileImage(it) }
    }

    /**
     * Draws the uppercased initials in white, pseudo-bold, at 0.35 of the side (179.2 px for 512),
     * centred on a transparent square bitmap. The x and y offsets subtract the text bounds' left
     * and bottom, so the glyph box rather than the baseline origin is centred. Blank names
     * contribute nothing, so two blank names draw empty text.
     */
    private fun getUserProfileImage(preference: UserPreference, size: Int = 512): Bitmap =
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.color = Color.WHITE
            paint.textSize = size * 0.35f
            paint.isFakeBoldText = true

            val firstInitial = preference.firstName.takeIf { it.isNotBlank() }?.get(0) ?: ""
            val lastInitial = preference.lastName.takeIf { it.isNotBlank() }?.get(0) ?: ""
            val text = "$firstInitial$lastInitial".uppercase(Locale.getDefault())
            val boundsText = Rect()
            paint.getTextBounds(text, 0, text.length, boundsText)
            val x = (size - boundsText.width()) / 2f - boundsText.left
            val y = (size + boundsText.height()) / 2f - boundsText.bottom
            canvas.drawText(text, x, y, paint)
        }

    /**
     * A missing profile or userId gives an AXSChangePasswordError flagged unauthorized, with code
     * -1, instead of an API call.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String
    ): AXSCall<Unit, AXSChangePasswordError> {
        return AXSCall {
            getProfile()?.userId?.let {
                userApiProvider().changePassword(it, currentPassword, newPassword)
            } ?: AXSRequest(null, AXSChangePasswordError().apply { unauthorized = true }, -1)
        }
    }

    fun setPassword(password: String): AXSCall<Unit, AXSChangePasswordError> {
        return AXSCall {
            getProfile()?.userId?.let {
                changePassword(it, password).execute().toRequest()
            } ?: AXSRequest(null, AXSChangePasswordError().apply { unauthorized = true }, -1)
        }
    }

    /**
     * Clears the cache, unlinks the identity, then clears cookies, in that order.
     */
    fun signOut() {
        cacheManagerProvider().clear()
        identityRepositoryProvider().unlinkIdentity()
        cookieManagerProvider().clear()
    }

    /**
     * Replaces the cached profile with the profile the COVID manager returns after scheduling the
     * save.
     */
    fun scheduleCovidAgreementSave(order: AXSOrder, monitorAgreement: Long) {
        setProfile(
            covidSavingManagerProvider().scheduleCovidAgreementSaving(
                order,
                monitorAgreement
            )
        )
        }

    fun scheduleCovidAgreementSave(user: User, monitorAgreement: Long) {
        setProfile(
            covidSavingManagerProvider().scheduleCovidAgreementSaving(
                user,
                monitorAgreement
            )
        )
        }

    /**
     * Stores the timestamp as a decimal string in an additional attribute with category 2019,
     * under the given key and region, and sends it with the profile email. No profile yields an
     * unauthorized error with code -1.
     */
    fun saveCovidAgreement(key: String, regionId: String, timestamp: Long): AXSCall<Unit, AXSAuthorizationApiError> {
        return AXSCall {
            getProfile()?.let { userProfile ->
                userApiProvider().saveCovidAgreement(
                    userProfile.email,
                    AdditionalAttribute(key, timestamp.toString(), regionId, 2019)
                )
            } ?: AXSRequest(null, getUnauthorized(), -1)
        }
    }

    /**
     * Regions without Flash support always count as verified. Otherwise a cached linked member
     * with the current regionId is required, and a null list counts as unverified.
     */
    fun isFlashAccountVerified(): Boolean =
        if (localesRepositoryProvider().region.isFlashSupported)
            getLinkedFlashUsers()?.any { it.regionId == localesRepositoryProvider().regionId } == true
        else
            true

    /**
     * Suspending overload that checks userId before building the call, then awaits it through
     * executeAsync instead of returning a deferred AXSCall.
     */
    suspend fun changeAlertsState(alerts: List<AXSAlert>) : AXSRequest<List<AXSAlert>, AXSAuthorizationApiError>
    {
        val userId = getProfile()?.userId
        if (userId == null)
        {
            val error = AXSAuthorizationApiError().apply{
                unauthorized = true
            }
            return AXSRequest(null, error, -1)
        }

        val apiCall = AXSCall {
            userApiProvider().changeAlertsState(
                userId,
                alerts)
        }

        val response = apiCall.executeAsync()
        // as? checks only that the data is a List, because element types are erased; anything else
        // becomes null data, returned with the original error and code.
        return AXSRequest(response.data as? List<AXSAlert>, response.error, response.responseCode)
    }
}
