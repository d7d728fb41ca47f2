/*
 * Builds unsent requests for a Flash member's balance, bank accounts and credit cards. Every
 * public method goes through request. It formats the Web2 URL with its vararg arguments, adds the
 * region query entry when there is one, sends the payload as JSON, parses the body with gson
 * against the given Type and makes its error object from the given factory. The balance, account
 * list and credit card calls report AXSAuthorizationApiError; adding, removing and paying into a
 * bank account report AXSUserBankAccountApiError. The credit card paths have no placeholders, so
 * those methods name the member by email and memberId in the query instead.
 */
package com.belrelia.sdk.core.api.user.bank

import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.api.AxsApiDelegate
import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.belrelia.sdk.core.api.token.AuthorizedApi
import com.belrelia.sdk.core.models.AXSAddCreditCardInfo
import com.belrelia.sdk.core.models.AXSCreditCard
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.core.user.bank.BankAccount
import com.belrelia.sdk.core.user.bank.UserBankAccount
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

/**
 * A Flash Seats member's money: its balance, bank accounts (add, remove, pay the balance into one)
 * and credit cards, on the user's Web2 endpoints with the member's region as the "region" query
 * parameter.
 */
class UserBankAccountApi internal constructor(apiDelegate: AxsApiDelegate) : AuthorizedApi(apiDelegate) {
    companion object {
        /**
         * The %s takes the user id and the %d takes the member id, so the vararg order passed to
         * request must be user id, then member id.
         */
        private const val ENDPOINT_BANK_ACCOUNTS = "user/%s/flash/bank/accounts/%d"
        private const val ENDPOINT_BALANCE = "user/%s/flash/account/balance/%d"
        private const val ENDPOINT_ADD_BANK_ACCOUNT = "user/%s/flash/bank/accounts/create"
        private const val ENDPOINT_DELETE_BANK_ACCOUNT = "user/%s/flash/bank/accounts/remove"
        private const val ENDPOINT_TRANSFER_FUNDS = "user/%s/flash/transfer/funds"
        private const val ENDPOINT_CREDIT_CARDS = "user/flash/cards"
        private const val ENDPOINT_ADD_CREDIT_CARD = "user/flash/cards/create"
        private const val QUERY_REGION_ID = "region"
        private const val QUERY_EMAIL = "email"
    }

    /** The member's balance. */
    data class Balance(val balance: Double?)

    /** The member's bank accounts. */
    data class BankAccounts(val accounts: List<UserBankAccount>?)

    /**
     * userId and user.memberId fill the path's %s and %d in that order; a null regionId leaves the
     * region out of the query.
     */
    fun getAccountBalance(user: User, userId: String): AXSRequest<Balance, AXSAuthorizationApiError> =
        request(ENDPOINT_BALANCE, AXSRequest.Method.GET, user.regionId, null, Balance::class.java,
            { AXSAuthorizationApiError() }, userId, user.memberId)

    fun getBankAccounts(user: User, userId: String): AXSRequest<BankAccounts, AXSAuthorizationApiError> =
        request(ENDPOINT_BANK_ACCOUNTS, AXSRequest.Method.GET, user.regionId, null, BankAccounts::class.java,
            { AXSAuthorizationApiError() }, userId, user.memberId)

    /**
     * Only the user id fills this path. The member id goes in the body, as text here, while delete
     * and transfer send it as a number.
     */
    fun addBankAccount(user: User, account: BankAccount, userId: String): AXSRequest<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> =
        request(ENDPOINT_ADD_BANK_ACCOUNT, AXSRequest.Method.POST, user.regionId,
            mapOf("memberId" to user.memberId.toString(), "account" to account),
            AXSOperateBankAccountsResponse::class.java, { AXSUserBankAccountApiError() }, userId)

    /**
     * The account to remove is named by its settlementMethodId.
     */
    fun deleteBankAccount(user: User, account: UserBankAccount, userId: String): AXSRequest<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> =
        request(ENDPOINT_DELETE_BANK_ACCOUNT, AXSRequest.Method.POST, user.regionId,
            mapOf("memberId" to user.memberId, "settlementMethodId" to account.settlementMethodId),
            AXSOperateBankAccountsResponse::class.java, { AXSUserBankAccountApiError() }, userId)

    /**
     * specialInstructions is always in the body, even when empty; the amount goes as a JSON
     * number.
     */
    fun transferFundsToBankAccount(
        user: User,
        account: UserBankAccount,
        amount: Double,
        userId: String,
        specialInstructions: String
    ): AXSRequest<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> =
        request(ENDPOINT_TRANSFER_FUNDS, AXSRequest.Method.POST, user.regionId,
            mapOf("memberId" to user.memberId, "settlementMethodId" to account.settlementMethodId,
                "amount" to amount, "specialInstructions" to specialInstructions),
            AXSOperateBankAccountsResponse::class.java, { AXSUserBankAccountApiError() }, userId)

    /**
     * The type arguments are spelled out because D cannot be inferred from a runtime Type. The
     * email and the member id, as text, are added to the same mutable query map after the region
     * entry.
     */
    fun getCreditCards(email: String, memberId: Long, regionId: String): AXSRequest<List<AXSCreditCard>, AXSAuthorizationApiError> =
        request<List<AXSCreditCard>, AXSAuthorizationApiError>(ENDPOINT_CREDIT_CARDS, AXSRequest.Method.GET, regionId, null,
            TypeToken.getParameterized(List::class.java, AXSCreditCard::class.java).type, { AXSAuthorizationApiError() })
            .apply { query[QUERY_EMAIL] = email; query["memberId"] = memberId.toString() }

    /**
     * The member and mobile ids and the card go in the body; only the email is added to the query.
     */
    fun addCreditCards(
        email: String,
        memberId: Long,
        mobileId: Long,
        regionId: String,
        info: AXSAddCreditCardInfo
    ): AXSRequest<AXSAddCreditCardResponse, AXSAuthorizationApiError> =
        request<AXSAddCreditCardResponse, AXSAuthorizationApiError>(ENDPOINT_ADD_CREDIT_CARD, AXSRequest.Method.POST, regionId,
            mapOf("memberId" to memberId, "mobileId" to mobileId, "card" to info),
            AXSAddCreditCardResponse::class.java, { AXSAuthorizationApiError() })
            .apply { query[QUERY_EMAIL] = email }

    /**
     * When regionId is null, the query starts as an empty HashMap, which stays mutable so callers
     * can add to it. The error factory runs once per error response, so each failure gets a fresh
     * error object to parse into.
     */
    private fun <D, E : AXSAuthorizationApiError> request(
        endpoint: String,
        method: AXSRequest.Method,
        regionId: String?,
        payload: Any?,
        type: Type,
        error: () -> E,
        vararg args: Any?
    ): AXSRequest<D, E> = AXSRequest<D, E>(
        url = buildUrl(ApiType.Web2, endpoint, *args),
        method = method,
        query = regionId?.let { hashMapOf(QUERY_REGION_ID to it) } ?: HashMap(),
        body = payload?.toJson(),
        dataReader = { input: InputStream -> gson.fromJson(JsonReader(InputStreamReader(input)), type) },
        errorReader = { input, code -> error().apply { parse(input, code) } }
    ).addRequiredParameters().addAuthorization()
}
