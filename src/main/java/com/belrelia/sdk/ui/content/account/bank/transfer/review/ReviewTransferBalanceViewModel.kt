/*
 * Holds one pending transfer and the balance left after it, and sends the transfer through the
 * bank repository when asked. Success or Error is published through the loader.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer.review

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.user.bank.UserBankAccount
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.content.account.Account.SimpleResponse
import kotlinx.coroutines.withContext

/** View model for reviewing a balance transfer to a bank account. */
class ReviewTransferBalanceViewModel(
    val user: User,
    balance: Double,
    val amount: Double,
    val account: UserBankAccount,
    private val onSuccessAction: (() -> Unit)?,
    private val userRepository: UserRepository = AXSSDK.user,
) : BaseViewModel() {

    val loader = LoadableLiveData<SimpleResponse?>(null)

    /**
     * Computed once at construction: a balance of 100.0 and an amount of 40.0 give 60.0.
     */
    val remainingBalance = balance - amount

    fun transfer() {
        loader.load(scope) {
            val response = userRepository.bank.transferAccountBalance(user, account, amount).execute()
            // The outcome depends only on whether the response carries data; otherwise the error's
            // message, possibly null, is reported.
            response.data?.let {
                // The callback runs on the UI context before Success is returned, and the cast
                // gives both branches the SimpleResponse type.
                withContext(UI) {
                    onSuccessAction?.invoke()
                    SimpleResponse.Success as SimpleResponse
                }
            } ?: SimpleResponse.Error(response.error?.message)
        }
    }
}
