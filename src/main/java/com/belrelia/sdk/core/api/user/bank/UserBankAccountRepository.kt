/*
 * Wraps the bank-account and credit-card endpoints of UserBankAccountApi in AXSCall objects, first
 * resolving the signed-in user through UserRepository. Bank operations need the profile's userId,
 * while credit-card operations need its email. When that value is null, no API method is called,
 * and the result carries the shared UNAUTHORIZED error with code -1. Both providers are invoked
 * inside each call's block rather than at construction.
 */
package com.belrelia.sdk.core.api.user.bank

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.with
import com.belrelia.sdk.core.models.AXSAddCreditCardInfo
import com.belrelia.sdk.core.models.AXSCreditCard
import com.belrelia.sdk.core.models.UserPreference
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.user.bank.BankAccount
import com.belrelia.sdk.core.user.bank.UserBankAccount

class UserBankAccountRepository(
    private val bankAccountApiProvider: () -> UserBankAccountApi,
    private val userRepositoryProvider: () -> UserRepository
) {
    /**
     * Recomputed on every read, and each read asks the repository provider for the profile again.
     */
    private val userId:String? get() = userProfile?.userId

    private val userProfile:UserPreference? get() = userRepositoryProvider().getProfile()

    fun addBankAccount(
        fsUser: User,
        bankAccount: BankAccount
    ): AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> = AXSCall {
        // Copying into a local reads the profile once and lets the compiler smart-cast past the
        // null check below.
        val userId = userId

        if (userId!= null) {
            bankAccountApiProvider().addBankAccount(fsUser, bankAccount, userId)
        } else {
            // No request is sent on this path, so the response code is -1 rather than a status
            // returned by the API.
            AXSRequest(null, UNAUTHORIZED, -1)
        }
    }

    fun addCreditCard(
        memberId:Long,
        mobileId: Long,
        regionId: String,
        addCreditCardInfo: AXSAddCreditCardInfo
    ): AXSCall<AXSAddCreditCardResponse, AXSAuthorizationApiError> = AXSCall {
        // Credit-card endpoints identify the user by the profile's email, not by userId.
        val email = userProfile?.email

        if (email != null) {
            bankAccountApiProvider().addCreditCards(email, memberId, mobileId, regionId, addCreditCardInfo)
        } else {
            AXSRequest(null, UNAUTHORIZED, -1)
        }
    }

    fun deleteBankAccount(
        fsUser: User,
        bankAccount: UserBankAccount
    ): AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> = AXSCall {
        val userId = userId

        if (userId!= null) {
            bankAccountApiProvider().deleteBankAccount(fsUser, bankAccount, userId)
        } else {
            AXSRequest(null, UNAUTHORIZED, -1)
        }
    }

    fun getAccountBalance(
        fsUser: User
    ): AXSCall<Double?, AXSAuthorizationApiError> = AXSCall {
        val userId = userId

        if (userId!= null) {
            // The inner call is executed synchronously within the outer block. Only its balance is
            // kept, while its error and response code pass through unchanged, so a failed fetch
            // yields null data alongside the API's error.
            val response = AXSCall {
                bankAccountApiProvider().getAccountBalance(fsUser, userId)
            }.execute()

            AXSRequest(response.data?.balance, response.error, response.responseCode)
        } else {
            AXSRequest(null, UNAUTHORIZED, -1)
        }
    }

    fun getBankAccounts(
        fsUser: User
    ): AXSCall<List<UserBankAccount>?, AXSAuthorizationApiError> = AXSCall {
        val userId = userId

        if (userId!= null) {
            val response = AXSCall {
                bankAccountApiProvider().getBankAccounts(fsUser, userId)
            }.execute()

            // This unwraps the response the same way as getAccountBalance: the accounts list is
            // lifted out of the body and is null if the body is missing.
            AXSRequest(response.data?.accounts, response.error, response.responseCode)
        } else {
            AXSRequest(null, UNAUTHORIZED, -1)
        }
    }

    fun getCreditCards(
        memberId: Long,
        regionId: String
    ): AXSCall<List<AXSCreditCard>, AXSAuthorizationApiError> = AXSCall {
        val email = userProfile?.email

        if (email != null) {
            bankAccountApiProvider().getCreditCards(email, memberId, regionId)
        } else {
            AXSRequest(null, UNAUTHORIZED, -1)
        }
    }

    fun transferAccountBalance(
        fsUser: User,
        account: UserBankAccount,
        amount:Double,
        specialInstructions: String = ""
    ): AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> = AXSCall {
        val userId = userId

        if (userId!= null) {
            // The profile's userId is passed alongside fsUser, so both must be available for a
            // transfer.
            bankAccountApiProvider().transferFundsToBankAccount(fsUser, account, amount, userId, specialInstructions)
        } else {
            AXSRequest(null, UNAUTHORIZED, -1)
        }
    }

    companion object{
        /**
         * Built once with its unauthorized flag set, this single instance is shared by every
         * missing-user result in this class.
         */
        internal val UNAUTHORIZED:AXSUserBankAccountApiError = AXSUserBankAccountApiError().with{ unauthorized = true }
    }
}
