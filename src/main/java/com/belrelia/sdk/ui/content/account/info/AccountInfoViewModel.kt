package com.belrelia.sdk.ui.content.account.info

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.IO
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The account info page's model: the signed-in user's name and email, the zip code they can change
 * and save, their Facebook link (connect, disconnect) and signing out.
 */
class AccountInfoViewModel(private val userRepository: UserRepository = AXSSDK.user) : BaseViewModel() {

    enum class FBState { Connected, Disconnected, Processing }

    /**
     * The user as the page shows them. The profile does not tell whether the account has a password of
     * its own: it counts as native while no Facebook account was linked to it, so a linked user creates a
     * password before the link is removed.
     */
    data class UserAccount(val firstName: String?, val lastName: String?, val email: String?, val isNative: Boolean) {
        constructor(profile: UserPreference) :
            this(profile.firstName, profile.lastName, profile.email, profile.social?.facebook?.id.isNullOrEmpty())
    }

    /** Null when no user is signed in. */
    val userAccount = AppLiveData<UserAccount?>(null)
    val fbState = AppLiveData(FBState.Disconnected)

    val inputForm = InputForm()
    val zipCode = inputForm.register("")

    /** Whether the last save succeeded. */
    val saveState = LoadableLiveData(true)

    init {
        show(userRepository.getProfile())
    }

    private fun show(profile: UserPreference?) {
        userAccount.value = profile?.let { UserAccount(it) }
        fbState.value = if (profile?.social?.facebook?.active == true) FBState.Connected else FBState.Disconnected
        zipCode.init(profile?.location?.areaCode.orEmpty())
    }

    fun save() {
        val profile = userRepository.getProfile() ?: return
        inputForm.cache()
        saveState.load(scope) {
            profile.location = (profile.location ?: UserPreference.Location()).apply { areaCode = zipCode.cachedValue.trim() }
            val saved = userRepository.saveUserProfile(profile).execute().data != null
            if (saved) withContext(UI) { inputForm.save(true) }
            saved
        }
    }

    fun connectFacebook(userId: String) = updateFacebook { userRepository.connectFacebook(userId).execute().data }

    fun disconnectFacebook() = updateFacebook { userRepository.disconnectFacebook().execute().data }

    /** Runs a change of the Facebook link; the state follows the profile the server answers (unchanged when it fails). */
    private fun updateFacebook(request: suspend () -> UserPreference?) {
        val previous = fbState.value
        fbState.value = FBState.Processing
        scope.launch(IO) {
            val profile = request()
            withContext(UI) {
                fbState.value = when {
                    profile == null -> previous
                    profile.social?.facebook?.active == true -> FBState.Connected
                    else -> FBState.Disconnected
                }
                profile?.let { userAccount.value = UserAccount(it) }
            }
        }
    }

    /** Signs the user out; the page leaves for the account page with the signed-out notice. */
    fun logout() {
        userRepository.signOut()
    }
}
