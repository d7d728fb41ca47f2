/*
 * Collects a US bank account for a Flash Seats member through an InputForm whose fields each carry
 * a require rule and error codes from the companion constants. addAccount validates the form,
 * caches its values, then, inside loader's load block, builds a BankAccount from the trimmed
 * cached values and sends it through the user repository. A response with data runs
 * onSuccessAction on the UI context and yields Success; otherwise loader holds an Error carrying
 * the server's message.
 */
package com.belrelia.sdk.ui.content.account.bank.add

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.user.bank.BankAccount
import com.belrelia.sdk.core.user.bank.UserBankAccount
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.content.account.Account.SimpleResponse
import kotlinx.coroutines.withContext

/**
 * The form adding a US bank account to a Flash Seats member (the holder, routing and account numbers,
 * account type and the holder's address); [onSuccessAction] runs once the account is added.
 */
class AddBankAccountViewModel(
    val user: User,
    private val onSuccessAction: (() -> Unit)?,
    private val userRepository: UserRepository = AXSSDK.user
) : BaseViewModel() {

    val inputForm = InputForm()
    /**
     * Null until the first request; afterwards it holds that request's Success or Error.
     */
    val loader = LoadableLiveData<SimpleResponse?>(null)

    val firstName = inputForm.register("").require { notEmpty() }.validateBy { notEmpty(VALIDATION_EMPTY) }
    val lastName = inputForm.register("").require { notEmpty() }.validateBy { notEmpty(VALIDATION_EMPTY) }

    /** A routing number has 9 digits. */
    val routingNumber = inputForm.register("").require { notEmpty() }
        .validateBy { notEmpty(VALIDATION_EMPTY) and length(9, 9, VALIDATION_LENGTH) }

    /** An account number has 4 to 17 digits. */
    val accountNumber = inputForm.register("").require { notEmpty() }
        .validateBy { notEmpty(VALIDATION_EMPTY) and length(4, 17, VALIDATION_LENGTH_INTERVAL) }
    val address1 = inputForm.register("").require { notEmpty() }.validateBy { notEmpty(VALIDATION_EMPTY) }
    /**
     * Neither required nor validated, so an empty second address line passes and is sent as an
     * empty string.
     */
    val address2 = inputForm.register("")
    val city = inputForm.register("").require { notEmpty() }.validateBy { notEmpty(VALIDATION_EMPTY) }

    /** A US zip code: five digits, with an optional four-digit extension. */
    val zipCode = inputForm.register("").require { notEmpty() }
        .validateBy { notEmpty(VALIDATION_EMPTY) and regex("\\d{5}(-\\d{4})?", VALIDATION_ZIP_CODE) }
    /**
     * Starts as Checking; the request carries the enum constant's name.
     */
    val accountType = inputForm.register(UserBankAccount.Type.Checking)

    /** The state's code (e.g. "NY"); none until one is chosen. */
    val state = inputForm.register<String?>(null).require { notNull() }

    fun addAccount() {
        inputForm.validate()
        // Stops on any failed rule; state is also checked here, so no request goes out without a
        // chosen state.
        if (!inputForm.isValid || state.value == null) return
        // Snapshots the values, so edits made while the request runs do not change what is sent.
        inputForm.cache()
        loader.load(scope) {
            val account = BankAccount(
                firstName.cachedValue.trim(),
                lastName.cachedValue.trim(),
                accountNumber.cachedValue.trim(),
                accountType.cachedValue.name,
                routingNumber.cachedValue.trim(),
                address1.cachedValue.trim(),
                address2.cachedValue.trim(),
                city.cachedValue.trim(),
                state.cachedValue,
                zipCode.cachedValue.trim()
            )
            val response = userRepository.bank.addBankAccount(user, account).execute()
            response.data?.let {
                // The cast types this branch as SimpleResponse, so it and the Error after the
                // elvis share one result type for loader.
                withContext(UI) {
                    onSuccessAction?.invoke()
                    SimpleResponse.Success as SimpleResponse
                }
            } ?: SimpleResponse.Error(response.error?.message)
        }
    }

    companion object {
        /**
         * Codes the validators report for the screen to turn into messages; for example, a 5-digit
         * routing number fails length(9, 9) with VALIDATION_LENGTH.
         */
        const val VALIDATION_EMPTY = 1
        const val VALIDATION_LENGTH = 2
        const val VALIDATION_LENGTH_INTERVAL = 3
        const val VALIDATION_ZIP_CODE = 4
    }
}
