package com.belrelia.sdk.ui.content.account.info.password.create

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.AXSChangePasswordError
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.networking.AXSResponse
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import kotlinx.coroutines.withContext

/**
 * The create-password form of a user who signed up through a social account: a password and its
 * repetition, saved as the account's password; [onSuccessAction] runs once it is saved (the account
 * info page's Facebook disconnection).
 */
class CreatePasswordViewModel(
    private val onSuccessAction: (() -> Unit)?,
    private val userRepository: UserRepository = AXSSDK.user
) : BaseViewModel() {

    /** The signed-in user whose email the page shows; null when signed out. */
    val user: UserPreference? = userRepository.getProfile()

    val createState = LoadableLiveData<AXSResponse<Unit, AXSChangePasswordError>?>(null)

    private val inputForm = InputForm()

    /** At least seven characters with a letter and a digit, as the password change asks. */
    val password = inputForm.register("").validateBy { regex("((?=.*[a-zA-Z])(?=.*[0-9]).{7,})", VALIDATION_NOT_MATCH) }
    val repeatPassword = inputForm.register("").validateBy { eq({ password.value }, VALIDATION_NOT_SAME) }
    val formNotEmpty = AppLiveData(false)

    init {
        inputForm.setOnChangeListener {
            formNotEmpty.value = password.value.isNotEmpty() && repeatPassword.value.isNotEmpty()
        }
    }

    fun save() {
        inputForm.validate()
        if (inputForm.isValid) {
            inputForm.cache()
            createState.load(scope) {
                userRepository.setPassword(password.cachedValue).execute().also {
                    if (it.data != null) withContext(UI) { onSuccessAction?.invoke() }
                }
            }
        }
    }

    companion object {
        const val VALIDATION_NOT_SAME = 1
        const val VALIDATION_NOT_MATCH = 2
    }
}
