/*
 * Backs a change-password form made of three registered inputs, two validation rules and a
 * loadable result. Every form change recomputes formNotEmpty. save() validates first, and only a
 * valid form starts the repository call. A successful result then makes the form save itself.
 */
package com.belrelia.sdk.ui.content.account.info.password.change

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.AXSChangePasswordError
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.networking.AXSResponse
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.observeLoaded

class ChangePasswordViewModel(private val userRepository: UserRepository = AXSSDK.user) : BaseViewModel() {
    val changeState = LoadableLiveData<AXSResponse<Unit, AXSChangePasswordError>?>(null)

    companion object {
        const val VALIDATION_NOT_MATCH = 0
        const val VALIDATION_NOT_SAME = 1
    }

    private val inputForm = InputForm()
    val currentPassword = inputForm.register("")
    /**
     * The pattern asks for a letter, a digit and at least seven characters: "abc1234" passes,
     * while "abcdefg" fails because it has no digit.
     */
    val newPassword = inputForm.register("").validateBy { regex("((?=.*[a-zA-Z])(?=.*[0-9]).{7,})", VALIDATION_NOT_MATCH)}
    /**
     * The new password is read through a lambda when validation runs, so a later edit of
     * newPassword is taken into account.
     */
    val repeatPassword = inputForm.register("").validateBy { eq({newPassword.value}, VALIDATION_NOT_SAME) }
    val formNotEmpty = AppLiveData(false)

    init {
        inputForm.setOnChangeListener {
            formNotEmpty.value = currentPassword.value.isNotEmpty() && newPassword.value.isNotEmpty() && repeatPassword.value.isNotEmpty()
        }
        changeState.observeLoaded(this) {
            // Only a response with non-null data triggers inputForm.save; an error result leaves
            // the form as it is.
            if (it?.data != null) {
                inputForm.save(true)
            }
        }
    }

    fun save() {
        inputForm.validate()
        if (inputForm.isValid) {
            // The request below reads cachedValue, so cache() must run before load.
            inputForm.cache()
            changeState.load(scope) {
                userRepository.changePassword(currentPassword.cachedValue, newPassword.cachedValue).execute()
            }
        }
    }

}
