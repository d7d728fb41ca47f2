/*
 * Loads a user's bank accounts and sales balance into data, and holds one nullable notification
 * for the screen. Each load fetches the accounts, fetches the balance only if the accounts
 * arrived, and yields null data if either is missing. Data builds an AccountManager only for
 * US-region users. The manager tracks edit mode and a single selected account and signals changes
 * through its own state. Deleting runs as a preload step of a reload, so the list is fetched again
 * afterwards.
 */
package com.belrelia.sdk.ui.content.account.bank

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.user.bank.UserBankAccount
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.base.utils.postNotifyObservers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SalesBalanceViewModel(
    val user: User,
    private val userRepository: UserRepository = AXSSDK.user,
    localesRepository: LocalesRepository = AXSSDK.locales
) : BaseViewModel() {

    inner class Data(val user: User, val balance: Double, bankAccounts: List<UserBankAccount>) {
        val isManageable: Boolean = user.getRegion() == LocalesRepository.RegionData.US
        val manager = if (isManageable) AccountManager(user, balance, bankAccounts) else null
    }

    inner class AccountManager(val user: User, val balance: Double, val bankAccounts: List<UserBankAccount>) {
        var isEditMode = false
            private set

        /**
         * Holds at most one account, and selecting another replaces it.
         */
        private var selectedAccount: UserBankAccount? = null
        fun isAccountSelected(account: UserBankAccount) = selectedAccount == account

        fun selectAccount(account: UserBankAccount) {
            selectedAccount = account
            state.postNotifyObservers()
        }

        fun startEdit() {
            isEditMode = true
            state.postNotifyObservers()
        }

        fun stopEdit() {
            // Leaving edit mode drops the selection, so canDeleteSelected turns false.
            selectedAccount = null
            isEditMode = false
            state.postNotifyObservers()
        }

        val canDeleteSelected: Boolean get() = selectedAccount != null
        val state = AppLiveData(Unit)

        /**
         * Fixed when the manager is built: a balance of 0.0 gives false until the next reload
         * creates a new Data.
         */
        val canTransfer: Boolean = balance > 0.0
        val hasBankAccounts: Boolean = bankAccounts.isNotEmpty()

        fun deleteSelectedAccounts() {
            reload {
                // With no selection the block does nothing and only the reload runs.
                selectedAccount?.let {
                    val response = userRepository.bank.deleteBankAccount(user, it).execute()
                    // A missing response body posts AccountRemovalError, and the reload still goes
                    // on to fetch the list.
                    if (response.data == null) {
                        notificationData.postValue(Notification.AccountRemovalError)
                    }
                }
            }
        }
    }

    enum class Notification { AccountAdded, MoneyTransferred, AccountRemovalError }

    val notificationData = AppLiveData<Notification?>(null)
    val data = LoadableLiveData<SalesBalanceViewModel.Data?>(null)

    val axsUrl: String = localesRepository.region.axsWebUrl

    /**
     * The first load starts as soon as the model is created.
     */
    init {
        reload()
    }

    fun reload() = reload(null)

    private fun reload(preload: (suspend CoroutineScope.() -> Unit)?) = data.load(scope) {
        // The preload runs inside the same load block, before the fetches.
        preload?.invoke(this)
        val bankAccounts = userRepository.bank.getBankAccounts(user).data
        val balance = if (bankAccounts == null) null else userRepository.bank.getAccountBalance(user).data
        // Data and its AccountManager are built on the UI context.
        if (bankAccounts == null || balance == null) null else withContext(UI) { Data(user, balance, bankAccounts) }
    }

    fun onCardAddedAction() {
        notificationData.setValue(Notification.AccountAdded)
        reload()
    }

    fun onBalanceTransferredAction() {
        notificationData.setValue(Notification.MoneyTransferred)
        reload()
    }

    fun clearNotification() {
        notificationData.setValue(null)
    }
}
