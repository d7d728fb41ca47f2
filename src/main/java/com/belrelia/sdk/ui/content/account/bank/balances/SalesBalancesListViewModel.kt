/*
 * Fetches every user's sales balance concurrently and publishes the list through a loadable live
 * data that starts loading on construction. Results are all-or-nothing: any missing amount
 * replaces the list with bare entries.
 */
package com.belrelia.sdk.ui.content.account.bank.balances

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.account.Account.SalesBalance
import kotlinx.coroutines.async

/** View model for the list of the users' sales balances. */
class SalesBalancesListViewModel(
    private val users: List<User>,
    private val userRepository: UserRepository = AXSSDK.user,
) : BaseViewModel() {

    /**
     * Seeded with one entry per user and no amount, so the list shows before loading ends.
     */
    val balances: LoadableLiveData<List<SalesBalance>> = LoadableLiveData(users.map { SalesBalance(it) })

    init {
        reload()
    }

    fun reload() {
        balances.load(scope) {
            // Every request starts before any await, so fetches overlap; if one amount is null,
            // fresh unfilled entries are returned instead.
            users.map {
                SalesBalance(it) to async { userRepository.bank.getAccountBalance(it).data }
            }.mapNotNull { (balance, amount) ->
                balance.apply { this@apply.balance = amount.await() ?: return@mapNotNull null }
            }.takeIf { it.size == users.size } ?: users.map { SalesBalance(it) }
        }
    }
}
