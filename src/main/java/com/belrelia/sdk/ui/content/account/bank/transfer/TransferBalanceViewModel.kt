/*
 * Holds the transfer form's inputs and their rules. The user, accounts, balance and callback
 * arrive fixed, while amount and destination register on one InputForm whose ready state the
 * fragment observes.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer

import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.user.bank.UserBankAccount
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.InputForm

class TransferBalanceViewModel(
    val user: User,
    val bankAccounts: List<UserBankAccount>,
    val balance: Double,
    val onSuccessAction: (() -> Unit)?
) : BaseViewModel() {

    val inputForm = InputForm()

    /**
     * Valid only when not null and at most the balance; with a balance of 100.0, an amount of
     * 120.0 fails and 100.0 passes.
     */
    val amount: InputForm.FormItem<Double?> = inputForm.register<Double?>(null).require {
        notNull<Double?>() and
            check { (it ?: Double.MIN_VALUE) <= balance }
    }

    // Preselected only when exactly one checking account exists
    val destination: InputForm.FormItem<UserBankAccount?> = inputForm.register(
        bankAccounts.singleOrNull { it.accountType == UserBankAccount.Type.Checking }
    ).require { notNull() }
}
