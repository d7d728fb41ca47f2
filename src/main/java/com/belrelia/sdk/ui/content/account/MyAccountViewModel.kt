/*
 * Backs an account screen with a loadable Data that holds the sign-in state, the profile, the
 * linked flash users and, when exactly one user is linked, that user's sales balance. reload fills
 * data through data.load on the view model's scope, and init reruns it each time authState becomes
 * true. invalidateAuthState copies the repository's current authorization into authState. A failed
 * balance fetch posts LoadBalancesError to notificationData, and clearNotification resets it.
 */
package com.belrelia.sdk.ui.content.account

import android.graphics.Bitmap
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.ui.base.data.Services
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.ext.getRegion
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import com.belrelia.sdk.ui.data.uiPreferences
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MyAccountViewModel(
    private val userRepository: UserRepository = AXSSDK.user,
    uiPreferences: UiPreferencesRepository = Services.INSTANCE.uiPreferences,
    private val localesRepository: LocalesRepository = AXSSDK.locales
) : BaseViewModel() {
    val data = LoadableLiveData<Data?>(null)
    val authState = AppLiveData(userRepository.isAuthorized())
    val notificationData = AppLiveData<Account.Notification>(null)

    val isSpecialThemeCustomized = uiPreferences.isSpecialThemeCustomized
    /**
     * Both flags are read once at construction, so later region or preference changes are not
     * reflected.
     */
    val isCustomizationSupported =
        localesRepository.region.isThemeCustomizationSupported && !isSpecialThemeCustomized

    init {
        reload()
        // Signing in, reported through invalidateAuthState, sets authState to true and so triggers
        // a fresh profile load.
        observe(authState, this) {
            if (it == true) reload()
        }
    }

    fun clearNotification() {
        notificationData.value = null
    }

    /**
     * Unlike getFSUsers, this keeps only US and UK users, and a null linked list becomes an empty
     * list.
     */
    fun getAllowedFSUsers(): List<User> = userRepository.getLinkedFlashUsers().orEmpty().filter {
        ALLOWED_REGIONS.contains(it.getRegion())
    }

    private suspend fun getBalance(users: List<User>): Account.SalesBalance? = coroutineScope {
        // Only the first user's balance is requested; an empty list returns null without any
        // request.
        val user = users.firstOrNull() ?: return@coroutineScope null
        userRepository.bank.getAccountBalance(user).data?.let {
            Account.SalesBalance(user, it)
        }
    }

    fun getFSUsers(): List<User> = userRepository.getLinkedFlashUsers() ?: mutableListOf()

    fun getHelpUrl() = localesRepository.region.helpUrl

    fun invalidateAuthState() {
        // Writing only on a change keeps observers, including the reload in init, from firing when
        // the authorization has not flipped.
        if (authState.value != userRepository.isAuthorized()) {
            authState.value = userRepository.isAuthorized()
        }
    }

    fun notify(notification: Account.Notification) {
        notificationData.postValue(notification)
    }

    fun reload() {
        with(data) {
            // Clearing first keeps the previous account from showing while the new load runs.
            setValue(null)
            load(this@MyAccountViewModel.scope) {
                if (!userRepository.isAuthorized()) return@load Data(false, null)

                // Once authorized, the profile is assumed present; a null profile throws inside
                // the load block.
                val user = userRepository.getProfile()!!
                val image = userRepository.getProfileImage()
                getFSUsers().let {
                    // With two or more linked users no balance is fetched. With zero or one, the
                    // profile is published through update before the balance request starts.
                    if (it.size > 1)
                        Data(true, UserData(user, image, it, null))
                    else {
                        // Show the profile first, then load the balance of the single linked user
                        val userData = UserData(user, image, it, null)
                        update(Data(true, userData))
                        val balance = getBalance(it)

                        // Zero linked users give a null balance with no error; only a failed fetch
                        // for one linked user notifies.
                        if (it.isNotEmpty() && balance == null) {
                            launch(UI) {
                                notify(Account.Notification.LoadBalancesError)
                            }
                        }

                        Data(true, UserData(user, image, it, balance))
                    }
                }
            }
        }
    }

    fun reloadBalance() {
        val userData = data.data?.userData ?: return
        // This mirrors reload: only the single-linked-user case has a balance. Nothing happens if
        // data has not loaded yet.
        if (userData.linkedUsers.size != 1) return

        data.load(scope) {
            val balance = getBalance(userData.linkedUsers)

            if (balance == null) {
                launch(UI) {
                    notify(Account.Notification.LoadBalancesError)
                }
            }

            // Name, email and image are copied from the loaded data, so only the balance changes.
            Data(true, UserData(userData, userData.linkedUsers, balance))
        }
    }

    class UserData : Account.GeneralUserInfo {
        val linkedUsers: List<User>
        val balance: Account.SalesBalance?

        constructor(
            firstName: String,
            lastName: String,
            email: String,
            image: Bitmap?,
            linkedUsers: List<User>,
            balance: Account.SalesBalance?
        ) : super(firstName, lastName, email, image) {
            this.linkedUsers = linkedUsers
            this.balance = balance
        }

        constructor(
            user: UserPreference,
            image: Bitmap?,
            linkedUsers: List<User>,
            balance: Account.SalesBalance?
        ) : this(user.firstName, user.lastName, user.email, image, linkedUsers, balance)

        /**
         * Copies the profile fields of an existing UserData so that linkedUsers and balance can be
         * replaced.
         */
        constructor(
            user: UserData,
            linkedUsers: List<User>,
            balance: Account.SalesBalance?
        ) : this(user.firstName, user.lastName, user.email, user.image, linkedUsers, balance)
    }

    data class Data(
        val authorized: Boolean,
        val userData: UserData?
    )

    companion object {
        private val ALLOWED_REGIONS = listOf(LocalesRepository.RegionData.US, LocalesRepository.RegionData.UK)
    }
}
